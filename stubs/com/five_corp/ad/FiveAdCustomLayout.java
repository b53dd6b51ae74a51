// Stand-in for the FIVE SDK: only what the project calls.
package com.five_corp.ad;

import android.content.Context;
import android.widget.FrameLayout;

public class FiveAdCustomLayout extends FrameLayout {
    public FiveAdCustomLayout(Context context) {
        super(context);
    }

    public String getAdvertiserName() {
        return null;
    }
}
