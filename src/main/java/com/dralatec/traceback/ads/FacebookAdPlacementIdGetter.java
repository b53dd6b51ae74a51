package com.dralatec.traceback.ads;

import com.facebook.ads.Ad;

import java.util.List;

// Script handler of FacebookAdBridge: the placement id of an ad.
final class FacebookAdPlacementIdGetter implements ScriptBridge.BridgeHandler {
    @Override
    public final Object handle(List<Object> args, ScriptCallback callback) {
        return FacebookAdBridge.getAdPlacementId((Ad) args.get(0));
    }
}
