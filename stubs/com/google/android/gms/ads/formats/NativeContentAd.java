// Stand-in for the Google Mobile Ads SDK: only what the project calls.
package com.google.android.gms.ads.formats;

import java.util.List;

public class NativeContentAd {
    private String advertiser;
    private String body;
    private String headline;
    private List<Object> images;
    private Object logo;

    public String getAdvertiser() {
        return advertiser;
    }

    public String getBody() {
        return body;
    }

    public String getHeadline() {
        return headline;
    }

    public List<Object> getImages() {
        return images;
    }

    public Object getLogo() {
        return logo;
    }
}
