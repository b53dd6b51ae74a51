package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

// Hands a page event to the actions handler of PageEventForwarder on the connector thread.
final class PageUpdatedDispatch extends SafeRunnable {
    private WebViewEventAdapter target;
    private JSONObject params;
    private WebView webView;
    private View top;

    PageUpdatedDispatch(WebViewEventAdapter target, JSONObject params, WebView webView, View top) {
        this.target = target;
        this.params = params;
        this.webView = webView;
        this.top = top;
    }

    @Override
    public final void safeRun() {
        this.target.onPageUpdated(this.params, this.webView, this.top);
    }
}
