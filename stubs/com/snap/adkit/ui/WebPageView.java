// Stand-in for the Snap Audience Network SDK: only what the project calls.
package com.snap.adkit.ui;

import android.content.Context;
import android.view.View;

public class WebPageView extends View {
    public WebPageView(Context context) {
        super(context);
    }
}
