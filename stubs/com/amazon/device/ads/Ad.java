// Stand-in for the Amazon Mobile Ads SDK: only what the project calls.
package com.amazon.device.ads;

public interface Ad {
    void setListener(AdListener listener);

    boolean loadAd();
}
