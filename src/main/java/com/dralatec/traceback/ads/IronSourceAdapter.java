/*
 * Describes the IronSource SDK in the same five parts as the other descriptors. Its decoder takes
 * an explicit output length and a byte key alongside the encoded text, and translates char pairs
 * through grid coordinates computed by CharCipher into a lookup table. The length and key at each
 * call site fix the result size and shift. As in the other descriptors, stepIndex and callCounter
 * are reassigned modulo 128 and their parity picks branches.
 */
package com.dralatec.traceback.ads;

import com.ironsource.mediationsdk.IronSource;
import com.dralatec.traceback.IAgent;

/**
 * Descriptor for the ironSource SDK.
 */
public final class IronSourceAdapter implements NetworkDescriptor {

    private static int callCounter;
    private static int stepIndex = 1;
    /**
     * Grid parameter passed as pivot to every CharCipher call in the decoder.
     */
    private static char cipherKeyOne = 5;
    /**
     * Lookup table that the indexes from CharCipher.mixIndex select output chars from.
     */
    private static char[] cipherKeyTable = {};

    @Override
    public final String getName() {
        int ctr = stepIndex + 53;
        callCounter = ctr % 128;
        int parity = ctr % 2;
        // The first argument fixes the output length at 38 chars and the byte is the shift key.
        String name = decodeString(38, "", (byte) 49).intern();
        int tail = stepIndex + 23;
        callCounter = tail % 128;
        if (tail % 2 == 0) {
            return name;
        }
        try {
            int token = 36 / 0;
            return name;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Class getSdkClass() {
        int ctr = callCounter + 83;
        stepIndex = ctr % 128;
        int parity = ctr % 2;

        ctr = stepIndex + 67;
        callCounter = ctr % 128;
        if (ctr % 2 == 0) {
            return IronSource.class;
        }
        try {
            int length = ((Object[]) null).length;
            return IronSource.class;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Record.KeyPair getConfigPair() {
        Record.KeyPair cfg = new Record.KeyPair(
                decodeString(21, "", (byte) 11).intern(), decodeString(3, "", (byte) 72).intern());
        int ctr = callCounter + 49;
        stepIndex = ctr % 128;
        if (ctr % 2 != 0) {
            return cfg;
        }
        try {
            int token = 51 / 0;
            return cfg;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final ScriptBridge createAdapter(IAgent hostAgent) {
        IronSourceBridge instance = new IronSourceBridge(decodeString(10, "", (byte) 59).intern(), hostAgent);
        int ctr = stepIndex + 53;
        callCounter = ctr % 128;
        int parity = ctr % 2;
        return instance;
    }

    @Override
    public final String getVersion() {
        // With stepIndex at 1, ctr is 110 and even, so the version is decoded with length 10 and
        // key 59. An odd ctr selects length 22 and key 9 instead.
        int ctr = stepIndex + 109;
        callCounter = ctr % 128;

        int len;
        int key;
        if ((ctr % 2) != 0) {
            len = 22;
            key = 9;
        } else {
            len = 10;
            key = 59;
        }

        return decodeString(len, "", (byte) key).intern();
    }

    // ---- decoder ----

    private static String decodeString(int len, String seed, byte keyArg) {
        // An empty seed returns len default chars without decoding; otherwise the seed must hold
        // at least len chars.
        if (seed.isEmpty()) return new String(new char[len]);
        char[] ref = seed != null ? seed.toCharArray() : null;

        char[] oneTime = cipherKeyTable;
        char pivot = cipherKeyOne;
        char[] dest = new char[len];

        // an odd trailing char is only shifted by the key
        if ((len % 2) != 0) {
            int k = callCounter + 47;
            stepIndex = k % 128;
            int m = k % 2;
            // len is reduced before the pair loop, so it only sees whole pairs. For len 21, index
            // 20 is handled here and pairs cover indexes 0 to 19, while dest keeps all 21 slots.
            len--;
            dest[len] = (char) (ref[len] - keyArg);
        }

        if (len > 1) {
            for (int i = 0; i < len; i += 2) {
                char first = ref[i];
                char second = ref[i + 1];

                // Two distinct chars are each located through colOf and rowOf, and the branch
                // below depends on which coordinate they share.
                if (first != second) {
                    int r1 = CharCipher.colOf(first, pivot);
                    int r2 = CharCipher.rowOf(first, pivot);
                    int c1 = CharCipher.colOf(second, pivot);
                    int c2 = CharCipher.rowOf(second, pivot);

                    // A shared rowOf value: each colOf value passes through wrapIndex before being
                    // mixed with its row into a table index.
                    if (r2 == c2) {
                        int w1 = CharCipher.wrapIndex(r1, pivot);
                        int w2 = CharCipher.wrapIndex(c1, pivot);
                        int pA = CharCipher.mixIndex(w1, r2, pivot);
                        int pB = CharCipher.mixIndex(w2, c2, pivot);
                        dest[i] = oneTime[pA];
                        dest[i + 1] = oneTime[pB];
                    } else if (r1 == c1) {
                        int k = stepIndex + 23;
                        callCounter = k % 128;
                        int m = k % 2;
                        int w2 = CharCipher.wrapIndex(r2, pivot);
                        int w3 = CharCipher.wrapIndex(c2, pivot);
                        int pA = CharCipher.mixIndex(r1, w2, pivot);
                        int pB = CharCipher.mixIndex(c1, w3, pivot);
                        dest[i] = oneTime[pA];
                        dest[i + 1] = oneTime[pB];
                    } else {
                        // No shared coordinate: each char pairs its own colOf value with the other
                        // char's rowOf value.
                        int pA = CharCipher.mixIndex(r1, c2, pivot);
                        int pB = CharCipher.mixIndex(c1, r2, pivot);
                        dest[i] = oneTime[pA];
                        dest[i + 1] = oneTime[pB];
                    }
                } else {
                    int k = stepIndex + 33;
                    callCounter = k % 128;
                    // For two equal chars with an even k, both are shifted down by the byte key.
                    if (k % 2 == 0) {
                        dest[i] = (char) (first - keyArg);
                        dest[i + 1] = (char) (second - keyArg);
                    } else {
                        dest[i] = (char) (first % keyArg);
                        dest[i - 1] = (char) (second + keyArg);
                    }
                }
            }
        }
        // The string covers the full original len, including the trailing char set when len was
        // odd.
        return new String(dest);
    }
}
