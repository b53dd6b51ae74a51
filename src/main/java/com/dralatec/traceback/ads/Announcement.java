package com.dralatec.traceback.ads;

import org.json.JSONObject;

// A rule of a connector module, as the config gives it: its name and its settings.
public final class Announcement {

    private final String name;
    private final JSONObject data;

    public Announcement(JSONObject json) {
        this.name = json.optString("name");
        JSONObject data = json.optJSONObject("data");
        this.data = data != null ? data : new JSONObject();
    }

    public final String getName() {
        return name;
    }

    public final JSONObject getData() {
        return data;
    }
}
