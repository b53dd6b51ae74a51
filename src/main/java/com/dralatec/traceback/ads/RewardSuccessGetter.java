package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColonyReward;

import java.util.List;

/**
 * Traceback api for getting whether a reward was successful
 */
final class RewardSuccessGetter implements ScriptBridge.BridgeHandler {
    @Override
    public final Object handle(List<Object> args, ScriptCallback callback) {
        return AdColonyBridge.isRewardSuccessful((AdColonyReward) args.get(0));
    }
}
