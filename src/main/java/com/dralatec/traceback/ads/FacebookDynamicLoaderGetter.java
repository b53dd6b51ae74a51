package com.dralatec.traceback.ads;

import java.util.List;

// Script handler of FacebookAdBridge: the SDK's dynamic loader.
final class FacebookDynamicLoaderGetter implements ScriptBridge.BridgeHandler {
    @Override
    public final Object handle(List<Object> args, ScriptCallback callback) {
        return FacebookAdBridge.getDynamicLoader();
    }
}
