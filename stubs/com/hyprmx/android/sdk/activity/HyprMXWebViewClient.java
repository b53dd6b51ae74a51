// Stand-in for the HyprMX SDK: only what the project calls.
package com.hyprmx.android.sdk.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class HyprMXWebViewClient extends WebViewClient {
    private final HyprMXWebViewClientListener listener;

    public HyprMXWebViewClient(HyprMXWebViewClientListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        listener.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        listener.onWebViewClientPageFinished(view, url);
    }

    public interface HyprMXWebViewClientListener {
        void onWebViewClientPageFinished(WebView arg0, String arg1);
        boolean shouldOverrideUrlLoading(WebView arg0, String arg1);
        void onWebViewClientReceivedError(WebView arg0, int arg1, String arg2, String arg3);
        void onPageStarted(WebView arg0, String arg1, Bitmap arg2);
    }
}
