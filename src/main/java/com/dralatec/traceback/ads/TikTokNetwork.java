/*
 * Describes one ad network: a name, the imported SDK class, a config key pair, an adapter bound to
 * an IAgent, and a version. Each string is built by decodeString from byteData. The length comes
 * from lengthKey plus baseOffset, or from the table when that sum is -1. The first char is
 * firstChar plus keyMul. Each later char adds a masked, delta-shifted table value to the one
 * before. The adapter and getVersion use identical arguments, so the adapter receives the version
 * string.
 */
package com.dralatec.traceback.ads;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dralatec.traceback.IAgent;

public final class TikTokNetwork implements NetworkDescriptor {
    // Control-flow counters.
    private static int seedB = 1;
    private static int seedA;
    /**
     * Added to lengthKey to get the length; -117 gives -1, the table-lookup signal, and 38 gives
     * 154.
     */
    private static int baseOffset = 116;
    private static short[] shortData;
    private static byte[] byteData = {};
    /**
     * Added to index to reach the table slot that stores the length.
     */
    private static int keyBase = -863113017;
    private static int keyMul = 57095105;

    @Override
    public final String getName() {
        int step = seedA + 93;
        seedB = step % 128;
        // An odd step passes lengthKey -117 with mask 0; an even step passes 38 with mask 1 and a
        // different delta.
        String decodeString = ((step % 2 == 0 ? 0 : 1) != 0 ? decodeString(-117, (short) 78, -57095006, 863113017, (byte) 0)
                : decodeString(38, (short) 113, -57095006, 863113017, (byte) 1)).intern();
        int next = seedB + 117;
        seedA = next % 128;
        int parity = next % 2;
        return decodeString;
    }

    @Override
    public final Class getSdkClass() {
        int step = seedA + 37;
        seedB = step % 128;
        int parity = step % 2;
        Class<TTAdSdk> sdkClass = TTAdSdk.class;
        int next = seedB + 63;
        seedA = next % 128;
        int nextParity = next % 2;
        return sdkClass;
    }

    @Override
    public final Record.KeyPair getConfigPair() {
        Record.KeyPair pair = new Record.KeyPair(decodeString(-117, (short) -38, -57095006, 863113052, (byte) 0).intern(), decodeString(-117, (short) -70, -57095056, 863113072, (byte) 0).intern());
        int step = seedB + 45;
        seedA = step % 128;
        int parity = step % 2;
        return pair;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        TikTokAdapter adapter = new TikTokAdapter(decodeString(-117, (short) 39, -57095007, 863113075, (byte) 0).intern(), agent);
        int step = seedA + 61;
        seedB = step % 128;
        if ((step % 2 == 0 ? 36 : 47) != 36) {
            return adapter;
        }
        try {
            int length = ((Object[]) null).length;
            return adapter;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getVersion() {
        int step = seedB + 17;
        seedA = step % 128;
        int parity = step % 2;
        String version = decodeString(-117, (short) 39, -57095007, 863113075, (byte) 0).intern();
        int next = seedB + 95;
        seedA = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            return version;
        }
        try {
            int length = ((Object[]) null).length;
            return version;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an encoded string constant from the data table.
    private static String decodeString(int lengthKey, short delta, int firstChar, int index, byte mask) {
        // An empty byteData returns before any length or start is derived.
        if (byteData.length == 0) return "";
        StringBuilder sb = new StringBuilder();
        int length = lengthKey + baseOffset;
        int extra = 0;
        int pos = 1;
        int lookup;
        // The table lookup happens only when the computed length is -1 and the counter step is
        // even, so the decoded length can vary between calls.
        if (length == -1) {
            int step = seedB + 85;
            seedA = step % 128;
            if (step % 2 == 0) {
                lookup = 1;
            } else {
                lookup = 0;
            }
        } else {
            lookup = 0;
        }
        if ((lookup != 0 ? 0 : 1) != 1) {
            int step = seedB + 29;
            seedA = step % 128;
            int parity = step % 2;
            if ((byteData != null ? 1 : 0) != 0) {
                // byteData is used whenever it is non-null; the stored length plus baseOffset is
                // narrowed to a byte, so it can come out non-positive.
                length = (byte) (byteData[keyBase + index] + baseOffset);
            } else {
                length = (short) (shortData[keyBase + index] + baseOffset);
            }
        }
        // A length of zero or less returns an empty string.
        if ((length > 0 ? 38 : 66) != 66) {
            int step = seedA + 59;
            seedB = step % 128;
            int start;
            resolveStart: {
                // The counter parity chooses between two start formulas. When no table lookup was
                // made, the search ends with extra at 0.
                if ((step % 2 == 0 ? 57 : 33) != 33) {
                    start = index % length / 3 - keyBase;
                    if ((lookup != 0 ? 2 : 58) != 2) {
                        break resolveStart;
                    }
                } else {
                    start = index + length - 2 + keyBase;
                    if (lookup == 0) {
                        break resolveStart;
                    }
                }
                int nextStep = seedB + 47;
                seedA = nextStep % 128;
                if (nextStep % 2 == 0) {
                    extra = 1;
                }
            }
            // extra, set to 1 only after a table lookup and an even second step, nudges the first
            // read one slot later.
            int cursor = start + extra;
            char c = (char) (firstChar + keyMul);
            sb.append(c);
            // The cursor moves backward one slot per char; XOR binds before +=, so with c 100,
            // value 3 and mask 1 the next char is 100 + (3 ^ 1) = 102.
            for (; pos < length; pos++) {
                byte[] bytes = byteData;
                int nextCursor;
                short value;
                if (bytes != null) {
                    nextCursor = cursor - 1;
                    value = (byte) (bytes[cursor] + delta);
                } else {
                    short[] shorts = shortData;
                    nextCursor = cursor - 1;
                    value = (short) (shorts[cursor] + delta);
                }
                c += value ^ mask;
                cursor = nextCursor;
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
