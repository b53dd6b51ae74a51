/*
 * Holds an ad flag setting that is read from a JSON object supplied through a bound RemoteConfig.
 * The constructor binds the config; load hands the JSON to the parent and then caches one boolean
 * from json(), which getEnabled returns later. getData returns a nested JSON object stored under a
 * key built by decode, and falls back to the config's section when that key is absent or JSON
 * null. Most methods, and decode itself, step the static counters index and tempIndex modulo 128,
 * so every instance shares that state.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public final class FlagSettings extends JsonBackedConfig {

    private static int tempIndex;
    private static int index = 1;
    private static short[] shortData;
    /**
     * decode reads this byte table when it is non-null; shortData is read only when byteData is
     * null.
     */
    private static byte[] byteData = {-2, -16, -85, -69, -83, 0, 0};
    private static int seed = 1664026776;
    private static int key = -2043102085;
    private static int offset = 25;

    /**
     * Cached by load; stays false until load has run once.
     */
    private boolean enabled;

    public FlagSettings(RemoteConfig config) {
        bind(config);
    }

    @Override
    public final synchronized void load(JSONObject json) {
        int index = tempIndex + 23;
        this.index = index % 128;
        if (index % 2 == 0) {
            super.load(json);
        } else {
            super.load(json);
        }
        // Both branches above run super.load before this read; org.json's optBoolean gives false
        // when the key is missing or not a boolean.
        enabled = json().optBoolean(decode(-1664026776, (short) 9, -22, (byte) 0, 2043102193).intern());
        int index2 = tempIndex + 5;
        this.index = index2 % 128;
        int i2 = 74;
        if (index2 % 2 != 0) {
            i2 = 66;
        }
        if (i2 != 74) {
            return;
        }
        try {
            ((FlagSettings) null).hashCode();
        } catch (Throwable th) {
            throw th;
        }
    }

    public final JSONObject getData() {
        int index = tempIndex + 81;
        this.index = index % 128;
        int i2 = 54;
        // isNull is true both for a missing key and for an explicit JSON null; either case takes
        // the fallback path.
        if ((index % 2 == 0 ? json().isNull(decode(-1664026774, (short) 43, 11, (byte) 1, 2043102193).intern()) : json().isNull(decode(-1664026774, (short) 76, -21, (byte) 0, 2043102193).intern()))) {
            JSONObject section;
            int index2 = tempIndex + 65;
            this.index = index2 % 128;
            int i3 = index2 % 2;
            if (i3 == 0) {
                section = config().getSection();
                i2 = 24;
            } else {
                section = config().getSection();
            }
            if (i2 == 24) {
                try {
                    ((FlagSettings) null).hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            return section;
        }
        // optJSONObject yields null when the value exists but is not a JSON object.
        return json().optJSONObject(decode(-1664026774, (short) 76, -21, (byte) 0, 2043102193).intern());
    }

    /**
     * Returns the value cached by the last load without reading the JSON again, so later changes
     * to json() are not seen until load runs.
     */
    public final boolean getEnabled() {
        int index = this.index + 123;
        tempIndex = index % 128;
        boolean enabled = this.enabled;
        int index2 = this.index + 35;
        tempIndex = index2 % 128;
        if (index2 % 2 != 0) {
            int i = 84 / 0;
            return enabled;
        }
        return enabled;
    }

    // Decodes an encoded string from the static tables.
    private static String decode(int start, short addend, int lengthBase, byte mask, int first) {
        StringBuilder builder = new StringBuilder();
        int length = lengthBase + offset;
        int extra = 0;
        int count = 1;
        boolean fromTable;
        // Only the exact value -1 makes the length come from the table entry at seed + start.
        if (length == -1) {
            int step = index + 45;
            tempIndex = step % 128;
            fromTable = true;
        } else {
            int step = tempIndex + 9;
            index = step % 128;
            fromTable = false;
        }
        if (fromTable) {
            int step = index + 93;
            tempIndex = step % 128;
            byte[] bytes = byteData;
            if (bytes != null) {
                length = (byte) (bytes[seed + start] + offset);
            } else {
                length = (short) (shortData[seed + start] + offset);
            }
        }
        if (length > 0) {
            int position = start + length - 2 + seed;
            if (fromTable) {
                int step = tempIndex + 99;
                index = step % 128;
                if (step % 2 != 0) {
                    extra = 1;
                }
            }
            position += extra;
            // The cast wraps the int sum into the 16-bit char range.
            char ch = (char) (first + key);
            builder.append(ch);
            int counter = tempIndex + 125;
            while (true) {
                index = counter % 128;
                if (count >= length) {
                    break;
                }
                short value;
                if (byteData != null) {
                    value = (byte) (byteData[position] + addend);
                } else {
                    value = (short) (shortData[position] + addend);
                }
                position--;
                // The compound assignment narrows the int result back to char implicitly.
                ch += value ^ mask;
                builder.append(ch);
                count++;
                counter = tempIndex + 17;
            }
        }
        return builder.toString();
    }
}
