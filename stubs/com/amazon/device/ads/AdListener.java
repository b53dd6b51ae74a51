// Stand-in for the Amazon Mobile Ads SDK: only what the project calls.
package com.amazon.device.ads;

public interface AdListener {
    void onAdExpanded(Ad ad);
    void onAdCollapsed(Ad ad);
    void onAdLoaded(Ad ad, AdProperties adProperties);
    void onAdFailedToLoad(Ad ad, AdError adError);
    void onAdDismissed(Ad ad);
}
