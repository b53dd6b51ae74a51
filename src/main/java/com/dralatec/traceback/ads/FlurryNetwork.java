/*
 * Describes the FlurryAgent SDK in the same five parts as the other descriptors, using the shared
 * BlockDecoder with its own four char keys for every string. Public methods and the decoder step
 * stepIndex and callCounter modulo 128 and branch on parity. Within decodeString only stepIndex is
 * reassigned, so callCounter stays fixed across a whole decode.
 */
package com.dralatec.traceback.ads;

import com.flurry.android.FlurryAgent;
import com.dralatec.traceback.IAgent;

/**
 * Descriptor for the Flurry SDK.
 */
public final class FlurryNetwork implements NetworkDescriptor {

    private static int stepIndex = 1;
    private static char cipherKeyOne = 7130;
    private static int callCounter;
    /**
     * These keys reach BlockDecoder.decrypt in the order Two, Three, Four, One, unlike the
     * Facebook descriptor's order, so key sets are not interchangeable between the classes.
     */
    private static char cipherKeyTwo = 3558;
    private static char cipherKeyThree = 3071;
    private static char cipherKeyFour = 47946;

    @Override
    public final String getName() {
        int ticket = callCounter + 63;
        stepIndex = ticket % 128;
        int parity = ticket % 2;
        String name = decodeString("").intern();
        // tail is also based on callCounter, which neither this method nor the decoder changes, so
        // with callCounter at 0 stepIndex ends at 55.
        int tail = callCounter + 55;
        stepIndex = tail % 128;
        int flag = tail % 2;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int ticket = stepIndex + 75;
        callCounter = ticket % 128;
        Class<FlurryAgent> agent;
        if (ticket % 2 == 0) {
            // Both parity branches bind the same FlurryAgent class, so the returned value does not
            // depend on the counter.
            agent = FlurryAgent.class;
        } else {
            agent = FlurryAgent.class;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = callCounter + 75;
        stepIndex = next % 128;
        if (next % 2 != 0) {
            return agent;
        }
        try {
            int token = 96 / 0;
            return agent;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Record.KeyPair getConfigPair() {
        // The left half is decoded first, then the right, and the pair is built before the
        // counters move.
        Record.KeyPair rawPair = new Record.KeyPair(
                decodeString("").intern(), decodeString("").intern());
        int ticket = stepIndex + 109;
        callCounter = ticket % 128;
        int parity = ticket % 2;
        return rawPair;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent hostAgent) {
        FlurryAdapter adapter = new FlurryAdapter(decodeString("").intern(), hostAgent);
        int ticket = stepIndex + 51;
        callCounter = ticket % 128;
        if (ticket % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return adapter;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adapter;
    }

    @Override
    public final String getVersion() {
        int ticket = callCounter + 105;
        stepIndex = ticket % 128;
        int parity = ticket % 2;
        // With callCounter at 0, tail becomes 109 and is odd, so the version is returned directly
        // below.
        String version = decodeString("").intern();
        int tail = callCounter + 109;
        stepIndex = tail % 128;
        if (tail % 2 == 0) {
            try {
                int token = 0 / 0;
                return version;
            } catch (Throwable e) {
                throw e;
            }
        }
        return version;
    }

    // ---- decoder ----

    private static String decodeString(String input) {
        // Empty input returns immediately; for other input the counters move and the chars are
        // copied into pad before decryption.
        if (input.isEmpty()) return "";
        Object pad = input;
        if (input != null) {
            int marker = callCounter + 41;
            stepIndex = marker % 128;
            if (marker % 2 == 0) {
                pad = input.toCharArray();
                try {
                    int token = 81 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                pad = input.toCharArray();
            }
            int tick = callCounter + 103;
            stepIndex = tick % 128;
            int parity = tick % 2;
        }

        char[] source = (char[]) pad;
        // The buffer keeps the full input length, and that length must be even for the pairwise
        // reads below.
        char[] dest = new char[source.length];
        char[] carrier = new char[2];

        // decrypts two chars at a time; the first decoded char holds the length
        for (int cursor = 0; cursor < source.length; cursor += 2) {
            // callCounter is constant within the loop, so each pass writes the same stepIndex
            // value.
            int bump = callCounter + 51;
            stepIndex = bump % 128;
            int parity = bump % 2;

            carrier[0] = source[cursor];
            int next = cursor + 1;
            carrier[1] = source[next];
            BlockDecoder.decrypt(carrier, cipherKeyTwo, cipherKeyThree, cipherKeyFour, cipherKeyOne);
            dest[cursor] = carrier[0];
            dest[next] = carrier[1];
        }
        // The first decrypted char is taken as the result length, starting from index 1; it must
        // be at most the input length minus one.
        char offset = dest[0];
        return new String(dest, 1, offset);
    }
}
