// Stand-in for the Amazon APS (DTB) SDK: only what the project calls.
package com.amazon.device.ads;

import android.app.Activity;

public class DTBAdInterstitial {
    private Activity activity;
    private DTBAdInterstitialListener listener;
    private DTBAdView adView;

    public DTBAdInterstitial(Activity activity, DTBAdInterstitialListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void fetchAd(String bidInfo) {
        adView = new DTBAdView(activity);
        if (listener != null) {
            listener.onAdLoaded(adView);
        }
    }

    public void show() {
        if (listener != null) {
            listener.onAdOpen(adView);
        }
    }
}
