/*
 * Bridge handler that ignores both its arguments and its callback and returns the FiveAd singleton
 * from the SDK.
 */
package com.dralatec.traceback.ads;

import com.five_corp.ad.FiveAd;

import java.util.List;

final class SingletonHandler implements ScriptBridge.BridgeHandler {
    @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
    public final Object handle(List<Object> list, ScriptCallback callback2) {
        return FiveAd.getSingleton();
    }
}
