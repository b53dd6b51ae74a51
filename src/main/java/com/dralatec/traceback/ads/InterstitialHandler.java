/*
 * Casts the first script argument to an interstitial and the second to its callback type, attaches
 * the callback, and returns null.
 */
package com.dralatec.traceback.ads;

import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;

import java.util.List;

/**
 * Sets the callback of an interstitial.
 */
final class InterstitialHandler implements ScriptBridge.BridgeHandler {
    /**
     * Expects at least two arguments in this order; a short list or a wrong type fails with an
     * exception here, before any callback is set.
     */
    @Override
    public final Object handle(List<Object> args, ScriptCallback callback) {
        PresageInterstitial adInstance = (PresageInterstitial) args.get(0);
        PresageInterstitialCallback listener = (PresageInterstitialCallback)args.get(1);
        adInstance.setInterstitialCallback(listener);
        return null;
    }
}
