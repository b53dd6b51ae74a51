/*
 * Describes one ad network through the NetworkDescriptor methods: a display name, the SDK class it
 * needs, a configuration key pair, a ScriptBridge factory and a version string. Each text value is
 * rebuilt on every call by decodeString from a slice of the shared keyChars table. Every method
 * also advances the static counters counterA and counterB. Only getName and getVersion branch on
 * counter parity, so their results can vary with the order of earlier calls.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColony;
import com.dralatec.traceback.IAgent;

public final class AdColonyAdapter implements NetworkDescriptor {
    private static int counterA = 1;
    private static int counterB;
    private static char[] keyChars = new char[61];
    private static long key = 4862832769548919029L;

    @Override // com.dralatec.traceback.ads.NetworkDescriptor
    public final String getName() {
        counterA = (counterB + 29) % 128;
        // The length read depends on the parity of the counterA value just set: even reads 61
        // chars and odd reads 25. With counterB at 0, counterA becomes 29, so 25 chars are read
        // from index 0.
        return decodeString((char) 0, 0, counterA % 2 == 0 ? 61 : 25).intern();
    }

    @Override // com.dralatec.traceback.ads.NetworkDescriptor
    public final Class getSdkClass() {
        counterA = (counterB + 73) % 128;
        Class<AdColony> c = AdColony.class;
        counterA = (counterB + 91) % 128;
        return c;
    }

    @Override // com.dralatec.traceback.ads.NetworkDescriptor
    public final Record.KeyPair getConfigPair() {
        // The two strings come from the adjacent slices 25..43 and 44..46, and only the second
        // uses a nonzero mask char.
        Record.KeyPair keyPair = new Record.KeyPair(decodeString((char) 0, 25, 19).intern(), decodeString('\u86c6', 44, 3).intern());
        counterB = (counterA + 75) % 128;
        return keyPair;
    }

    @Override // com.dralatec.traceback.ads.NetworkDescriptor
    public final ScriptBridge createAdapter(IAgent agent) {
        // The bridge label is the 8-char slice at 47, which is the same slice getVersion returns
        // on its even-parity path.
        AdColonyBridge adColonyBridge = new AdColonyBridge(decodeString((char) 0, 47, 8).intern(), agent);
        counterA = (counterB + 69) % 128;
        return adColonyBridge;
    }

    @Override // com.dralatec.traceback.ads.NetworkDescriptor
    public final String getVersion() {
        counterB = (counterA + 125) % 128;
        int length = 2;
        int i;
        if (counterB % 2 == 0) {
            i = 47;
            length = 8;
        } else {
            i = 50;
        }
        // Odd parity reads 2 chars at 50. For example, counterA 1 gives counterB 126, which is
        // even, so the 8-char slice at 47 is read.
        return decodeString((char) 0, i, length).intern();
    }

    /**
     * Builds i2 chars from keyChars starting at index i, XORing each entry with i3 times key and
     * with c; the char cast keeps the low 16 bits. i + i2 must not exceed 61 or the table read
     * throws ArrayIndexOutOfBoundsException.
     */
    private static String decodeString(char c, int i, int i2) {
        char[] cArr = new char[i2];
        int i3 = 0;
        while (i3 < i2) {
            counterA = (counterB + 25) % 128;
            cArr[i3] = (char) (keyChars[i + i3] ^ (i3 * key) ^ c);
            i3++;
            counterA = (counterB + 121) % 128;
        }
        return new String(cArr);
    }
}
