/*
 * Bridge handler that reads the appId field from the FiveAdConfig passed first; the script
 * callback plays no part.
 */
package com.dralatec.traceback.ads;

import com.five_corp.ad.FiveAdConfig;

import java.util.List;

final class AppIdHandler implements ScriptBridge.BridgeHandler {
    @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
    public final Object handle(List<Object> list, ScriptCallback callback2) {
        return ((FiveAdConfig) list.get(0)).appId;
    }
}
