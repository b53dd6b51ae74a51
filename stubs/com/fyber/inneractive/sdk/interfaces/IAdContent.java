// Stand-in for the Fyber Marketplace SDK: only what the project calls.
package com.fyber.inneractive.sdk.interfaces;

public interface IAdContent {
    String getClickThroughUrl();
    boolean isFullscreenAd();
    boolean isVideoAd();
}
