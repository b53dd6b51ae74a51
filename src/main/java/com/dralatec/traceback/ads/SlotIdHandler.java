/*
 * Bridge handler that casts the first argument to FiveAdInterface and returns its slot id; the
 * callback is unused.
 */
package com.dralatec.traceback.ads;

import com.five_corp.ad.FiveAdInterface;

import java.util.List;

final class SlotIdHandler implements ScriptBridge.BridgeHandler {
    @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
    public final Object handle(List<Object> list, ScriptCallback callback2) {
        return ((FiveAdInterface) list.get(0)).getSlotId();
    }
}
