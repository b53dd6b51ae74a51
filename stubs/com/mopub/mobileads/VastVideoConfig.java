// Stand-in for the MoPub SDK: only what the project calls.
package com.mopub.mobileads;

import java.util.ArrayList;
import java.util.List;

public class VastVideoConfig {
    public ArrayList getAbsoluteTrackers() {
        return null;
    }

    public String getClickThroughUrl() {
        return null;
    }

    public List getCompleteTrackers() {
        return null;
    }

    public String getDspCreativeId() {
        return null;
    }

    public List getImpressionTrackers() {
        return null;
    }

    public String getNetworkMediaFileUrl() {
        return null;
    }

    public boolean isRewardedVideo() {
        return false;
    }
}
