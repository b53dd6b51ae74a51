package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColony;

import java.util.List;

/**
 * Traceback api for getting the reward listener
 */
final class RewardListenerGetter implements ScriptBridge.BridgeHandler {
    @Override
    public final Object handle(List<Object> args, ScriptCallback callback) {
        return AdColony.getRewardListener();
    }
}
