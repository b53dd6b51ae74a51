// Stand-in for the maio SDK: only what the project calls.
package jp.maio.sdk.android;

import android.app.Activity;

public class MaioAds {
    private static MaioAdsListenerInterface listener;

    public static String getSdkVersion() {
        return "0.0.0-stand-in";
    }

    public static void setMaioAdsListener(MaioAdsListenerInterface maioAdsListener) {
        listener = maioAdsListener;
    }

    public static void init(Activity activity, String mediaId, MaioAdsListenerInterface maioAdsListener) {
        listener = maioAdsListener;
        listener.onInitialized();
    }

    public static void show(String zoneId) {
        listener.onOpenAd(zoneId);
        listener.onStartedAd(zoneId);
    }
}
