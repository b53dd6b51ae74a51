package com.dralatec.traceback.ads;

import com.five_corp.ad.FiveAdInterface;

import java.util.List;

final class ListenerHandler implements ScriptBridge.Handler2 {
    @Override // com.dralatec.traceback.ads.ScriptBridge.Handler2
    public final Object handle(List<Object> list, ScriptCallback callback2) {
        return ((FiveAdInterface) list.get(0)).getListener();
    }
}
