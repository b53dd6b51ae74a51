/*
 * Sets the listener of the interstitial in the first script argument to the listener in the
 * second.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;

import java.util.List;

/**
 * Traceback api for setting the listener of an interstitial
 */
final class InterstitialListenerSetter implements ScriptBridge.BridgeHandler {
    @Override
    public final Object handle(List<Object> args, ScriptCallback callback) {
        ((AdColonyInterstitial) args.get(0)).setListener((AdColonyInterstitialListener) args.get(1));
        // The call has no result, so null goes back to the script.
        return null;
    }
}
