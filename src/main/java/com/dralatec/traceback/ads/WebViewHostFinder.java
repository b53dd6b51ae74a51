package com.dralatec.traceback.ads;

import android.webkit.WebView;

// Gives what a WebView report carries as host besides the WebView: its activity or its root view.
abstract class WebViewHostFinder {

    abstract Object createExtra(WebView wv);
}
