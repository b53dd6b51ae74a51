package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Maps page callbacks onto connector events, each tagged with the key given at construction.
 * Sending happens synchronously on the caller's thread.
 */
final class PageEventNotifier extends WebViewEventAdapter {
    private ConnectorBase connector;
    private String key;

    PageEventNotifier(ConnectorBase connector, String key) {
        this.connector = connector;
        this.key = key;
    }

    @Override // com.dralatec.traceback.ads.WebViewEventAdapter
    public final void onPageStarted(JSONObject params, WebView v, View top) {
        ConnectorBase.notifyViewEvent(this.connector, StringDecoder.startedEvent, this.key, params, v, top);
    }

    @Override // com.dralatec.traceback.ads.WebViewEventAdapter
    public final void onPageFinished(JSONObject params, WebView v, View top) {
        ConnectorBase.notifyViewEvent(this.connector, StringDecoder.finishedEvent, this.key, params, v, top);
    }

    /**
     * The parameterised finished and ready overloads both send paramEvent, not finishedEvent or
     * readyEvent.
     */
    @Override // com.dralatec.traceback.ads.WebViewEventAdapter
    public final void onPageFinished(JSONObject params, WebView v, Object param, View top) {
        ConnectorBase.notifyViewEvent(this.connector, StringDecoder.paramEvent, this.key, params, v, param, top);
    }

    @Override // com.dralatec.traceback.ads.WebViewEventAdapter
    public final void onPageError(JSONObject params, WebView v, View top) {
        ConnectorBase.notifyViewEvent(this.connector, StringDecoder.errorEvent, this.key, params, v, top);
    }

    @Override // com.dralatec.traceback.ads.WebViewEventAdapter
    public final void onPageUpdated(JSONObject params, WebView v, View top) {
        ConnectorBase.notifyViewEvent(this.connector, StringDecoder.updatedEvent, this.key, params, v, top);
    }

    /**
     * Only the parameterised updated overload sends updatedParamEvent. Every overload without a
     * param sends its same-named event.
     */
    @Override // com.dralatec.traceback.ads.WebViewEventAdapter
    public final void onPageUpdated(JSONObject params, WebView v, Object param, View top) {
        ConnectorBase.notifyViewEvent(this.connector, StringDecoder.updatedParamEvent, this.key, params, v, param, top);
    }

    @Override // com.dralatec.traceback.ads.WebViewEventAdapter
    public final void onPageReady(JSONObject params, WebView v, View top) {
        ConnectorBase.notifyViewEvent(this.connector, StringDecoder.readyEvent, this.key, params, v, top);
    }

    /**
     * Same event as onPageFinished with a param. Receivers cannot tell the two apart by event name
     * alone.
     */
    @Override // com.dralatec.traceback.ads.WebViewEventAdapter
    public final void onPageReady(JSONObject params, WebView v, Object param, View top) {
        ConnectorBase.notifyViewEvent(this.connector, StringDecoder.paramEvent, this.key, params, v, param, top);
    }
}
