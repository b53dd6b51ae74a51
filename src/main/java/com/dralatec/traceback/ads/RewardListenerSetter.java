/*
 * Installs AdColony's app-wide reward listener, taking it from the first script argument.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyRewardListener;

import java.util.List;

/**
 * Traceback api for setting the reward listener
 */
final class RewardListenerSetter implements ScriptBridge.BridgeHandler {
    @Override
    public final Object handle(List<Object> args, ScriptCallback callback) {
        // The listener is read through ScriptBridge.getObjectArg with the expected listener type,
        // rather than by a plain list lookup.
        AdColony.setRewardListener((AdColonyRewardListener) ScriptBridge.getObjectArg(args, 0, AdColonyRewardListener.class));
        return null;
    }
}
