/*
 * Bridge handler that installs the second argument as listener on the FiveAdInterface passed
 * first, and returns null because the call has no result.
 */
package com.dralatec.traceback.ads;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdListener;

import java.util.List;

final class ListenerSetHandler implements ScriptBridge.BridgeHandler {
    @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
    public final Object handle(List<Object> list, ScriptCallback callback2) {
        ((FiveAdInterface) list.get(0)).setListener((FiveAdListener) list.get(1));
        return null;
    }
}
