/*
 * Sends a single event carrying one string value to an EventPipeline, with the key and event name
 * rebuilt from a shared char table; a JSONException is logged instead of thrown.
 */
package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class StringEventReporter {
    private static final long key = 2201140203158554614L;
    /**
     * Holds all encoded text; decodeChars reads consecutive runs from it, e.g. offset 4 and size 7
     * covers entries 4 to 10.
     */
    private static final char[] table = new char[60];

    // Each char is the table entry xored with its position times the key and with the seed
    private static String decodeChars(char seed, int offset, int size) {
        char[] result = new char[size];

        for (int i = 0; i < size; i++) {
            // i * key is computed as a long, and the whole xor is narrowed to char, keeping only
            // its low 16 bits.
            result[i] = (char) (table[offset + i] ^ i * key ^ seed);
        }

        return new String(result);
    }

    public static void sendValue(String value, EventPipeline eventsReporter) {
        JSONObject eventJSON = new JSONObject();

        try {
            eventJSON.put(decodeChars('\u6fbf', 0, 4).intern(), value);
            eventsReporter.trackEvent(decodeChars('\u0817', 4, 7).intern(), eventJSON);
        } catch (JSONException e) {
            TraceLogger.error(decodeChars('\0', 11, 20).intern(), decodeChars('\ued3b', 31, 29).intern(), e);
        }
    }
}
