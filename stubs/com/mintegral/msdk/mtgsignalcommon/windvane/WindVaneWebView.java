// Stand-in for the Mintegral SDK: only what the project calls.
package com.mintegral.msdk.mtgsignalcommon.windvane;

import android.content.Context;
import android.webkit.WebView;

public class WindVaneWebView extends WebView {
    public WindVaneWebView(Context context) {
        super(context);
    }
}
