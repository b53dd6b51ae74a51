// Stand-in for the MoPub SDK: only what the project calls.
package com.mopub.nativeads;

public class ImpressionInterface {
    public int getImpressionMinTimeViewed() {
        return 0;
    }
}
