package com.dralatec.traceback.ads;

import com.facebook.ads.InterstitialAd;

import java.util.List;

// Script handler of FacebookAdBridge: sets a listener wrapper on an interstitial.
final class FacebookInterstitialListenerSetter implements ScriptBridge.BridgeHandler {
    @Override
    public final Object handle(List<Object> args, ScriptCallback callback) {
        FacebookAdBridge.setInterstitialListener((InterstitialAd) args.get(0), (FacebookAdBridge.InterstitialAdListenerWrapper) args.get(1));
        return null;
    }
}
