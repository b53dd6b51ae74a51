package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

// Passes each page event to the delegate first, then hands it to the target on the connector thread.
final class PageEventForwarder extends WebViewEventAdapter {
    /**
     * The delegate runs synchronously on the calling thread. The target only runs later, inside a
     * dispatcher posted through runOnConnectorThread.
     */
    private WebViewEventAdapter delegate;
    private WebViewEventAdapter target;
    private ConnectorBase connector;

    PageEventForwarder(ConnectorBase connector, WebViewEventAdapter delegate, WebViewEventAdapter target) {
        this.connector = connector;
        this.delegate = delegate;
        this.target = target;
    }

    @Override // com.dralatec.traceback.ads.WebViewEventAdapter
    public final void onPageStarted(JSONObject params, WebView v, View top) {
        // The delegate is called before the target is queued. If it throws, the target never
        // receives this event.
        this.delegate.onPageStarted(params, v, top);
        this.connector.new StartedDispatcher<>();
        // The dispatcher gets the same params reference the delegate was given, so changes the
        // delegate makes to params are visible to it.
        this.connector.runOnConnectorThread(new PageStartedDispatch(this.target, params, v, top));
    }

    @Override // com.dralatec.traceback.ads.WebViewEventAdapter
    public final void onPageFinished(JSONObject params, WebView v, View top) {
        this.delegate.onPageFinished(params, v, top);
        this.connector.new FinishedDispatcher<>();
        this.connector.runOnConnectorThread(new PageFinishedDispatch(this.target, params, v, top));
    }

    @Override // com.dralatec.traceback.ads.WebViewEventAdapter
    public final void onPageFinished(JSONObject params, WebView v, Object param, View top) {
        // The extra param is forwarded to both handlers unchanged, and may be any object,
        // including null.
        this.delegate.onPageFinished(params, v, param, top);
        this.connector.new FinishedWithParamDispatcher<>();
        this.connector.runOnConnectorThread(new PageFinishedWithParamDispatch(this.target, params, v, param, top));
    }

    @Override // com.dralatec.traceback.ads.WebViewEventAdapter
    public final void onPageError(JSONObject params, WebView v, View top) {
        this.delegate.onPageError(params, v, top);
        this.connector.new ErrorDispatcher<>();
        this.connector.runOnConnectorThread(new PageErrorDispatch(this.target, params, v, top));
    }

    @Override // com.dralatec.traceback.ads.WebViewEventAdapter
    public final void onPageUpdated(JSONObject params, WebView v, View top) {
        this.delegate.onPageUpdated(params, v, top);
        this.connector.new UpdatedDispatcher<>();
        this.connector.runOnConnectorThread(new PageUpdatedDispatch(this.target, params, v, top));
    }

    @Override // com.dralatec.traceback.ads.WebViewEventAdapter
    public final void onPageUpdated(JSONObject params, WebView v, Object param, View top) {
        this.delegate.onPageUpdated(params, v, param, top);
        this.connector.new UpdatedWithParamDispatcher<>();
        this.connector.runOnConnectorThread(new PageUpdatedWithParamDispatch(this.target, params, v, param, top));
    }

    @Override // com.dralatec.traceback.ads.WebViewEventAdapter
    public final void onPageReady(JSONObject params, WebView v, View top) {
        this.delegate.onPageReady(params, v, top);
        this.connector.new ReadyDispatcher<>();
        this.connector.runOnConnectorThread(new PageReadyDispatch(this.target, params, v, top));
    }

    @Override // com.dralatec.traceback.ads.WebViewEventAdapter
    public final void onPageReady(JSONObject params, WebView v, Object param, View top) {
        // The same order holds for every overload: the delegate runs first on the caller's thread,
        // then the target is queued.
        this.delegate.onPageReady(params, v, param, top);
        this.connector.new ReadyWithParamDispatcher<>();
        this.connector.runOnConnectorThread(new PageReadyWithParamDispatch(this.target, params, v, param, top));
    }
}
