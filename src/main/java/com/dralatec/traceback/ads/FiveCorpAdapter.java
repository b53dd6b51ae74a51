/*
 * Describes the FiveAd SDK to the package in the same five parts as the other descriptors, but
 * decodes its strings with a per-character XOR rather than a block cipher. Every public method and
 * the decoder reassign stepIndex or callCounter modulo 128 and test the parity of the new value.
 * On every branch that returns, a method returns the same object it built before the test.
 */
package com.dralatec.traceback.ads;

import com.five_corp.ad.FiveAd;
import com.dralatec.traceback.IAgent;

/**
 * Descriptor for the Five ad SDK.
 */
public final class FiveCorpAdapter implements NetworkDescriptor {

    /**
     * XOR key for decodeString; the long result is cast to char, so only its low 16 bits affect
     * the output.
     */
    private static long xorKey = 5476422598900461913L;
    private static int stepIndex = 1;
    private static int callCounter;

    @Override
    public final String getName() {
        int ticket = callCounter + 53;
        // With callCounter at 0 this gives 53, so stepIndex is 53 before the decode runs.
        stepIndex = ticket % 128;
        int parity = ticket % 2;
        String name = decodeString("").intern();
        int tail = stepIndex + 31;
        callCounter = tail % 128;
        int flag = tail % 2;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int ticket = stepIndex + 41;
        callCounter = ticket % 128;
        int parity = ticket % 2;

        Class<FiveAd> adapter = FiveAd.class;
        ticket = callCounter + 125;
        stepIndex = ticket % 128;
        if (ticket % 2 == 0) {
            try {
                int token = 47 / 0;
                return adapter;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adapter;
    }

    @Override
    public final Record.KeyPair getConfigPair() {
        // The decoder runs twice, left half first, and each run rewrites stepIndex before this
        // method takes its own step.
        Record.KeyPair keyPair = new Record.KeyPair(
                decodeString("").intern(), decodeString("").intern());
        int ticket = callCounter + 123;
        stepIndex = ticket % 128;
        if (ticket % 2 != 0) {
            return keyPair;
        }
        try {
            ((FiveCorpAdapter) null).superHashCode();
            return keyPair;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final ScriptBridge createAdapter(IAgent hostAgent) {
        FiveAdAdapter adapter = new FiveAdAdapter(decodeString("").intern(), hostAgent);
        int ticket = stepIndex + 5;
        callCounter = ticket % 128;
        if (ticket % 2 != 0) {
            try {
                int token = 58 / 0;
                return adapter;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adapter;
    }

    @Override
    public final String getVersion() {
        int ticket = stepIndex + 113;
        callCounter = ticket % 128;
        String cooked;
        if (ticket % 2 != 0) {
            cooked = decodeString("").intern();
            try {
                int token = 80 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            cooked = decodeString("").intern();
        }

        // stepIndex is read again after the decode, which may have rewritten it, so this step can
        // differ from the one above.
        ticket = stepIndex + 119;
        callCounter = ticket % 128;
        if (ticket % 2 != 0) {
            try {
                int token = 82 / 0;
                return cooked;
            } catch (Throwable e) {
                throw e;
            }
        }
        return cooked;
    }

    // ---- decoder ----

    private static String decodeString(String input) {
        // Empty input returns before any counter changes; otherwise the input needs at least one
        // char, the leader, which is never copied to the output.
        if (input.isEmpty()) return "";
        int ticket = callCounter + 57;
        stepIndex = ticket % 128;
        int parity = ticket % 2;

        char[] source = (input != null) ? input.toCharArray() : null;
        char leader = source[0];
        // The output is one char shorter than the input because source[0] serves only as the
        // per-position multiplier.
        char[] dest = new char[source.length - 1];

        int idx = 1;
        while (idx < source.length) {
            // Each char is XORed with its index times the leader and with the key. For leader 3 at
            // idx 2 the positional part is 6; only the low 16 bits of the long result are kept.
            dest[idx - 1] = (char) (int) (source[idx] ^ idx * leader ^ xorKey);
            idx++;
            int bump = callCounter + 83;
            stepIndex = bump % 128;
            int flag = bump % 2;
        }
        return new String(dest);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
