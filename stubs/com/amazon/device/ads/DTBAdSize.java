// Stand-in for the Amazon APS (DTB) SDK: only what the project calls.
package com.amazon.device.ads;

import org.json.JSONObject;

public class DTBAdSize {
    public AdType getDTBAdType() {
        return null;
    }

    public JSONObject getPubSettings() {
        return null;
    }

    public String getSlotUUID() {
        return null;
    }

    public boolean isInterstitialAd() {
        return false;
    }
}
