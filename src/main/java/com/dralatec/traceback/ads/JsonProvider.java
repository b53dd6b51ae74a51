/*
 * Defers sending a JSON body on a channel until provide() is called; RequestTask calls it on its
 * background thread, and each call performs a fresh send through HttpHelper.sendJson.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ads.ConnectivityMonitor.ResponseProvider;

import org.json.JSONObject;

/**
 * A utility class used by {@link RequestTask}
 */
final class JsonProvider implements ResponseProvider {
    private JSONObject data;
    private String channel;

    JsonProvider(JSONObject data, String channel) {
        this.data = data;
        this.channel = channel;
    }

    @Override
    public final HttpResponse provide() {
        return HttpHelper.sendJson(data, channel);
    }
}
