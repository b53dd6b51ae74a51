// Stand-in for the Mintegral SDK: only what the project calls.
package com.mintegral.msdk.base.webview;

import android.content.Context;
import android.view.View;

public class BrowserView extends View {
    public BrowserView(Context context) {
        super(context);
    }
}
