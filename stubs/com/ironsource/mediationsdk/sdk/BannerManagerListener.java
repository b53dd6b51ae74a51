// Stand-in for the ironSource SDK: only what the project calls.
package com.ironsource.mediationsdk.sdk;

import android.view.View;
import android.widget.FrameLayout;
import com.ironsource.mediationsdk.BannerSmash;
import com.ironsource.mediationsdk.logger.IronSourceError;

public interface BannerManagerListener {
    void onBannerAdLoaded(BannerSmash bannerSmash, View view, FrameLayout.LayoutParams layoutParams);
    void onBannerAdLoadFailed(IronSourceError error, BannerSmash bannerSmash, boolean flag);
    void onBannerAdReloaded(BannerSmash bannerSmash, View view, FrameLayout.LayoutParams layoutParams, boolean flag);
    void onBannerAdReloaded(BannerSmash bannerSmash);
    void onBannerAdReloadFailed(IronSourceError error, BannerSmash bannerSmash, boolean flag);
    void onBannerAdClicked(BannerSmash bannerSmash);
    void onBannerAdScreenDismissed(BannerSmash bannerSmash);
    void onBannerAdScreenPresented(BannerSmash bannerSmash);
    void onBannerAdLeftApplication(BannerSmash bannerSmash);
    void onBannerAdShown(BannerSmash bannerSmash);
}
