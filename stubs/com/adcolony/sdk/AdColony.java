// Stand-in for the AdColony SDK: only what the project calls.
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public class AdColony {
    private static AdColonyAppOptions appOptions;
    private static AdColonyRewardListener rewardListener;
    private static final Map<String, AdColonyZone> zones = new HashMap<>();

    public static AdColonyAppOptions getAppOptions() {
        return appOptions;
    }

    public static AdColonyRewardListener getRewardListener() {
        return rewardListener;
    }

    public static void setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
    }

    public static String getSDKVersion() {
        return "0.0.0-stand-in";
    }

    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        AdColonyInterstitial ad = new AdColonyInterstitial();
        ad.setListener(listener);
        listener.onRequestFilled(ad);
        return true;
    }

    public static synchronized AdColonyZone getZone(String zoneId) {
        return zones.computeIfAbsent(zoneId, id -> new AdColonyZone());
    }
}
