// Stand-in for the MoPub SDK: only what the project calls.
package com.mopub.mobileads;

import android.content.Context;
import android.webkit.WebView;

public class BaseHtmlWebView extends WebView {
    public BaseHtmlWebView(Context context) {
        super(context);
    }

    public boolean wasClicked() {
        return false;
    }
}
