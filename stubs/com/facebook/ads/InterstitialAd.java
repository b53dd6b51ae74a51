// Stand-in for the Facebook Audience Network SDK: only what the project calls.
package com.facebook.ads;

public class InterstitialAd implements Ad {
    private InterstitialAdListener adListener;

    public String getPlacementId() {
        return null;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        if (adListener != null) {
            adListener.onAdLoaded(this);
        }
    }

    public boolean show() {
        if (adListener != null) {
            adListener.onInterstitialDisplayed(this);
        }
        return true;
    }
}
