package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Traceback api for obtaining a particular app option
 */
final class AppOptionGetter implements ScriptBridge.BridgeHandler {
    @Override
    public final Object handle(List<Object> args, ScriptCallback callback) {
        return AdColonyBridge.getAppOption();
    }
}
