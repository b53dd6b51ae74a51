package com.dralatec.traceback.ads;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// The config of one connector, as downloaded for its ad network: who it is, where its WebView JS comes from, its
// script modules by id, and the ad fields the app's custom data gets.
public final class ConnectorConfig {

    private final String tag;
    private final String label;
    private final String kind;
    private final String region;
    private final String locale;
    private final List<String> keys = new ArrayList<>();
    private final Endpoint options;
    private final Map<String, Manifest> entries = new LinkedHashMap<>();
    private final JSONObject catalog;
    private final JSONObject adapters;

    public ConnectorConfig(JSONObject json) {
        this.tag = json.optString("tag");
        this.label = json.optString("label");
        this.kind = json.optString("kind");
        this.region = json.optString("region");
        this.locale = json.optString("locale");
        JSONArray keys = json.optJSONArray("adFields");
        for (int i = 0; keys != null && i < keys.length(); i++) {
            this.keys.add(keys.optString(i));
        }
        JSONObject options = json.optJSONObject("options");
        this.options = options != null ? new Endpoint(options) : null;
        JSONObject entries = json.optJSONObject("entries");
        if (entries != null) {
            for (Iterator<String> it = entries.keys(); it.hasNext(); ) {
                String id = it.next();
                JSONObject entry = entries.optJSONObject(id);
                if (entry != null) {
                    this.entries.put(id, new Manifest(entry));
                }
            }
        }
        JSONObject catalog = json.optJSONObject("catalog");
        this.catalog = catalog != null ? catalog : new JSONObject();
        JSONObject adapters = json.optJSONObject("adapters");
        this.adapters = adapters != null ? adapters : new JSONObject();
    }

    // The connector's name.
    public final String getTag() {
        return tag;
    }

    // The id of this integration, given in error reports.
    public final String getLabel() {
        return label;
    }

    // The connector's version.
    public final String getKind() {
        return kind;
    }

    public final String getRegion() {
        return region;
    }

    public final String getLocale() {
        return locale;
    }

    // The fields of an impression that the app's custom data is built from.
    public final List<String> getKeys() {
        return keys;
    }

    // Where the WebView JS comes from; null when the connector has none.
    public final Endpoint getOptions() {
        return options;
    }

    // The script modules by id.
    public final Map<String, Manifest> getEntries() {
        return entries;
    }

    // The config shared by all modules of the connector.
    public final JSONObject getCatalog() {
        return catalog;
    }

    // The adapter for an SDK version, or null.
    public final String lookupValue(String sdkVersion) {
        return sdkVersion != null ? adapters.optString(sdkVersion, null) : null;
    }
}
