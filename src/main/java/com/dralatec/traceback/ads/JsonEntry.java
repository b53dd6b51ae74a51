package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Raw Comparable: compareTo casts its argument to JsonEntry, so passing any other type fails with
 * ClassCastException.
 */
public final class JsonEntry implements Comparable {
    // Obfuscation counters; on some parities a method deliberately throws.
    private static int obfCounterA = 1;
    private static int obfCounterB = 0;
    private static short[] obfCharsShort = null;
    private static int obfKeyOffset = 22;
    private static byte[] obfCharsByte = { };
    private static int obfKeyBase = -1983325778;
    private static int obfKeyModifier = 91883431;
    /**
     * Set only by the constructor; all payload access and the id used by equals and hashCode come
     * from this envelope.
     */
    private EventEnvelope holder;

    @Override
    public final int compareTo(final Object aObj) {
        final JsonEntry lOther = (JsonEntry) aObj;

        // optLong yields 0 for a missing or non-numeric value, so such entries sort as if the
        // field were 0.
        final long lTsThis = getJson().optLong(deobfuscateLookup(1983325778, (short) 0, -23, (byte) -109, -91883315).intern());
        final long lTsOther = lOther.getJson().optLong(deobfuscateLookup(1983325778, (short) 0, -23, (byte) -109, -91883315).intern());

        if (lTsThis < lTsOther) {
            final int lCounter = obfCounterA + 67;
            obfCounterB = lCounter % 128;
            return -1;
        }
        // Ties fall to the int field: firsts 5 and 5 with seconds 2 and 7 give -1; seconds 2 and 2
        // give 0.
        if (lTsThis == lTsOther) {
            final int lCounter = obfCounterB + 57;
            obfCounterA = lCounter % 128;
            final long lIdThis = getJson().optInt(deobfuscateLookup(1983325780, (short) 0, -23, (byte) -110, -91883330).intern());
            final long lIdOther = lOther.getJson().optInt(deobfuscateLookup(1983325780, (short) 0, -23, (byte) -110, -91883330).intern());

            if (lIdThis < lIdOther) {
                return -1;
            }
            if (lIdThis == lIdOther) {
                return 0;
            }
        }
        // Also reached on a tie when this entry's int field is greater, e.g. firsts 5 and 5 with
        // seconds 7 and 2.
        return 1;
    }

    public JsonEntry(final EventEnvelope eventEnvelope) {
        this.holder = eventEnvelope;
    }

    public final synchronized JSONObject getJson() {
        final int lCounter0 = obfCounterA + 13;
        obfCounterB = lCounter0 % 128;
        // Returns getPayload's result unchanged; setName and setState write into the object
        // obtained this way.
        final JSONObject entrySummary = holder.getPayload();
        final int lCounter1 = obfCounterA + 93;
        obfCounterB = lCounter1 % 128;
        if (lCounter1 % 2 != 0) {
            final int lLength = ((Object[]) null).length;
        }
        return entrySummary;
    }

    public final synchronized void setState(int aEventType) {
        // Truncation runs only for a non-null payload; the event type goes to truncateStrings
        // unchanged.
        if (holder.getPayload() != null) {
            JsonUtils.truncateStrings(holder.getPayload(), aEventType);
            final int lCounter0 = obfCounterA + 9;
            obfCounterB = lCounter0 % 128;
        }
        final int lCounter1 = obfCounterB + 19;
        obfCounterA = lCounter1 % 128;
    }

    public final EventEnvelope getHolder() {
        final int lCounter0 = obfCounterB + 81;
        obfCounterA = lCounter0 % 128;
        final EventEnvelope lHolder = holder;
        final int lCounter1 = obfCounterB + 117;
        obfCounterA = lCounter1 % 128;
        return lHolder;
    }

    public final String getName() {
        final int lCounter0 = obfCounterB + 81;
        obfCounterA = lCounter0 % 128;
        // The one-argument optString gives an empty string, not null, for a missing key.
        final String lActionName = getJson().optString(deobfuscateLookup(1983325782, (short) 0, -23, (byte) 110, -91883319).intern());
        final int lCounter1 = obfCounterB + 109;
        obfCounterA = lCounter1 % 128;
        return lActionName;
    }

    public final String getLabel() {
        final int lCounter = obfCounterB + 59;
        obfCounterA = lCounter % 128;
        final JSONObject lJson;
        final String lKey;
        // Counter parity picks one of two key builds; the odd one uses setName's arguments, so a
        // label set there is read back on odd sums.
        if (lCounter % 2 == 0) {
            lJson = getJson();
            lKey = deobfuscateLookup(1983325786, (short) 1, 112, (byte) 98, -91883314);
        } else {
            lJson = getJson();
            lKey = deobfuscateLookup(1983325786, (short) 0, -23, (byte) 24, -91883314);
        }
        // The null default makes a missing key return null, unlike getName.
        return lJson.optString(lKey.intern(), null);
    }

