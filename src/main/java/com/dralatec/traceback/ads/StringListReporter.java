/*
 * Reports lists of strings as one event whose JSON holds them in a single array, sent through the
 * given EventPipeline. sendStringList logs and drops each value over 50 chars before sending,
 * while sendNonEmptyList sends the list as given. Both send nothing when no values remain, and
 * both route any exception to SdkLogger with the list in the message. Labels and keys come from
 * decodeText, which runs each pair of chars through BlockDecoder with the four keys held here.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StringListReporter {
    /**
     * Passed unchanged to BlockDecoder.decrypt for every pair of chars.
     */
    private static char firstKey = '\u4205';
    private static char secondKey = '\u1d62';
    private static char thirdKey = '\u0b4e';
    private static char fourthKey = '\u831f';

    public static void sendStringList(List<String> valuesList, EventPipeline eventsReporter) {
        try {
            List<String> eventValues = new ArrayList<>();

            // values longer than 50 chars are logged and left out
            for (String value : valuesList) {
                // 0x32 is 50, so a 50-char value is kept and a 51-char one is dropped.
                if (value.length() > 0x32) {
                    TraceLogger.logMessage(decodeText("").intern(), decodeText("").intern() + value + decodeText("").intern());
                } else {
                    eventValues.add(value);
                }
            }

            String eventName = decodeText("").intern();
            // If no values are left, e.g. all of them were too long, nothing is sent.
            if (eventValues.size() > 0) eventsReporter.trackEvent(eventName, buildListJson(eventValues));
        } catch (Exception e) {
            // A null list or a null element reaches this catch as an exception, and then no event
            // is sent, even for values already collected.
            SdkLogger.logInternal(decodeText("").intern(), decodeText("").intern() + valuesList, e, true, false, true);
        }
    }

    public static void sendNonEmptyList(List<String> values, EventPipeline eventsReporter) {
        try {
            String eventName = decodeText("").intern();
            // Null and empty lists are skipped without error, unlike sendStringList, where a null
            // list ends up in the catch.
            if (values != null && values.size() > 0) {
                eventsReporter.trackEvent(eventName, buildListJson(values));
            }
        } catch (Exception ex) {
            SdkLogger.logInternal(decodeText("").intern(), decodeText("").intern() + values, ex, true, false, true);
        }
    }

    private static JSONObject buildListJson(List<String> values) {
        JSONObject eventJSON = new JSONObject();
        if (values ==  null) {
            return eventJSON;
        }
        // An empty list yields an empty object with no array key.
        if (values.size() != 0x0) {
            JSONArray valuesJSON = new JSONArray();
            for(String value : values) {
                // The array keeps the list order, and duplicates stay.
                valuesJSON.put(value);
            }

            try {
                eventJSON.put(decodeText("").intern(), valuesJSON);
            } catch (JSONException e) {
                TraceLogger.logMessage(decodeText("").intern(), decodeText("").intern() + e.getLocalizedMessage());
            }
        }

        return eventJSON;
    }

    // Decrypts two chars at a time; the first decrypted char holds the text length
    private static String decodeText(String s) {
        if (s.isEmpty()) return "";
        char[] input = s != null ? s.toCharArray() : null;
        char[] output = new char[input.length];
        char[] pair = new char[2];

        // The input must have an even length, since each step reads both i and i + 1.
        for (int i = 0; i < input.length; i += 2) {
            pair[0] = input[i];
            pair[1] = input[i + 1];
            BlockDecoder.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey);
            output[i] = pair[0];
            output[i + 1] = pair[1];
        }

        // Skips the length char and takes output[0] chars after it, so a decrypted length of 3
        // returns output[1] to output[3].
        return new String(output, 1, output[0]);
    }
}
