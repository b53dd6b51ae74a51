/*
 * Describes one ad SDK to the rest of the package: a display name, the SDK entry class, a config
 * key pair, a script bridge and a version. Every string comes from the private block decoder. Each
 * public method and the decoder also reassign one of two static counters, stepIndex and
 * callCounter, always modulo 128. They therefore stay in 0 to 127 and are shared by every call in
 * the class. The parity of each new value chooses between branches that hand back the same result.
 */
package com.dralatec.traceback.ads;

import com.facebook.ads.AdSettings;
import com.dralatec.traceback.IAgent;

/**
 * Descriptor for the Facebook Audience Network SDK.
 */
public final class FacebookAdapter implements NetworkDescriptor {

    /**
     * Starts at 1 while callCounter starts at 0, so the first steps of different methods begin
     * from different bases.
     */
    private static int stepIndex = 1;
    /**
     * The four char keys reach BlockDecoder.decrypt in the order One, Three, Two, Four; changing
     * any value or that order changes every decoded string.
     */
    private static char cipherKeyOne = 39390;
    private static int callCounter;
    private static char cipherKeyTwo = 28337;
    private static char cipherKeyThree = 18979;
    private static char cipherKeyFour = 60360;

    @Override
    public final String getName() {
        // With callCounter at 0 the step is 89, so stepIndex becomes 89 and, being odd, the plain
        // decode below is taken.
        int step = callCounter + 89;
        stepIndex = step % 128;
        String name;
        if (step % 2 == 0) {
            name = decodeString("").intern();
            try {
                ((FacebookAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            name = decodeString("").intern();
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = callCounter + 21;
        stepIndex = step % 128;
        if (step % 2 == 0) {
            try {
                int token = 36 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Here stepIndex feeds callCounter, so the two counters leapfrog each other across calls
        // rather than each counting alone.
        int tail = stepIndex + 79;
        callCounter = tail % 128;
        if (tail % 2 != 0) {
            try {
                ((FacebookAdapter) null).superHashCode();
                return AdSettings.class;
            } catch (Throwable e) {
                throw e;
            }
        }
        return AdSettings.class;
    }

    @Override
    public final Record.KeyPair getConfigPair() {
        // Both halves are decoded and interned before the counter step, so the step never affects
        // the pair's contents.
        Record.KeyPair pair = new Record.KeyPair(
                decodeString("").intern(), decodeString("").intern());
        int step = callCounter + 39;
        stepIndex = step % 128;
        int parity = step % 2;
        return pair;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent hostAgent) {
        FacebookAdBridge bridge = new FacebookAdBridge(decodeString("").intern(), hostAgent);
        int tag = callCounter + 55;
        stepIndex = tag % 128;
        int marker = tag % 2;
        return bridge;
    }

    @Override
    public final String getVersion() {
        int step = stepIndex + 85;
        callCounter = step % 128;
        int parity = step % 2;
        String version = decodeString("").intern();
        int tail = stepIndex + 51;
        callCounter = tail % 128;
        int flag = tail % 2;
        return version;
    }

    // ---- decoder ----

    private static String decodeString(String input) {
        // Empty input returns at once, before any counter is touched or any array is indexed.
        if (input.isEmpty()) return "";
        Object source = input;
        if (input != null) {
            int inc = callCounter + 93;
            stepIndex = inc % 128;
            int parity = inc % 2;
            source = input.toCharArray();
        }
        char[] chars = (char[]) source;
        // The output buffer matches the input length, and the input length must be even, because
        // each pass reads the chars at cursor and cursor plus one.
        char[] dest = new char[chars.length];
        char[] carrier = new char[2];
        int cursor = 0;
        // decrypts two chars at a time; the first decoded char holds the length
        while (cursor < chars.length) {
            carrier[0] = chars[cursor];
            int next = cursor + 1;
            carrier[1] = chars[next];
            BlockDecoder.decrypt(carrier, cipherKeyOne, cipherKeyThree, cipherKeyTwo, cipherKeyFour);
            dest[cursor] = carrier[0];
            dest[next] = carrier[1];
            cursor += 2;
            int bump = stepIndex + 111;
            callCounter = bump % 128;
            int flag = bump % 2;
        }
        // The first decrypted char is read as a count, so a value of 5 returns dest[1] through
        // dest[5]; it must not exceed the input length minus one.
        char length = dest[0];
        return new String(dest, 1, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
