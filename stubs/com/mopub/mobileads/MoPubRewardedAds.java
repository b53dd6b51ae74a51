// Stand-in for the MoPub SDK: only what the project calls.
package com.mopub.mobileads;

public class MoPubRewardedAds {
    private static MoPubRewardedAdListener rewardedAdListener;

    public static void setRewardedAdListener(MoPubRewardedAdListener listener) {
        rewardedAdListener = listener;
    }
}
