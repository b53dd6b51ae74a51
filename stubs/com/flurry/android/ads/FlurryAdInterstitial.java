// Stand-in for the Flurry SDK: only what the project calls.
package com.flurry.android.ads;

public class FlurryAdInterstitial {
    private FlurryAdInterstitialListener listener;

    public String getAdSpace() {
        return null;
    }

    public void setListener(FlurryAdInterstitialListener listener) {
        this.listener = listener;
    }

    public void fetchAd() {
        listener.onFetched(this);
    }

    public void displayAd() {
        listener.onDisplay(this);
    }
}
