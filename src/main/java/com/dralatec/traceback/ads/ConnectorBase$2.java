package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Maps action callbacks onto connector events, each tagged with the key given at construction.
 */
final class ConnectorBase$2 extends WebViewActionAdapter {
    private ConnectorBase connector;
    private String key;

    ConnectorBase$2(ConnectorBase connector, String key) {
        this.connector = connector;
        this.key = key;
    }

    @Override // com.dralatec.traceback.ads.WebViewActionAdapter
    public final void handleActionWithParam(JSONObject params, WebView v, Object param, Activity activity) {
        ConnectorBase.sendEventWithParam(this.connector, StringDecoder2.paramEvent, this.key, params, v, param, activity);
    }

    @Override // com.dralatec.traceback.ads.WebViewActionAdapter
    public final void handleEventWithParam(JSONObject params, WebView v, Object param, Activity activity) {
        ConnectorBase.sendEventWithParam(this.connector, StringDecoder2.paramEvent, this.key, params, v, param, activity);
    }

    @Override // com.dralatec.traceback.ads.WebViewActionAdapter
    public final void handleRequestWithParam(JSONObject params, WebView v, Object param, Activity activity) {
        ConnectorBase.sendEventWithParam(this.connector, StringDecoder2.updatedParamEvent, this.key, params, v, param, activity);
    }

    @Override // com.dralatec.traceback.ads.WebViewActionAdapter
    public final void onActivityCreated(JSONObject params, WebView v, Activity activity) {
        // Keep these event choices in step with ConnectorBase$3, which sends the same event names
        // for page callbacks.
        ConnectorBase.sendEvent(this.connector, StringDecoder2.startedEvent, this.key, params, v, activity);
    }

    @Override // com.dralatec.traceback.ads.WebViewActionAdapter
    public final void onActivityStarted(JSONObject params, WebView v, Activity activity) {
        ConnectorBase.sendEvent(this.connector, StringDecoder2.finishedEvent, this.key, params, v, activity);
    }

    @Override // com.dralatec.traceback.ads.WebViewActionAdapter
    public final void onActivityResumed(JSONObject params, WebView v, Activity activity) {
        ConnectorBase.sendEvent(this.connector, StringDecoder2.updatedEvent, this.key, params, v, activity);
    }

    @Override // com.dralatec.traceback.ads.WebViewActionAdapter
    public final void onActivityPaused(JSONObject params, WebView v, Activity activity) {
        ConnectorBase.sendEvent(this.connector, StringDecoder2.readyEvent, this.key, params, v, activity);
    }

    @Override // com.dralatec.traceback.ads.WebViewActionAdapter
    public final void onActivityStopped(JSONObject params, WebView v, Activity activity) {
        ConnectorBase.sendEvent(this.connector, StringDecoder2.errorEvent, this.key, params, v, activity);
    }
}
