// Stand-in for the Google Mobile Ads SDK: only what the project calls.
package com.google.android.gms.ads.formats;

import android.os.Bundle;
import com.google.android.gms.ads.MediaContent;
import java.util.List;

public class UnifiedNativeAd {
    private Object adChoicesInfo;
    private String advertiser;
    private String body;
    private String callToAction;
    private Bundle extras;
    private String headline;
    private Object icon;
    private List<Object> images;
    private MediaContent mediaContent;
    private String price;

    public Object getAdChoicesInfo() {
        return adChoicesInfo;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public Bundle getExtras() {
        return extras;
    }

    public String getHeadline() {
        return headline;
    }

    public Object getIcon() {
        return icon;
    }

    public List<Object> getImages() {
        return images;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public String getPrice() {
        return price;
    }
}
