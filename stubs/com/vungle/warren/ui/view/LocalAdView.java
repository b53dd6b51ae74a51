// Stand-in for the Vungle SDK: only what the project calls.
package com.vungle.warren.ui.view;

import android.content.Context;
import android.view.View;

public class LocalAdView extends View {
    public LocalAdView(Context context) {
        super(context);
    }
}
