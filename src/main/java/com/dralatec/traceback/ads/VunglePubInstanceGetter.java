package com.dralatec.traceback.ads;

import java.util.List;

final class VunglePubInstanceGetter
implements ScriptBridge.Handler2 {
    @Override
    public final Object handle(List<Object> list, ScriptCallback callback) {
        return VungleHooks.PublisherAccess.current();
    }
}
