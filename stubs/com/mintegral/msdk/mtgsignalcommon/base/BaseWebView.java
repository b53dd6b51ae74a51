// Stand-in for the Mintegral SDK: only what the project calls.
package com.mintegral.msdk.mtgsignalcommon.base;

import android.content.Context;
import android.webkit.WebView;

public class BaseWebView extends WebView {
    public BaseWebView(Context context) {
        super(context);
    }
}
