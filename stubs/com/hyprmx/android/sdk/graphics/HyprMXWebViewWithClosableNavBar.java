// Stand-in for the HyprMX SDK: only what the project calls.
package com.hyprmx.android.sdk.graphics;

import android.content.Context;
import android.view.View;

public class HyprMXWebViewWithClosableNavBar extends View {
    public HyprMXWebViewWithClosableNavBar(Context context) {
        super(context);
    }
}
