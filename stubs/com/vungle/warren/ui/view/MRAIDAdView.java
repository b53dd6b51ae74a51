// Stand-in for the Vungle SDK: only what the project calls.
package com.vungle.warren.ui.view;

import android.content.Context;
import android.view.View;

public class MRAIDAdView extends View {
    public MRAIDAdView(Context context) {
        super(context);
    }
}
