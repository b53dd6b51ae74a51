// Stand-in for the Mintegral SDK: only what the project calls.
package com.mintegral.msdk.appwall.viewpager.indicater;

import android.content.Context;
import android.view.View;

public class TabPageIndicator extends View {
    public TabPageIndicator(Context context) {
        super(context);
    }
}
