// Stand-in for the Google Mobile Ads SDK: only what the project calls.
package com.google.android.gms.ads;

public class InterstitialAd {
    private boolean loaded;
    private boolean loading;

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isLoading() {
        return loading;
    }
}
