/*
 * Describes one ad network through NetworkDescriptor: a name, the SDK entry class, a config key
 * pair, a version and a factory that wraps an IAgent in a VerizonAdapter. Every string comes from
 * decryptString, an XOR scheme keyed by the first char of its input and the static xorKey. Methods
 * both read and write the static counters flowSeed and flowState, each storing a sum mod 128 into
 * one from the other. Which parity branch runs therefore depends on the order of earlier calls
 * across all methods.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.verizon.ads.VASAds;

public final class VerizonNetwork implements NetworkDescriptor {
    private static int flowSeed;
    /**
     * Only its low 16 bits affect any result, because each XOR result is cast back to char.
     */
    private static long xorKey = 3825878966189205911L;
    private static int flowState = 1;

    @Override
    public final String getName() {
        int next = flowSeed + 95;
        flowState = next % 128;
        int parity = next % 2;
        String name = decryptString("")
                .intern();
        // This second update writes flowSeed from flowState, which feeds the parity tests of later
        // calls; it does not change the name returned.
        int check = flowState + 63;
        flowSeed = check % 128;
        int checkParity = check % 2;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int next = flowSeed + 93;
        flowState = next % 128;
        Class<VASAds> sdkClass;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            sdkClass = VASAds.class;
        } else {
            sdkClass = VASAds.class;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int check = flowSeed + 55;
        flowState = check % 128;
        if ((check % 2 == 0 ? 42 : 60) != 42) {
            return sdkClass;
        }
        try {
            // Throws a NullPointerException on purpose.
            ((VerizonNetwork) null).superHashCode();
            return sdkClass;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Record.KeyPair getConfigPair() {
        // Both parts of the pair are decrypted and interned before the counter update, so the
        // branch below never changes what the pair holds.
        Record.KeyPair keyPair = new Record.KeyPair(decryptString("")
                .intern(), decryptString("").intern());
        int next = flowState + 37;
        flowSeed = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return keyPair;
            } catch (Throwable e) {
                throw e;
            }
        }
        return keyPair;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent iAgent) {
        // The adapter receives the decrypted id and the caller's IAgent and is built before the
        // counter update.
        VerizonAdapter verizonAdapter = new VerizonAdapter(decryptString("").intern(), iAgent);
        int next = flowSeed + 39;
        flowState = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                int quotient = 15 / 0;
                return verizonAdapter;
            } catch (Throwable e) {
                throw e;
            }
        }
        return verizonAdapter;
    }

    @Override
    public final String getVersion() {
        int next = flowState + 81;
        flowSeed = next % 128;
        String version;
        // Both branches decrypt the same input, so the version string does not depend on which
        // parity holds.
        if ((next % 2 != 0 ? 82 : 99) != 99) {
            version = decryptString("").intern();
            try {
                ((VerizonNetwork) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            version = decryptString("").intern();
        }
        int check = flowState + 93;
        flowSeed = check % 128;
        int checkParity = check % 2;
        return version;
    }

    // The first char is the seed; every following char is XORed with
    // its position times the seed and with the key.
    private static String decryptString(String encoded) {
        // Returns early on empty input, before chars[0] below would fail on an empty array.
        if (encoded.isEmpty()) return "";
        Object source = encoded;
        int next = flowSeed + 9;
        flowState = next % 128;
        int parity = next % 2;
        int index = 1;
        convert: {
            if (parity == 0) {
                int isNull;
                try {
                    int length = ((Object[]) null).length;
                    isNull = encoded != null ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (isNull == 1) {
                    break convert;
                }
            } else if (encoded == null) {
                break convert;
            }
            int step = flowSeed + 93;
            flowState = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                source = encoded.toCharArray();
            } else {
                source = encoded.toCharArray();
                try {
                    ((VerizonNetwork) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        // The first char serves as the seed and is not emitted, so output is one char shorter than
        // the input.
        char[] chars = (char[]) source;
        char seed = chars[0];
        char[] output = new char[chars.length - 1];
        while ((index < chars.length ? 42 : 77) != 77) {
            int loopStep = flowSeed + 27;
            flowState = loopStep % 128;
            int loopParity = loopStep % 2;
            // Java applies * before ^, so each char is XORed with index * seed and then with the
            // long key, and the cast keeps the low 16 bits. Example: seed 3 at index 2 gives
            // chars[2] ^ 6 ^ xorKey, truncated to a char.
            output[index - 1] = (char) (chars[index] ^ index * seed ^ xorKey);
            index++;
            int loopCheck = flowState + 117;
            flowSeed = loopCheck % 128;
            int loopCheckParity = loopCheck % 2;
        }
        String result = new String(output);
        int tail = flowState + 13;
        flowSeed = tail % 128;
        if (tail % 2 != 0) {
            try {
                ((VerizonNetwork) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
