package com.dralatec.traceback.ads;

import org.json.JSONObject;

// Where a connector's WebView JS comes from: given inline in the config, or downloaded by name and version.
public final class Endpoint {

    private final String version;
    private final String label;
    private final String url;

    public Endpoint(JSONObject json) {
        this.version = json.optString("script");
        this.label = json.optString("name");
        this.url = json.optString("version");
    }

    // The WebView JS given inline; empty when it is to be downloaded.
    public final String getVersion() {
        return version;
    }

    // The name of the WebView JS to download.
    public final String getLabel() {
        return label;
    }

    // The version of the WebView JS to download.
    public final String getUrl() {
        return url;
    }
}
