package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColony;

import java.util.List;

/**
 * Traceback API for obtaining an SDK version
 */
final class SdkVersionGetter implements ScriptBridge.BridgeHandler {
    @Override
    public final Object handle(List<Object> args, ScriptCallback callback) {
        return AdColony.getSDKVersion();
    }
}
