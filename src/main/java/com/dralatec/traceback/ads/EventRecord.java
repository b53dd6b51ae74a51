package com.dralatec.traceback.ads;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventRecord {
    private long timestamp;
    private Origin info;
    private String json;

    public EventRecord(String eventJson, int inputId, String className, long timestamp) {
        this.json = eventJson;
        this.timestamp = timestamp;
        this.info = new Origin(inputId, className);

    }

    /**
     * Gets the event's JSON data.
     * @return the event's JSON data.
     */
    public final String getJson() {
        return json;
    }

    /**
     * Gets the event's JSON data as a JSON object.
     * @return the event's JSON data as a JSON object, empty if there is no data.
     * @throws JSONException if the data is not valid JSON.
     */
    public final JSONObject toJsonObject() throws JSONException {
        if (!TextUtils.isEmpty(json)) {
            return new JSONObject(json);
        }
        return new JSONObject();
    }

    /**
     * Gets the event's origin info (ID and name).
     * @return the event's origin info.
     */
    public final Origin getInfo() {
        return info;
    }

    /**
     * Gets the timestamp of the event.
     * @return the timestamp of the event.
     */
    public final long getTimestamp() {
        return timestamp;
    }

    /**
     * Holds the event's origin info: an ID and a name.
     */
    public static final class Origin {
        private int id;
        private String name;

        public Origin(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Gets the origin ID.
         * @return the origin ID.
         */
        public final int getId() {
            return id;
        }

        /**
         * Gets the origin name.
         * @return the origin name.
         */
        public final String getName() {
            return name;
        }
    }
}
