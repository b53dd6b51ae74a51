// Stand-in for the Google Mobile Ads SDK: only what the project calls.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    private String maxAdContentRating;
    private int tagForChildDirectedTreatment;
    private int tagForUnderAgeOfConsent;
    private List<String> testDeviceIds;

    public String getMaxAdContentRating() {
        return maxAdContentRating;
    }

    public int getTagForChildDirectedTreatment() {
        return tagForChildDirectedTreatment;
    }

    public int getTagForUnderAgeOfConsent() {
        return tagForUnderAgeOfConsent;
    }

    public List<String> getTestDeviceIds() {
        return testDeviceIds;
    }
}
