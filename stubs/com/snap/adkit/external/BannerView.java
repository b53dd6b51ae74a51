// Stand-in for the Snap Audience Network SDK: only what the project calls.
package com.snap.adkit.external;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public BannerView(Context context) {
        super(context);
    }
}
