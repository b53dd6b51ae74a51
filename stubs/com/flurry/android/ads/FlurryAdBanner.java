// Stand-in for the Flurry SDK: only what the project calls.
package com.flurry.android.ads;

public class FlurryAdBanner {
    private FlurryAdBannerListener listener;

    public String getAdSpace() {
        return null;
    }

    public void setListener(FlurryAdBannerListener listener) {
        this.listener = listener;
    }
}
