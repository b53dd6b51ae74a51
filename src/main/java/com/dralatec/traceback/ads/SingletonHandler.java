package com.dralatec.traceback.ads;

import com.five_corp.ad.FiveAd;

import java.util.List;

final class SingletonHandler implements ScriptBridge.Handler2 {
    @Override // com.dralatec.traceback.ads.ScriptBridge.Handler2
    public final Object handle(List<Object> list, ScriptCallback callback2) {
        return FiveAd.getSingleton();
    }
}
