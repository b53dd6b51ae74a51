package com.dralatec.traceback.ads;

import com.facebook.ads.AdView;

import java.util.List;

// Script handler of FacebookAdBridge: the placement id of a banner view.
final class FacebookBannerPlacementIdGetter implements ScriptBridge.BridgeHandler {
    @Override
    public final Object handle(List<Object> args, ScriptCallback callback) {
        return FacebookAdBridge.getViewPlacementId((AdView) args.get(0));
    }
}
