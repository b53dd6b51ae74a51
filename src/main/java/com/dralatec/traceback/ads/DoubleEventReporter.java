/*
 * Sends one analytics event holding a key, a double value and a category through the given
 * EventPipeline, with every JSON key and the event name built at run time by decode. A
 * JSONException is logged rather than thrown, and in that case no event is sent.
 */
package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class DoubleEventReporter {
    /**
     * Biases added to the arguments of decode; the calls above pass values offset by their
     * negatives, e.g. index -305645664 plus indexBias gives table position 0.
     */
    private static int lengthBias = 54;
    private static short[] shortTable;
    private static byte[] byteTable = {};
    private static int indexBias = 305645664;
    private static int charBias = 1536931622;

    public static void sendDoubleEvent(String key, double value, String category, EventPipeline analyticsReporter) {
        JSONObject eventJSON = new JSONObject();
        try {
            eventJSON.put(decode(-50, (short) 0, -1536931517, -305645664, (byte) -37).intern(), key);
            eventJSON.put(decode(-49, (short) 0, -1536931510, -305645661, (byte) 107).intern(), value);
            eventJSON.put(decode(-50, (short) 0, -1536931523, -305645657, (byte) -25).intern(), category);
            // The event is tracked only after all three puts succeed.
            analyticsReporter.trackEvent(decode(-41, (short) 0, -1536931517, -305645654, (byte) -121).intern(), eventJSON);
        } catch (JSONException e) {
            TraceLogger.error(decode(-39, (short) 0, -1536931549, -305645642, (byte) -99).intern(), decode(-31, (short) 0, -1536931553, -305645628, (byte) 6).intern(), e);
        }
    }

    // Rebuilds a string from a first char and running deltas read backwards from the table
    private static String decode(int lengthOffset, short deltaBias, int firstChar, int index, byte mask) {
        if (byteTable.length == 0) return "";
        StringBuilder builder = new StringBuilder();
        // A biased length of -1 means the length is read from the table itself, e.g. lengthOffset
        // -55 plus 54 gives -1.
        int length = lengthOffset + lengthBias;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            if (byteTable != null) {
                length = (byte) (byteTable[indexBias + index] + lengthBias);
            } else {
                length = (short) (shortTable[indexBias + index] + lengthBias);
            }
        }
        if (length > 0) {
            // Deltas are read from the last slot of the run back toward index; with a table-read
            // length the run starts one slot later, past the length entry.
            int position = index + length - 2 + indexBias + (lengthFromTable ? 1 : 0);
            char current = (char) (firstChar + charBias);
            builder.append(current);
            for (int k = 1; k < length; k++) {
                short delta;
                if (byteTable != null) {
                    delta = (byte) (byteTable[position] + deltaBias);
                } else {
                    delta = (short) (shortTable[position] + deltaBias);
                }
                position--;
                // Each delta is xored with mask and added to the previous char, so every char
                // depends on all chars before it.
                current += delta ^ mask;
                builder.append(current);
            }
        }

        return builder.toString();
    }
}
