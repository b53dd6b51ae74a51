/*
 * Describes one ad network through NetworkDescriptor: a name, the SDK entry class, a config key
 * pair, a version string and a factory that binds an IAgent to a TapjoyAgent. Every string comes
 * from decrypt, which unpacks int arrays into chars and runs four-char blocks through
 * CharBlockCipher with a copy of cipherKey. Each method first advances the static flowState from
 * flowSeed and branches on its parity, so these statics are shared by all methods and calls.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.Tapjoy;

public final class TapjoyNetwork implements NetworkDescriptor {
    /**
     * This class only writes flowState, as a sum reduced mod 128. flowSeed is never assigned here,
     * so it stays 0 and every parity test sees a fixed sum.
     */
    private static int flowState = 1;
    private static int flowSeed;
    private static int[] cipherKey = {};

    @Override
    public final String getName() {
        // With flowSeed at 0 the sum is 79, which is odd, so the test picks 84 and the name is
        // decrypted to 17 chars.
        int next = flowSeed + 79;
        flowState = next % 128;
        return ((next % 2 == 0 ? 7 : 84) != 84
                ? decrypt(new int[]{}, 13)
                : decrypt(new int[]{}, 17)).intern();
    }

    @Override
    public final Class getSdkClass() {
        int next = flowSeed + 7;
        flowState = next % 128;
        int parity = next % 2;
        Class<Tapjoy> sdkClass = Tapjoy.class;
        int check = flowSeed + 63;
        flowState = check % 128;
        if ((check % 2 == 0 ? 0 : 1) != 0) {
            return sdkClass;
        }
        try {
            // Throws a NullPointerException on purpose.
            ((TapjoyNetwork) null).superHashCode();
            return sdkClass;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Record.KeyPair getConfigPair() {
        Record.KeyPair keyPair = new Record.KeyPair(decrypt(new int[]{}, 17).intern(),
                decrypt(new int[]{}, 3).intern());
        int next = flowSeed + 119;
        flowState = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return keyPair;
        }
        try {
            int quotient = 62 / 0;
            return keyPair;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final ScriptBridge createAdapter(IAgent iAgent) {
        // The 6-char decrypted string goes to the agent together with the caller's IAgent.
        TapjoyAgent tapjoyAgent = new TapjoyAgent(decrypt(new int[]{}, 6).intern(), iAgent);
        int next = flowSeed + 57;
        flowState = next % 128;
        int parity = next % 2;
        return tapjoyAgent;
    }

    @Override
    public final String getVersion() {
        int next = flowSeed + 125;
        flowState = next % 128;
        return ((next % 2 == 0 ? 5 : 23) != 23 ? decrypt(new int[]{}, 105)
                : decrypt(new int[]{}, 6)).intern();
    }

    // Unpacks two chars per int, runs each four-char block through the cipher
    // and keeps the first "length" chars.
    private static String decrypt(int[] encoded, int length) {
        int next = flowSeed + 87;
        flowState = next % 128;
        char[] block;
        char[] output;
        int[] key;
        int index;
        // While flowSeed is 0 the sum 87 is odd, so the else branch runs. It sizes output at twice
        // the int count, or at length if that is larger, and starts reading at index 0.
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            block = new char[4];
            output = new char[encoded.length % 0];
            key = cipherKey.clone();
            index = 1;
        } else {
            block = new char[4];
            output = new char[Math.max(encoded.length << 1, length)];
            key = cipherKey.clone();
            index = 0;
        }
        // Each pass reads two ints, index and index + 1, so encoded must have an even length or
        // the second read runs past its end. Example: four ints give passes at index 0 and 2,
        // which fill output[0..3] and output[4..7] at offset index * 2.
        for (; (index < encoded.length ? 1 : 0) == 1; index += 2) {
            int step = flowSeed + 57;
            flowState = step % 128;
            int parity = step % 2;
            // The high 16 bits of an int become the first char; the char cast keeps the low 16
            // bits for the second.
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            int nextIndex = index + 1;
            block[2] = (char) (encoded[nextIndex] >> 16);
            block[3] = (char) encoded[nextIndex];
            CharBlockCipher.transform(block, key, false);
            int offset = index << 1;
            output[offset] = block[0];
            output[offset + 1] = block[1];
            output[offset + 2] = block[2];
            output[offset + 3] = block[3];
        }
        // Keeps only the first length chars, which always fit because output was sized to at least
        // length.
        return new String(output, 0, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
