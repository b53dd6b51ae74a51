/*
 * Describes the Fyber SDK in the same five parts as the other descriptors, decoding its strings
 * with a positional XOR against a long key. Public methods and the decoder step stepIndex and
 * callCounter modulo 128, and each step reads one counter to write the other. Parity tests on
 * these values pick branches that return the object built beforehand.
 */
package com.dralatec.traceback.ads;

import com.fyber.Fyber;
import com.dralatec.traceback.IAgent;

/**
 * Descriptor for the Fyber SDK.
 */
public final class FyberAdapter implements NetworkDescriptor {

    /**
     * Only the low 16 bits of this key reach each output char, because the long XOR result is cast
     * to char.
     */
    private static long xorKey = 2581231993597264792L;
    private static int callCounter;
    private static int stepIndex = 1;

    @Override
    public final String getName() {
        // With callCounter at 0, inc is 23 and stepIndex becomes 23 before the decode.
        int inc = callCounter + 23;
        stepIndex = inc % 128;
        int guard = inc % 2;
        String name = decodeString("").intern();
        int next = stepIndex + 73;
        callCounter = next % 128;
        if (next % 2 == 0) {
            return name;
        }
        try {
            int token = 54 / 0;
            return name;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Class getSdkClass() {
        int advance = callCounter + 1;
        stepIndex = advance % 128;
        Class<Fyber> sdk;
        if (advance % 2 == 0) {
            // Both parity branches assign the Fyber class, so the returned value is the same
            // either way.
            sdk = Fyber.class;
            try {
                ((FyberAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            sdk = Fyber.class;
        }
        int tail = stepIndex + 21;
        callCounter = tail % 128;
        int toggle = tail % 2;
        return sdk;
    }

    @Override
    public final Record.KeyPair getConfigPair() {
        // Both halves are decoded before this method steps callCounter.
        Record.KeyPair rawPair = new Record.KeyPair(
                decodeString("").intern(), decodeString("").intern());
        int marker = stepIndex + 93;
        callCounter = marker % 128;
        if (marker % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return rawPair;
            } catch (Throwable e) {
                throw e;
            }
        }
        return rawPair;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent hostAgent) {
        // The bridge is built from the decoded identifier and the caller's host agent before the
        // counter step.
        FyberAdapterImpl adapter = new FyberAdapterImpl(decodeString("").intern(), hostAgent);
        int tick = stepIndex + 101;
        callCounter = tick % 128;
        int guard = tick % 2;
        return adapter;
    }

    @Override
    public final String getVersion() {
        int tick = stepIndex + 15;
        callCounter = tick % 128;
        int parity = tick % 2;
        String version = decodeString("").intern();
        int tail = callCounter + 63;
        stepIndex = tail % 128;
        int flag = tail % 2;
        return version;
    }

    // ---- decoder ----
    private static String decodeString(String input) {
        // Empty input returns before any counter or array work; other input must hold at least one
        // char.
        if (input.isEmpty()) return "";
        Object source = input;
        int epoch = stepIndex + 95;
        callCounter = epoch % 128;
        if (epoch % 2 != 0) {
            try {
                int token = 75 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (input != null) {
                source = input.toCharArray();
            }
        } else if (input != null) {
            source = input.toCharArray();
        }

        char[] encoded = (char[]) source;
        // The leader is the first input char and is not itself output, so the result is one char
        // shorter than the input.
        char leader = encoded[0];
        char[] cooked = new char[encoded.length - 1];
        for (int idx = 1; idx < encoded.length; idx++) {
            int bump = callCounter + 71;
            stepIndex = bump % 128;
            int parity = bump % 2;
            // Index and leader combine by multiplication: with leader 4 at idx 3, the input char
            // is XORed with 12 and with the key.
            cooked[idx - 1] = (char) (int) (encoded[idx] ^ idx * leader ^ xorKey);
        }
        return new String(cooked);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
