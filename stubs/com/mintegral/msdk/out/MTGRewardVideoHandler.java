// Stand-in for the Mintegral SDK: only what the project calls.
package com.mintegral.msdk.out;

import android.content.Context;

public class MTGRewardVideoHandler {
    private final String unitId;
    private RewardVideoListener listener;

    public MTGRewardVideoHandler(Context context, String unitId) {
        this.unitId = unitId;
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        listener.onVideoLoadSuccess(unitId);
    }

    public void show(String rewardId) {
        listener.onAdShow();
    }
}
