package com.dralatec.traceback.ads;

import android.webkit.WebView;

// Gives what a WebView report carries as host besides the WebView: its activity or its root view.
abstract class WebViewTracker2 {

    abstract Object createExtra(WebView wv);
}
