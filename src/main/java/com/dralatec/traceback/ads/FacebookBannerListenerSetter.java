package com.dralatec.traceback.ads;

import com.facebook.ads.AdView;

import java.util.List;

// Script handler of FacebookAdBridge: sets a listener wrapper on a banner view.
final class FacebookBannerListenerSetter implements ScriptBridge.BridgeHandler {
    @Override
    public final Object handle(List<Object> args, ScriptCallback callback) {
        FacebookAdBridge.setBannerListener((AdView) args.get(0), (FacebookAdBridge.AdListenerWrapper) args.get(1));
        return null;
    }
}
