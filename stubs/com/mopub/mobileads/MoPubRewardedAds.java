// Stand-in for the MoPub SDK: only what the project calls.
package com.mopub.mobileads;

public class MoPubRewardedAds {
    private static MoPubRewardedAdListener rewardedAdListener;

    public static void setRewardedAdListener(MoPubRewardedAdListener listener) {
        rewardedAdListener = listener;
    }

    public static void loadRewardedAd(String adUnitId) {
        if (rewardedAdListener != null) {
            rewardedAdListener.onRewardedAdLoadSuccess(adUnitId);
        }
    }

    public static void showRewardedAd(String adUnitId) {
        if (rewardedAdListener != null) {
            rewardedAdListener.onRewardedAdStarted(adUnitId);
        }
    }
}