    public final void setName(final String aLabel) {
        final int lCounter0 = obfCounterB + 81;
        obfCounterA = lCounter0 % 128;
        try {
            // On JSONException from put the label is dropped and the method returns early,
            // skipping the second counter step.
            getJson().put(deobfuscateLookup(1983325786, (short) 0, -23, (byte) 24, -91883314).intern(), aLabel);
        }
        catch (final JSONException ignored) {
            // Ignore errors
            return;
        }
        final int lCounter1 = obfCounterB + 37;
        obfCounterA = lCounter1 % 128;
        if (lCounter1 % 2 == 0) {
            final int lLength = ((Object[]) null).length;
        }
    }

    @Override
    public final String toString() {
        final int lCounter0 = obfCounterB + 93;
        obfCounterA = lCounter0 % 128;
        final String lToString = getJson().toString();
        final int lCounter1 = obfCounterA + 21;
        obfCounterB = lCounter1 % 128;
        return lToString;
    }

    @Override
    public final boolean equals(final Object aObj) {
        final int lCounter0 = obfCounterB + 61;
        obfCounterA = lCounter0 % 128;

        // Handle basic and class equality
        if (lCounter0 % 2 == 0) {
            ((JsonEntry) null).superHashCode();
            if (this == aObj) {
                return true;
            }
        } else if (this == aObj) {
            return true;
        }
        if (aObj != null) {
            final int lCounter1 = obfCounterA + 73;
            obfCounterB = lCounter1 % 128;
            if (getClass() == aObj.getClass()) {
                // Continue to compare the elements of the class itself
                final JsonEntry lOther = (JsonEntry) aObj;
                // Equal when the envelopes' ids are equal, whatever the payload holds; hashCode
                // below uses the same id.
                return holder.getId().equals(lOther.holder.getId());
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null payload hashes to 0; otherwise the id's hash is used, matching equals.
        if (getJson() == null) {
            final int lCounter = obfCounterA + 43;
            obfCounterB = lCounter % 128;
            if (lCounter % 2 != 0) {
                ((JsonEntry) null).superHashCode();
                return 0;
            }
            return 0;
        }
        final int lCounter = obfCounterB + 101;
        obfCounterA = lCounter % 128;
        return holder.getId().hashCode();
    }

    /**
     * Decodes an obfuscated lookup key from the static character tables.
     */
    private static String deobfuscateLookup(int aIndex, short aShift, int aLengthOffset, byte aMask, int aFirstChar) {
        if (obfCharsByte.length == 0) return "";
        StringBuilder lLookupKey = new StringBuilder();
        // The callers' length offsets give -1 here, which sends the choice to the parity test
        // below, or 134, which is used as is.
        int lLen = aLengthOffset + obfKeyOffset;
        boolean lLenFromTable;
        if (lLen != -1) {
            lLenFromTable = false;
        } else {
            final int lCounter0 = obfCounterA + 121;
            obfCounterB = lCounter0 % 128;
            lLenFromTable = lCounter0 % 2 == 0;
            final int lCounter1 = obfCounterB + 85;
            obfCounterA = lCounter1 % 128;
        }
        if (lLenFromTable) {
            final byte[] lBytes = obfCharsByte;
            if (lBytes != null) {
                // Table index obfKeyBase + aIndex, which the callers' arguments put at 0, 2, 4 or
                // 8; the short table is used only if the byte table is null.
                lLen = (byte) (lBytes[obfKeyBase + aIndex] + obfKeyOffset);
            } else {
                lLen = (short) (obfCharsShort[obfKeyBase + aIndex] + obfKeyOffset);
            }
        }
        // A length left at -1 or otherwise not positive skips the loop and yields an empty string.
        if (lLen > 0) {
            final int lBase = aIndex + lLen - 2 + obfKeyBase;
            final int lStep;
            if (lLenFromTable) {
                lStep = 1;
            } else {
                final int lCounter = obfCounterA + 87;
                obfCounterB = lCounter % 128;
                lStep = 0;
            }
            int j = lBase + lStep;
            // The first char is aFirstChar + obfKeyModifier narrowed to char; each later char adds
            // (table entry + aShift) XOR aMask to the previous one as j walks backward.
            char lCurrChar = (char) (aFirstChar + obfKeyModifier);
            lLookupKey.append(lCurrChar);
            for (int lCount = 1; lCount < lLen; ++lCount) {
                final int lCounter = obfCounterB + 117;
                obfCounterA = lCounter % 128;
                int lDelta;
                if (obfCharsByte != null) {
                    lDelta = (byte) (obfCharsByte[j] + aShift);
                } else {
                    lDelta = (short) (obfCharsShort[j] + aShift);
                }
                lCurrChar += lDelta ^ aMask;
                --j;
                lLookupKey.append(lCurrChar);
            }
        }
        return lLookupKey.toString();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
