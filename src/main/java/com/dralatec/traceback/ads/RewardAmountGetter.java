/*
 * Reads the amount from the AdColonyReward passed as the first script argument and hands it back
 * to the script.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColonyReward;

import java.util.List;

/**
 * Traceback api for getting a reward amount
 */
final class RewardAmountGetter implements ScriptBridge.BridgeHandler {
    @Override
    public final Object handle(List<Object> args, ScriptCallback callback) {
        return ((AdColonyReward) args.get(0)).getRewardAmount();
    }
}
