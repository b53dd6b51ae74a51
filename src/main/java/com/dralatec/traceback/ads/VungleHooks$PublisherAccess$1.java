package com.dralatec.traceback.ads;

import java.util.List;

final class VungleHooks$PublisherAccess$1
implements ScriptBridge.Handler2 {
    @Override
    public final Object handle(List<Object> list, Callback2 callback) {
        return VungleHooks.PublisherAccess.current();
    }
}
