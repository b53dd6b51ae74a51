// Stand-in for the Snap Audience Network SDK: only what the project calls.
package com.snap.adkit.config;

public class AdKitTweakData {
    private boolean loadRewardedVideoAd;
    private String publisherSlotId;

    public boolean getLoadRewardedVideoAd() {
        return loadRewardedVideoAd;
    }

    public String getPublisherSlotId() {
        return publisherSlotId;
    }
}
