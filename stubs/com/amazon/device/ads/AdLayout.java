// Stand-in for the Amazon Mobile Ads SDK: only what the project calls.
package com.amazon.device.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdLayout extends FrameLayout implements Ad {
    private AdListener listener;

    public AdLayout(Context context) {
        super(context);
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean loadAd() {
        if (listener != null) {
            listener.onAdLoaded(this, new AdProperties());
        }
        return true;
    }
}
