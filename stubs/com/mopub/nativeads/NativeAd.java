// Stand-in for the MoPub SDK: only what the project calls.
package com.mopub.nativeads;

public class NativeAd {
    public String getAdUnitId() {
        return null;
    }

    public BaseNativeAd getBaseNativeAd() {
        return null;
    }

    public MoPubAdRenderer getMoPubAdRenderer() {
        return null;
    }
}
