/*
 * Bridge handler that casts the first argument to a Vungle Advertisement and returns the
 * description that VungleHooks builds for it.
 */
package com.dralatec.traceback.ads;

import com.vungle.warren.model.Advertisement;

import java.util.List;

final class VungleCampaignGetter
implements ScriptBridge.BridgeHandler {
    @Override
    public final Object handle(List<Object> args, ScriptCallback callback) {
        return VungleHooks.ModelAccess.describeAdvertisement((Advertisement)args.get(0));
    }
}
