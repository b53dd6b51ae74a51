// Stand-in for the Flurry SDK: only what the project calls.
package com.flurry.android.ads;

public interface FlurryAdInterstitialListener {
    void onFetched(FlurryAdInterstitial flurryAdInterstitial);
    void onRendered(FlurryAdInterstitial flurryAdInterstitial);
    void onDisplay(FlurryAdInterstitial flurryAdInterstitial);
    void onClose(FlurryAdInterstitial flurryAdInterstitial);
    void onAppExit(FlurryAdInterstitial flurryAdInterstitial);
    void onClicked(FlurryAdInterstitial flurryAdInterstitial);
    void onVideoCompleted(FlurryAdInterstitial flurryAdInterstitial);
    void onError(FlurryAdInterstitial flurryAdInterstitial, FlurryAdErrorType flurryAdErrorType, int errorCode);
}
