package com.dralatec.traceback.ads;

import org.json.JSONObject;

// The eight callbacks of an ad handler: the event JSON, the view or WebView it concerns and its host (an
// activity or a root view); the "WithData" ones carry one more argument. The adapters give them typed names.
public interface JsonHandler<V, H> {

    void handleRequest(JSONObject json, V view, H host);

    void handleCommand(JSONObject json, V view, H host);

    void handleEvent(JSONObject json, V view, H host);

    void handleEventWithData(JSONObject json, V view, Object data, H host);

    void handleResult(JSONObject json, V view, H host);

    void handleResultWithData(JSONObject json, V view, Object data, H host);

    void handleAction(JSONObject json, V view, H host);

    void handleActionWithData(JSONObject json, V view, Object data, H host);
}
