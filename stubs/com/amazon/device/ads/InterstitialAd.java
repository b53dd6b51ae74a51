// Stand-in for the Amazon Mobile Ads SDK: only what the project calls.
package com.amazon.device.ads;

public class InterstitialAd implements Ad {
    private AdListener listener;

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean loadAd() {
        if (listener != null) {
            listener.onAdLoaded(this, new AdProperties());
        }
        return true;
    }

    public boolean showAd() {
        if (listener != null) {
            listener.onAdExpanded(this);
        }
        return true;
    }
}
