/*
 * A NetworkDescriptor for the AdProperties class. Its strings come from decodeString, which
 * unpacks pairs of ints into four-char blocks and passes each block through BlockCipher.transform
 * using a copy of keyInts. The counterA and counterB values that every method updates pick the
 * length in getName and getVersion. They also decide whether getName and getConfigPair return or
 * reach their null dereference, so the outcome depends on the order of earlier calls.
 */
package com.dralatec.traceback.ads;

import com.amazon.device.ads.AdProperties;
import com.dralatec.traceback.IAgent;

public final class AmazonAdPropertiesAdapter implements NetworkDescriptor {
    private static int counterA = 1;
    private static int counterB;
    private static int[] keyInts = {};

    @Override // com.dralatec.traceback.ads.NetworkDescriptor
    public final String getName() {
        counterB = (counterA + 35) % 128;
        // The requested length is 34 when counterB is even and 17 when it is odd. With counterA at
        // 1, counterB becomes 36, so 34 is chosen.
        String intern = (counterB % 2 == 0
                ? decodeString(new int[]{}, 34)
                : decodeString(new int[]{}, 17)).intern();
        counterA = (counterB + 11) % 128;
        // The method returns normally only when the counterA value just computed is odd.
        if (counterA % 2 != 0) {
            return intern;
        }
        // dereferences null, so this branch throws NullPointerException
        int length = ((Object[]) null).length;
        return intern;
    }

    @Override // com.dralatec.traceback.ads.NetworkDescriptor
    public final Class getSdkClass() {
        counterA = (counterB + 87) % 128;
        Class<AdProperties> c = AdProperties.class;
        counterB = (counterA + 33) % 128;
        return c;
    }

    @Override // com.dralatec.traceback.ads.NetworkDescriptor
    public final Record.KeyPair getConfigPair() {
        // Both strings are decoded with the fixed lengths 20 and 3, so the pair does not depend on
        // the counters; only whether the method returns does.
        Record.KeyPair keyPair = new Record.KeyPair(decodeString(new int[]{}, 20).intern(), decodeString(new int[]{}, 3).intern());
        counterA = (counterB + 105) % 128;
        if (counterA % 2 != 0) {
            return keyPair;
        }
        // called on a null reference, so this branch throws NullPointerException
        ((AmazonAdPropertiesAdapter) null).superHashCode();
        return keyPair;
    }

    @Override // com.dralatec.traceback.ads.NetworkDescriptor
    public final ScriptBridge createAdapter(IAgent agent) {
        // The bridge label is decoded with length 9, the same length getVersion uses when counterB
        // is even.
        AmazonAdapter amazonPropsBridge = new AmazonAdapter(decodeString(new int[]{}, 9).intern(), agent);
        counterB = (counterA + 13) % 128;
        return amazonPropsBridge;
    }

    @Override // com.dralatec.traceback.ads.NetworkDescriptor
    public final String getVersion() {
        counterB = (counterA + 15) % 128;
        boolean z = counterB % 2 == 0;
        // Even counterB gives 9 chars and odd gives 111.
        String decodeString = z ? decodeString(new int[]{}, 9) : decodeString(new int[]{}, 111);
        return decodeString.intern();
    }

    private static String decodeString(int[] iArr, int i) {
        counterB = (counterA + 103) % 128;
        char[] cArr = new char[4];
        char[] cArr2 = new char[Math.max(iArr.length << 1, i)];
        // The clone gives transform its own array, so the static keyInts stays as declared
        // whatever transform does to its argument.
        int[] iArr2 = (int[]) keyInts.clone();
        int i2 = 0;
        // each pair of ints holds one block of four chars
        while (i2 < iArr.length) {
            counterA = (counterB + 61) % 128;
            // Each int carries two chars, the high 16 bits first and then the low 16. iArr must
            // have an even length, or iArr[i2 + 1] throws.
            cArr[0] = (char) (iArr[i2] >> 16);
            cArr[1] = (char) iArr[i2];
            cArr[2] = (char) (iArr[i2 + 1] >> 16);
            cArr[3] = (char) iArr[i2 + 1];
            BlockCipher.transform(cArr, iArr2, false);
            // The block read at i2 is written to positions 2*i2 through 2*i2+3; for example, i2 =
            // 2 fills chars 4 to 7.
            cArr2[i2 << 1] = cArr[0];
            cArr2[(i2 << 1) + 1] = cArr[1];
            cArr2[(i2 << 1) + 2] = cArr[2];
            cArr2[(i2 << 1) + 3] = cArr[3];
            i2 += 2;
            counterB = (counterA + 59) % 128;
        }
        return new String(cArr2, 0, i);
    }

    /**
     * Calls Object.hashCode directly, so any override is bypassed.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
