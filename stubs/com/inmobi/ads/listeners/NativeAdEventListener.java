// Stand-in for the InMobi SDK: only what the project calls.
package com.inmobi.ads.listeners;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;

public abstract class NativeAdEventListener {
    public NativeAdEventListener() {
    }

    public void onAdClicked(InMobiNative nativeAd) {
    }

    public void onAdFetchSuccessful(Object ad, AdMetaInfo info) {
    }

    public void onAdLoadFailed(Object ad, InMobiAdRequestStatus status) {
    }

    public void onAdLoadSucceeded(Object ad) {
    }

    public void onAdLoadSucceeded(Object ad, AdMetaInfo info) {
    }

    public void onUserWillLeaveApplication(InMobiNative nativeAd) {
    }

    public void onAdFullScreenDismissed(InMobiNative nativeAd) {
    }

    public void onAdFullScreenWillDisplay(InMobiNative nativeAd) {
    }

    public void onAdFullScreenDisplayed(InMobiNative nativeAd) {
    }

    public void onAdImpressed(InMobiNative nativeAd) {
    }

    public void onAdReceived(InMobiNative nativeAd) {
    }

    public void onAdStatusChanged(InMobiNative nativeAd) {
    }

    public void onRequestPayloadCreated(byte[] payload) {
    }

    public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
    }
}
