// Stand-in for the Tapjoy SDK: only what the project calls.
package com.tapjoy;

import android.content.Context;
import android.webkit.WebView;

public class TJWebView extends WebView {
    public TJWebView(Context context) {
        super(context);
    }
}
