// Stand-in for the Flurry SDK: only what the project calls.
package com.flurry.android.ads;

import java.util.List;

public class FlurryAdNative {
    private FlurryAdNativeListener listener;

    public String getAdSpace() {
        return null;
    }

    public List getAssetList() {
        return null;
    }

    public boolean isVideoAd() {
        return false;
    }

    public void setListener(FlurryAdNativeListener listener) {
        this.listener = listener;
    }
}
