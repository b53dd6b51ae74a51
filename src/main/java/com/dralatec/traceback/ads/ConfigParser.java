package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

// Reads the live-events panel config: the event keys to show (all when none are given), the display names of
// keys, event names and values, and the filter (an event key and the values that let an event through).
// The key names below are this class's own: the server's are not known.
public final class ConfigParser {
    private static final String KEYS = "keys";
    private static final String KEY_NAMES = "keyNames";
    private static final String EVENT_NAMES = "eventNames";
    private static final String VALUE_NAMES = "valueNames";
    private static final String FILTER_KEY = "filterKey";
    private static final String FILTER_VALUES = "filterValues";

    private final ArrayList<String> names;
    private final JSONObject primaryData;
    private final JSONObject secondaryData;
    private final JSONObject extraData;
    private final String typeName;
    private final List<String> values;

    public ConfigParser(JSONObject config) {
        if (config == null) {
            config = new JSONObject();
        }
        this.names = strings(config.optJSONArray(KEYS));
        this.primaryData = object(config.optJSONObject(KEY_NAMES));
        this.secondaryData = object(config.optJSONObject(EVENT_NAMES));
        this.extraData = object(config.optJSONObject(VALUE_NAMES));
        this.typeName = config.optString(FILTER_KEY);
        this.values = strings(config.optJSONArray(FILTER_VALUES));
    }

    public ArrayList<String> getNames() {
        return names;
    }

    public ItemKind getKind() {
        return names.isEmpty() ? ItemKind.ALL : ItemKind.FILTERED;
    }

    // display names of the event keys
    public JSONObject getPrimaryData() {
        return primaryData;
    }

    // display names of the event names
    public JSONObject getSecondaryData() {
        return secondaryData;
    }

    // display names of the values
    public JSONObject getExtraData() {
        return extraData;
    }

    public String getTypeName() {
        return typeName;
    }

    public List<String> getValues() {
        return values;
    }

    // whether the filter is on
    public boolean hasEntries() {
        return !values.isEmpty();
    }

    private static ArrayList<String> strings(JSONArray array) {
        ArrayList<String> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(array.optString(i));
            }
        }
        return list;
    }

    private static JSONObject object(JSONObject json) {
        return json != null ? json : new JSONObject();
    }
}
