// Stand-in for the Tapjoy SDK: only what the project calls.
package com.tapjoy;

import android.content.Context;
import android.webkit.WebView;

public class TJSplitWebView extends WebView {
    public TJSplitWebView(Context context) {
        super(context);
    }

    public String getLastUrl() {
        return null;
    }
}
