// Stand-in for the InMobi SDK: only what the project calls.
package com.inmobi.ads.listeners;

import com.inmobi.ads.InMobiNative;

public abstract class VideoEventListener {
    public VideoEventListener() {
    }

    public void onVideoCompleted(InMobiNative nativeAd) {
    }

    public void onVideoSkipped(InMobiNative nativeAd) {
    }

    public void onAudioStateChanged(InMobiNative nativeAd, boolean muted) {
    }
}
