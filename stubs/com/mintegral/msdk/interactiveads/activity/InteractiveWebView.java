// Stand-in for the Mintegral SDK: only what the project calls.
package com.mintegral.msdk.interactiveads.activity;

import android.content.Context;
import android.webkit.WebView;

public class InteractiveWebView extends WebView {
    public InteractiveWebView(Context context) {
        super(context);
    }
}
