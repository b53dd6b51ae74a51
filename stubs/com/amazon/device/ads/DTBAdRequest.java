// Stand-in for the Amazon APS (DTB) SDK: only what the project calls.
package com.amazon.device.ads;

public class DTBAdRequest {
    public void loadAd(DTBAdCallback callback) {
        callback.onSuccess(new DTBAdResponse());
    }
}
