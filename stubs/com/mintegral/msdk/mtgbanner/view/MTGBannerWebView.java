// Stand-in for the Mintegral SDK: only what the project calls.
package com.mintegral.msdk.mtgbanner.view;

import android.content.Context;
import android.webkit.WebView;

public class MTGBannerWebView extends WebView {
    public MTGBannerWebView(Context context) {
        super(context);
    }
}
