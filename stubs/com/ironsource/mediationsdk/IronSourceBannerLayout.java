// Stand-in for the ironSource SDK: only what the project calls.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout {
    public IronSourceBannerLayout(Context context) {
        super(context);
    }

    public String getPlacementName() {
        return null;
    }
}
