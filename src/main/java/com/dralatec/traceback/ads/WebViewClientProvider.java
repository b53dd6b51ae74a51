/*
 * Declares a single accessor for a WebView client obtained elsewhere.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebViewClient;

public interface WebViewClientProvider {
    WebViewClient getWebViewClient();
}
