// Stand-in for the Vungle SDK: only what the project calls.
package com.vungle.warren;

public class Vungle {
    public static void loadAd(String placementId, LoadAdCallback callback) {
        callback.onAdLoad(placementId);
    }

    public static void playAd(String placementId, AdConfig settings, PlayAdCallback callback) {
        callback.onAdStart(placementId);
    }
}
