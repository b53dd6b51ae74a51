/*
 * Bridge handler that looks up the String key at index 1 in the Vungle Repository at index 0; it
 * needs both arguments.
 */
package com.dralatec.traceback.ads;

import com.vungle.warren.persistence.Repository;

import java.util.List;

final class VunglePlacementLoader
implements ScriptBridge.BridgeHandler {
    @Override
    public final Object handle(List<Object> args, ScriptCallback callback) {
        return VungleHooks.RepositoryAccess.lookup((Repository) args.get(0), (String) args.get(1));
    }
}
