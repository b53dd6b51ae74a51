package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColonyInterstitial;

import java.util.List;

/**
 * Traceback api for getting a zone id for an interstitial
 */
final class InterstitialZoneIdGetter implements ScriptBridge.BridgeHandler {
    @Override
    public final Object handle(List<Object> args, ScriptCallback callback) {
        return ((AdColonyInterstitial) args.get(0)).getZoneID();
    }
}
