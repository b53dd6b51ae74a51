/*
 * Delivers one Adjust attribution to an AttributionSourceListener as a runnable. safeRun builds a
 * type label with decodeString, turns the attribution's declared fields into a name-to-value map
 * through AttributionReporter.collectFieldValues, reads the ADID through
 * AttributionReporter.fetchAdid, and passes all three to onAttribution. decodeString rebuilds
 * characters from the static tables, seeds and offsets, and the static counters it and safeRun
 * update are shared by every instance.
 */
package com.dralatec.traceback.ads;

import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.SafeRunnable;

final class AttributionNotifier extends SafeRunnable {
    private static short[] shortTable;
    private static int counter = 1;
    private static int secondaryCounter;
    private static int lengthOffset = 90;
    private static byte[] byteTable = {-88, 9};
    private static int indexOffset = 1455311694;
    private static int charOffset = -1295711609;

    /**
     * Takes the listener and a non-null attribution; AttributionPoller and AttributionReporter
     * only build it after checking for null.
     */
    AttributionNotifier(AttributionSourceListener callback, AdjustAttribution attribution) {
        this.callback = callback;
        this.attribution = attribution;
    }

    private AttributionSourceListener callback;
    private AdjustAttribution attribution;

    @Override
    public final void safeRun() throws Exception {
        // The parity of the shared counter only selects which decodeString arguments are used;
        // both branches call the same listener in the same way.
        int parity = secondaryCounter + 121;
        counter = parity % 128;
        AttributionSourceListener clbk;
        String type;
        if (parity % 2 == 0) {
            clbk = callback;
            type = decodeString(19, (short) 0, 1295711706, -1455311694, (byte) 1);
        } else {
            clbk = callback;
            type = decodeString(-91, (short) 0, 1295711706, -1455311694, (byte) 0);
        }
        // The map is empty when no field could be read, and the ADID is null when Adjust's call
        // throws, so the listener must accept both.
        clbk.onAttribution(type.intern(),
                AttributionReporter.collectFieldValues(attribution),
                AttributionReporter.fetchAdid());
        int next = secondaryCounter + 23;
        counter = next % 128;
    }

    // Decodes an obfuscated string constant from byteTable
    private static String decodeString(int lengthSeed, short shift, int charSeed, int indexSeed, byte mask) {
        StringBuilder builder = new StringBuilder();
        // The length is lengthSeed plus lengthOffset, so -91 with the offset of 90 gives -1, the
        // one value that makes the length come from a table instead.
        int length = lengthSeed + lengthOffset;
        boolean fromTable = length == -1;
        if (fromTable) {
            int step = counter + 111;
            secondaryCounter = step % 128;
            if (byteTable != null) {
                int parity = secondaryCounter + 121;
                counter = parity % 128;
                length = (byte) (parity % 2 != 0
                        ? byteTable[indexOffset + indexSeed] + lengthOffset
                        : byteTable[indexSeed << indexOffset] / lengthOffset);
            } else {
                length = (short) (shortTable[indexOffset + indexSeed] + lengthOffset);
            }
        }
        // A length of zero or less skips the loop and returns an empty string.
        if (length > 0) {
            int position = indexSeed + length - 2 + indexOffset + (fromTable ? 1 : 0);
            // The first character comes from charSeed plus charOffset. Each later character is the
            // previous one shifted by a table entry plus shift, XORed with mask, so each output
            // character depends on all the ones before it.
            char c = (char) (charSeed + charOffset);
            builder.append(c);
            for (int j = 1; j < length; j++) {
                int nextPosition;
                int value;
                if (byteTable == null) {
                    nextPosition = position - 1;
                    short delta = (short) (shortTable[position] + shift);
                    value = c + (delta ^ mask);
                } else {
                    int parity = counter + 59;
                    secondaryCounter = parity % 128;
                    // The counter parity picks the step. An odd value moves the read position 78
                    // ahead and subtracts the delta, and an even value moves it back one and adds
                    // the delta.
                    if (parity % 2 != 0) {
                        nextPosition = position + 78;
                        value = c - ((byte) (byteTable[position] + shift) ^ mask);
                    } else {
                        nextPosition = position - 1;
                        short delta = (byte) (byteTable[position] + shift);
                        value = c + (delta ^ mask);
                    }
                }
                c = (char) value;
                position = nextPosition;
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
