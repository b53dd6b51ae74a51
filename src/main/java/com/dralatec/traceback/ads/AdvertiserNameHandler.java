/*
 * Bridge handler that casts the first argument to FiveAdCustomLayout and returns its advertiser
 * name; the callback is unused.
 */
package com.dralatec.traceback.ads;

import com.five_corp.ad.FiveAdCustomLayout;

import java.util.List;

final class AdvertiserNameHandler implements ScriptBridge.BridgeHandler {
    @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
    public final Object handle(List<Object> list, ScriptCallback callback2) {
        return ((FiveAdCustomLayout) list.get(0)).getAdvertiserName();
    }
}
