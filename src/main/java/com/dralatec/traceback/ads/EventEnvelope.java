package com.dralatec.traceback.ads;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Container for an event payload and its id.
 */
public final class EventEnvelope {
    private JSONObject payload;
    private String id;

    EventEnvelope(JSONObject payload) {
        this(payload, UUID.randomUUID().toString());
    }

    EventEnvelope(JSONObject payload, String id) {
        this.payload = payload;
        this.id = id;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject jsonPackage = new JSONObject();
        jsonPackage.put(decodeString("").intern(), payload);
        jsonPackage.put(decodeString("").intern(), id);
        return jsonPackage;
    }

    public JSONObject getPayload() {
        return payload;
    }

    public String getId() {
        return id;
    }

    private static String decodeString(String str) {
        if (str.isEmpty()) return "";
        char[] text = str != null ? str.toCharArray() : null;
        final long KEY = cipherKey;

        char[] result = CharShuffler.shuffle(KEY, text);

        for (int index = 4; index < result.length; index++) {
            result[index] = (char) (result[index] ^ result[index % 4] ^ ((index - 4) * KEY));
        }

        return new String(result, 4, result.length - 4);
    }

    private static long cipherKey = -557355180626572248l;
}
