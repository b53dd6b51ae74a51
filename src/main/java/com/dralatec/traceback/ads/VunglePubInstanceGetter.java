/*
 * Bridge handler that takes no arguments and returns the current publisher instance through
 * VungleHooks.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class VunglePubInstanceGetter
implements ScriptBridge.BridgeHandler {
    @Override
    public final Object handle(List<Object> list, ScriptCallback callback) {
        return VungleHooks.PublisherAccess.current();
    }
}
