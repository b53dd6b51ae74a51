// Stand-in for the Google Mobile Ads SDK: only what the project calls.
package com.google.android.gms.ads.instream;

import com.google.android.gms.ads.VideoController;

public class InstreamAd {
    private VideoController videoController;

    public VideoController getVideoController() {
        return videoController;
    }
}
