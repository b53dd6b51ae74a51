package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColonyInterstitial;

import java.util.List;

/**
 * Traceback api for getting the listener of an interstitial
 */
final class InterstitialListenerGetter implements ScriptBridge.BridgeHandler {
    @Override
    public final Object handle(List<Object> args, ScriptCallback callback) {
        return ((AdColonyInterstitial) args.get(0)).getListener();
    }
}
