// Stand-in for the Amazon APS (DTB) SDK: only what the project calls.
package com.amazon.device.ads;

import android.view.View;

public class DTBAdBaseBannerListener {
    public void onAdLoaded(View view) {
    }

    public void onAdFailed(View view) {
    }

    public void onAdClicked(View view) {
    }

    public void onAdLeftApplication(View view) {
    }

    public void onAdOpen(View view) {
    }

    public void onAdClosed(View view) {
    }

    public void onImpressionFired(View view) {
    }
}
