// Stand-in for the Mintegral SDK: only what the project calls.
package com.mintegral.msdk.videocommon.listener;

public interface InterVideoOutListener {
    void onLoadSuccess(String unitId);
    void onLoadSuccess(String placementId, String unitId);
    void onVideoLoadSuccess(String unitId);
    void onVideoLoadSuccess(String placementId, String unitId);
    void onVideoLoadFail(String message);
    void onAdShow();
    void onAdClose(boolean completeView, String rewardName, float rewardAmount);
    void onShowFail(String message);
    void onVideoAdClicked(String unitId);
    void onVideoAdClicked(boolean fromClient, String unitId);
    void onVideoAdClicked(boolean fromClient, String placementId, String unitId);
    void onVideoComplete(String unitId);
    void onVideoComplete(String placementId, String unitId);
    void onEndcardShow(String unitId);
    void onEndcardShow(String placementId, String unitId);
    void onAdCloseWithIVReward(boolean completed, int rewardStatus);
}
