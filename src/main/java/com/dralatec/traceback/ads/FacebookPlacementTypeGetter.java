package com.dralatec.traceback.ads;

import com.facebook.ads.internal.adapters.AdAdapter;

import java.util.List;

// Script handler of FacebookAdBridge: the placement type of an ad adapter.
final class FacebookPlacementTypeGetter implements ScriptBridge.BridgeHandler {
    @Override
    public final Object handle(List<Object> args, ScriptCallback callback) {
        return FacebookAdBridge.getPlacementType((AdAdapter) args.get(0));
    }
}
