/*
 * Exposes list, count and boolean settings drawn from a RemoteConfig bound at construction.
 * getTags, getLabels, getCount and getLimit forward to the config's getNames, getPendingNames,
 * getTimeout and getRetries. isActive and isVisible read booleans from json() under keys built by
 * decode. The shared static counters index and tempIndex advance modulo 128 on each call, and
 * their parity picks the branch some methods take.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public final class ListSettings extends JsonBackedConfig {
    private static int index = 1;
    private static int tempIndex;
    private static short[] shortData;
    private static int offset = 12;
    private static byte[] byteData = {105, 123, -108, 77, -95, 93, 0, 0};
    private static int seed = 386868209;
    private static int key = -1375938882;

    public ListSettings(RemoteConfig config) {
        bind(config);
    }

    public final List<String> getTags() {
        int i = tempIndex + 31;
        index = i % 128;
        List<String> names = config().getNames();
        int i2 = index + 11;
        tempIndex = i2 % 128;
        return names;
    }

    /**
     * Returns the config's timeout as the count.
     */
    public final int getCount() {
        int index = tempIndex + 63;
        this.index = index % 128;
        if (index % 2 == 0) {
            int timeout = config().getTimeout();
            int i = 66 / 0;
            return timeout;
        }
        return config().getTimeout();
    }

    // Decodes an encoded string from the static tables.
    private static String decode(int start, short addend, int lengthBase, byte mask, int first) {
        StringBuilder builder = new StringBuilder();
        int length = lengthBase + offset;
        int count = 1;
        boolean fromTable;
        if (length == -1) {
            int step = tempIndex + 45;
            index = step % 128;
            fromTable = true;
        } else {
            fromTable = false;
        }
        if (fromTable) {
            int step = tempIndex + 5;
            index = step % 128;
            // When the length comes from the table, an even step throws instead of reading the
            // table.
            if (step % 2 == 0) {
                throw new NullPointerException();
            } else if (byteData != null) {
                length = (byte) (byteData[seed + start] + offset);
            } else {
                length = (short) (shortData[seed + start] + offset);
            }
        }
        if (length > 0) {
            // Starts at the last entry of the run, one further when the length came from the
            // table, so the loop can decrement toward start + seed.
            int position = start + length - 2 + seed + (fromTable ? 1 : 0);
            char ch = (char) (first + key);
            builder.append(ch);
            for (; count < length; count++) {
                int step = index + 33;
                tempIndex = step % 128;
                byte[] bytes = byteData;
                short value;
                if (bytes != null) {
                    value = (byte) (bytes[position] + addend);
                } else {
                    value = (short) (shortData[position] + addend);
                }
                position--;
                ch += value ^ mask;
                builder.append(ch);
            }
        }
        return builder.toString();
    }

    /**
     * Returns the config's pending names.
     */
    public final List<String> getLabels() {
        int index = tempIndex + 101;
        this.index = index % 128;
        boolean z = false;
        if (index % 2 == 0) {
            z = true;
        }
        if (z) {
            List<String> pending = config().getPendingNames();
            int i = 95 / 0;
            return pending;
        }
        return config().getPendingNames();
    }

    /**
     * Returns the config's retry count as the limit.
     */
    public final int getLimit() {
        int index = tempIndex + 61;
        this.index = index % 128;
        int retries;
        if (index % 2 == 0) {
            retries = config().getRetries();
            ((ListSettings) null).hashCode();
        } else {
            retries = config().getRetries();
        }
        int index2 = this.index + 55;
        tempIndex = index2 % 128;
        if (index2 % 2 != 0) {
            int i = 71 / 0;
            return retries;
        }
        return retries;
    }

    public final boolean isActive() {
        int i = tempIndex + 43;
        index = i % 128;
        // The parity of the counter picks the call: even uses lengthBase 26 (38 chars) with
        // default false, odd uses -8 (4 chars) with default true, so the two branches look up
        // different keys.
        if (i % 2 == 0) {
            return json().optBoolean(decode(-386868209, (short) 0, 26, (byte) 87, 1375938985).intern(), false);
        }
        return json().optBoolean(decode(-386868209, (short) 0, -8, (byte) -124, 1375938985).intern(), true);
    }

    public final boolean isVisible() {
        int index = tempIndex + 97;
        this.index = index % 128;
        // Defaults to true when the key is missing or not a boolean.
        boolean optBoolean = json().optBoolean(decode(-386868206, (short) 0, -8, (byte) 77, 1375938985).intern(), true);
        int index2 = this.index + 81;
        tempIndex = index2 % 128;
        return optBoolean;
    }
}
