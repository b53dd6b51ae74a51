package com.dralatec.traceback.ads;

import org.json.JSONObject;

// A view over a part of the SDK settings: it keeps the settings it is bound to and the JSON it last loaded.
public abstract class JsonBackedConfig {

    private RemoteConfig config;
    private JSONObject json = new JSONObject();

    protected final void bind(RemoteConfig config) {
        this.config = config;
    }

    protected final RemoteConfig config() {
        return config;
    }

    public synchronized void load(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    protected final synchronized JSONObject json() {
        return json;
    }
}
