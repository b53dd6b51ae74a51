package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Maps action callbacks onto connector events, each tagged with the key given at construction.
 */
final class ActionEventNotifier extends WebViewActionAdapter {
    private ConnectorBase connector;
    private String key;

    ActionEventNotifier(ConnectorBase connector, String key) {
        this.connector = connector;
        this.key = key;
    }

    @Override // com.dralatec.traceback.ads.WebViewActionAdapter
    public final void onEventWithData(JSONObject params, WebView v, Object param, Activity activity) {
        ConnectorBase.notifyViewEvent(this.connector, StringDecoder.paramEvent, this.key, params, v, param, activity);
    }

    @Override // com.dralatec.traceback.ads.WebViewActionAdapter
    public final void onActionWithData(JSONObject params, WebView v, Object param, Activity activity) {
        ConnectorBase.notifyViewEvent(this.connector, StringDecoder.paramEvent, this.key, params, v, param, activity);
    }

    @Override // com.dralatec.traceback.ads.WebViewActionAdapter
    public final void onResultWithData(JSONObject params, WebView v, Object param, Activity activity) {
        ConnectorBase.notifyViewEvent(this.connector, StringDecoder.updatedParamEvent, this.key, params, v, param, activity);
    }

    @Override // com.dralatec.traceback.ads.WebViewActionAdapter
    public final void onRequest(JSONObject params, WebView v, Activity activity) {
        // Keep these event choices in step with PageEventNotifier, which sends the same event names
        // for page callbacks.
        ConnectorBase.notifyViewEvent(this.connector, StringDecoder.startedEvent, this.key, params, v, activity);
    }

    @Override // com.dralatec.traceback.ads.WebViewActionAdapter
    public final void onCommand(JSONObject params, WebView v, Activity activity) {
        ConnectorBase.notifyViewEvent(this.connector, StringDecoder.finishedEvent, this.key, params, v, activity);
    }

    @Override // com.dralatec.traceback.ads.WebViewActionAdapter
    public final void onEvent(JSONObject params, WebView v, Activity activity) {
        ConnectorBase.notifyViewEvent(this.connector, StringDecoder.updatedEvent, this.key, params, v, activity);
    }

    @Override // com.dralatec.traceback.ads.WebViewActionAdapter
    public final void onResult(JSONObject params, WebView v, Activity activity) {
        ConnectorBase.notifyViewEvent(this.connector, StringDecoder.readyEvent, this.key, params, v, activity);
    }

    @Override // com.dralatec.traceback.ads.WebViewActionAdapter
    public final void onAction(JSONObject params, WebView v, Activity activity) {
        ConnectorBase.notifyViewEvent(this.connector, StringDecoder.errorEvent, this.key, params, v, activity);
    }
}
