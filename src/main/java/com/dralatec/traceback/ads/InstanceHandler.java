package com.dralatec.traceback.ads;

import io.presage.Presage;

import java.util.List;

/**
 * Get the instance of the Presage Ads SDK.
 */
final class InstanceHandler implements ScriptBridge.BridgeHandler {
    @Override
    public final Object handle(List<Object> args, ScriptCallback callback) {
        return Presage.getInstance();
    }
}
