/*
 * A NetworkDescriptor for the DTBAdRequest class. Its strings come from decodeString, which shifts
 * each char of a source string by a fixed amount, rotates the result and can reverse it. Each
 * method updates the static counterA and counterB. getName and getConfigPair branch on their
 * parity to return or reach a null dereference, and getVersion uses it to choose between two
 * decode calls.
 */
package com.dralatec.traceback.ads;

import com.amazon.device.ads.DTBAdRequest;
import com.dralatec.traceback.IAgent;

public final class AmazonDtbAdapter implements NetworkDescriptor {
    private static int counterA = 1;
    private static int counterB;
    private static int offset = 81;

    @Override // com.dralatec.traceback.ads.NetworkDescriptor
    public final String getName() {
        counterA = (counterB + 31) % 128;
        // getName always asks for 34 chars with shift 175 and rotation 28.
        String intern = decodeString(175, 34, false, "", 28).intern();
        counterB = (counterA + 19) % 128;
        // The null dereference is reached only when the updated counterB is odd.
        if (counterB % 2 != 0) {
            // called on a null reference, so this branch throws NullPointerException
            ((AmazonDtbAdapter) null).superHashCode();
            return intern;
        }
        return intern;
    }

    @Override // com.dralatec.traceback.ads.NetworkDescriptor
    public final Class getSdkClass() {
        counterB = (counterA + 99) % 128;
        Class<DTBAdRequest> c = DTBAdRequest.class;
        counterA = (counterB + 113) % 128;
        return c;
    }

    @Override // com.dralatec.traceback.ads.NetworkDescriptor
    public final Record.KeyPair getConfigPair() {
        // Each string has its own arguments: shift 186 and rotation 10 for the 20-char key, and
        // shift 128 and rotation 1 for the 3-char value.
        Record.KeyPair keyPair = new Record.KeyPair(decodeString(186, 20, false, "", 10).intern(), decodeString(128, 3, false, "", 1).intern());
        counterA = (counterB + 123) % 128;
        if (counterA % 2 != 0) {
            return keyPair;
        }
        // called on a null reference, so this branch throws NullPointerException
        ((AmazonDtbAdapter) null).superHashCode();
        return keyPair;
    }

    @Override // com.dralatec.traceback.ads.NetworkDescriptor
    public final ScriptBridge createAdapter(IAgent agent) {
        // These are the same arguments getVersion uses when counterA is odd, so on that path the
        // bridge label and the version match.
        AmazonAdsBridge amazonAdsBridge = new AmazonAdsBridge(decodeString(188, 9, false, "", 2).intern(), agent);
        counterA = (counterB + 51) % 128;
        return amazonAdsBridge;
    }

    @Override // com.dralatec.traceback.ads.NetworkDescriptor
    public final String getVersion() {
        counterA = (counterB + 103) % 128;
        // With counterB at 0, counterA becomes 103, which is odd, so the 9-char decode is chosen.
        String decodeString = counterA % 2 != 0 ? decodeString(188, 9, false, "", 2) : decodeString(27256, 57, false, "", 4);
        return decodeString.intern();
    }

    private static String decodeString(int i, int i2, boolean z, String str, int i3) {
        if (str.isEmpty()) return new String(new char[i2]);
        char[] cArr = null;
        if (str != null) {
            counterA = (counterB + 45) % 128;
            cArr = str.toCharArray();
        }
        char[] charArray2 = new char[i2];
        int start = 0;
        for (int i4 = 0; i4 < i2; i4++) {
            // Each char becomes cArr[i4] + i - offset and wraps modulo 65536 through the char
            // casts; str must hold at least i2 chars.
            charArray2[i4] = (char) (cArr[i4] + i);
            charArray2[i4] -= offset;
        }
        // rotate the decoded chars left by i3 positions
        if (i3 > 0) {
            char[] cArr2 = new char[i2];
            System.arraycopy(charArray2, 0, cArr2, 0, i2);
            // For example, i2 = 5 and i3 = 2 give split 3, so "abcde" becomes "cdeab". i3 must not
            // exceed i2, or split goes negative and arraycopy throws.
            int split = i2 - i3;
            System.arraycopy(cArr2, 0, charArray2, split, i3);
            System.arraycopy(cArr2, i3, charArray2, 0, split);
        }
        if (z) {
            counterB = (counterA + 25) % 128;
            char[] charArray;
            if (counterB % 2 != 0) {
                charArray = new char[i2];
                start = 1;
            } else {
                charArray = new char[i2];
            }
            for (; start < i2; start++) {
                counterA = (counterB + 111) % 128;
                charArray[start] = charArray2[(i2 - start) - 1];
            }
            charArray2 = charArray;
        }
        return new String(charArray2);
    }

    /**
     * Calls Object.hashCode directly, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
