package com.dralatec.traceback.ads;

import java.util.List;

// Script handler of FacebookAdBridge: the bridge's label string.
final class FacebookLabelGetter implements ScriptBridge.BridgeHandler {
    @Override
    public final Object handle(List<Object> args, ScriptCallback callback) {
        return FacebookAdBridge.decodedLabel();
    }
}
