// Stand-in for the Amazon Mobile Ads SDK: only what the project calls.
package com.amazon.device.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdLayout extends FrameLayout {
    public AdLayout(Context context) {
        super(context);
    }
}
