// Stand-in for the MoPub SDK: only what the project calls.
package com.mopub.mobileads;

import android.content.Context;
import android.webkit.WebView;

public class HtmlBannerWebView extends WebView {
    public HtmlBannerWebView(Context context) {
        super(context);
    }
}
