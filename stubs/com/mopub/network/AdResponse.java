// Stand-in for the MoPub SDK: only what the project calls.
package com.mopub.network;

import java.util.List;

public class AdResponse {
    public String getAdType() {
        return null;
    }

    public String getAdUnitId() {
        return null;
    }

    public String getClickTrackingUrl() {
        return null;
    }

    public List getClickTrackingUrls() {
        return null;
    }

    public String getDspCreativeId() {
        return null;
    }

    public ImpressionData getImpressionData() {
        return null;
    }

    public String getImpressionTrackingUrl() {
        return null;
    }

    public List getImpressionTrackingUrls() {
        return null;
    }

    public String getNetworkType() {
        return null;
    }

    public String getStringBody() {
        return null;
    }
}
