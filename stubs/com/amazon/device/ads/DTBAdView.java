// Stand-in for the Amazon APS (DTB) SDK: only what the project calls.
package com.amazon.device.ads;

import android.content.Context;
import android.view.View;

public class DTBAdView extends View {
    private DTBAdBannerListener listener;

    public DTBAdView(Context context) {
        super(context);
    }

    public DTBAdView(Context context, DTBAdBannerListener listener) {
        super(context);
        this.listener = listener;
    }

    public void fetchAd(String bidInfo) {
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }
}
