/*
 * Builds one JSON payload from an event name, an ad type and an extras object, and hands it to one
 * of four AdTracker callbacks. Every public method runs buildEventPayload and forwards the result:
 * trackAdEvent goes to onAdDisplayed, trackAdImpression to trackAdImpression, trackAdFailure to
 * onAdCompleted, and trackAdClick to onAdClosed. The payload is a stripped copy of the extras with
 * one key removed, merged with fields built here. decodeLabel produces two of those strings from a
 * character table shared through static fields.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AdEventReporter builds ad event payloads and passes them to the AdTracker.
 */
public final class AdEventReporter {
    /**
     * Receives every payload. It is set once in the constructor and never replaced.
     */
    private final AdTracker bus;

    public AdEventReporter(AdTracker bus) {
        this.bus = bus;
    }

    public void trackAdEvent(String eventName, Advertising.AdType ad, JSONObject extras) {
        bus.onAdDisplayed(buildEventPayload(eventName, ad, extras));
    }

    public void trackAdImpression(String eventName, Advertising.AdType ad, JSONObject extras) {
        bus.trackAdImpression(buildEventPayload(eventName, ad, extras));
    }

    public void trackAdFailure(String eventName, Advertising.AdType ad, JSONObject extras) {
        bus.onAdCompleted(buildEventPayload(eventName, ad, extras));
    }

    public void trackAdClick(String eventName, Advertising.AdType ad, JSONObject extras) {
        bus.onAdClosed(buildEventPayload(eventName, ad, extras));
    }

    /**
     * Builds the event payload: a copy of the extras without one key, merged with an id,
     * the event name, a fixed label, the ad type value and a flag.
     */
    private static JSONObject buildEventPayload(String eventName, Advertising.AdType ad, JSONObject extras) {
        JSONObject payload = new JSONObject();
        try {
            // optString yields an empty string when the key is absent, so the emptiness check
            // below covers both a missing id and a blank one.
            String sessionId = extras.optString(StringDecoder.decodedString46);

            // Without an id in the extras, derive one from the event name and ad type.
            if (TextUtils.isEmpty(sessionId)) {
                StringBuilder identifier = new StringBuilder();
                identifier.append(eventName).append(ad);
                // Same event name and ad type always give the same id. toHexString is unsigned, so
                // a negative hash such as -1 becomes "ffffffff".
                sessionId = Integer.toHexString(identifier.toString().hashCode());
            }

            // The id is written whether it came from the extras or was derived above.
            payload.put(StringDecoder.decodedString46, sessionId);
            payload.put(StringDecoder.decodedString20, eventName);
            // The value here and the key on the following line come from decodeLabel with fixed
            // lengths 9 and 6; intern returns the pooled instance of each decoded string.
            payload.put(StringDecoder.labelKey, decodeLabel(9, "", (byte) 31).intern());
            payload.put(StringDecoder.decodedString44, ad.getValue());
            payload.put(decodeLabel(6, "", (byte) 65).intern(), true);
        } catch (JSONException ignored) {
            JSONObject sanitized = JsonUtils.copyStripped(extras);
            sanitized.remove(StringDecoder.decodedString21);
            JsonUtils.merge(sanitized, payload);
            return sanitized;
        }

        // The removal and the merge act on the copy returned by copyStripped, and that copy, not
        // payload, is what the caller receives.
        JSONObject sanitized = JsonUtils.copyStripped(extras);
        sanitized.remove(StringDecoder.decodedString21);
        JsonUtils.merge(sanitized, payload);
        return sanitized;
    }
    /**
     * Key and lookup table read by decodeLabel; nothing in this class assigns them.
     */
    private static char decodeChar = 4;
    private static char[] decodeTable = {};

    /**
     * Decodes an obfuscated string pair by pair with a table cipher.
     */
    private static String decodeLabel(int len, String seed, byte shift) {
        // An empty seed skips all table work and yields len zero-valued chars.
        if (seed.isEmpty()) return new String(new char[len]);
        char[] source = seed != null ? seed.toCharArray() : null;
        char[] table = decodeTable;
        char key = decodeChar;
        char[] buffer = new char[len];

        int workingLen = len;

        // An odd length decodes its last char alone by subtracting shift and drops workingLen to
        // even. For len 9, buffer[8] is source[8] minus shift, and the loop handles pairs (0,1)
        // through (6,7).
        if (workingLen % 2 != 0) {
            buffer[--workingLen] = (char) (source[workingLen] - shift);
        }

        if (workingLen > 1) {
            int offset = 0;
            while (offset < workingLen) {
                char first = source[offset];
                int nextOffset = offset + 1;
                char second = source[nextOffset];
                // Two equal chars are shifted individually, because row and column lookups cannot
                // tell them apart.
                if (first == second) {
                    buffer[offset] = (char) (first - shift);
                    buffer[nextOffset] = (char) (second - shift);
                } else {
                    int row1 = CharCipher.row(first, key);
                    int col1 = CharCipher.col(first, key);
                    int row2 = CharCipher.row(second, key);
                    int col2 = CharCipher.col(second, key);

                    // Chars in the same column keep that column and each move to the row given by
                    // offsetOf.
                    if (col1 == col2) {
                        int newRow1 = CharCipher.offsetOf(row1, key);
                        int newRow2 = CharCipher.offsetOf(row2, key);
                        int idx1 = CharCipher.combine(newRow1, col1, key);
                        int idx2 = CharCipher.combine(newRow2, col2, key);
                        buffer[offset] = table[idx1];
                        buffer[nextOffset] = table[idx2];
                    } else if (row1 == row2) {
                        int newCol1 = CharCipher.offsetOf(col1, key);
                        int newCol2 = CharCipher.offsetOf(col2, key);
                        int idx1 = CharCipher.combine(row1, newCol1, key);
                        int idx2 = CharCipher.combine(row2, newCol2, key);
                        buffer[offset] = table[idx1];
                        buffer[nextOffset] = table[idx2];
                    } else {
                        // Otherwise the columns are swapped: the first char takes its own row with
                        // the second's column, and the second the reverse.
                        int idx1 = CharCipher.combine(row1, col2, key);
                        int idx2 = CharCipher.combine(row2, col1, key);
                        buffer[offset] = table[idx1];
                        buffer[nextOffset] = table[idx2];
                    }
                }

                offset += 2;
            }
        }

        return new String(buffer);
    }
}
