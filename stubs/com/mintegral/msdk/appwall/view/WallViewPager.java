// Stand-in for the Mintegral SDK: only what the project calls.
package com.mintegral.msdk.appwall.view;

import android.content.Context;
import android.view.View;

public class WallViewPager extends View {
    public WallViewPager(Context context) {
        super(context);
    }
}
