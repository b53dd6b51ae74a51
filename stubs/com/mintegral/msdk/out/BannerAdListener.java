// Stand-in for the Mintegral SDK: only what the project calls.
package com.mintegral.msdk.out;

public interface BannerAdListener {
    void onLoadFailed(String message);
    void onLoadSuccessed();
    void onLogImpression();
    void onClick();
    void onLeaveApp();
    void showFullScreen();
    void closeFullScreen();
    void onCloseBanner();
}
