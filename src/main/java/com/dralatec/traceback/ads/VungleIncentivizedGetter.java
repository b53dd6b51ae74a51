/*
 * Bridge handler that casts the first argument to a Vungle Placement and returns VungleHooks'
 * description of that placement.
 */
package com.dralatec.traceback.ads;

import com.vungle.warren.model.Placement;

import java.util.List;

final class VungleIncentivizedGetter
implements ScriptBridge.BridgeHandler {
    @Override
    public final Object handle(List<Object> args, ScriptCallback callback) {
        return VungleHooks.ModelAccess.describePlacement((Placement)args.get(0));
    }
}
