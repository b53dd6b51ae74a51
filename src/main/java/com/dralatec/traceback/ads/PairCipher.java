// Decoder helper: the called signatures only; it decodes nothing (the string data was stripped).
package com.dralatec.traceback.ads;

/** Two-char step of the pair string decoders; called only after their early-return guard. */
public final class PairCipher {
    private PairCipher() {
    }

    public static void transform(char[] pair, char k1, char k2, char k3, char k4) {
    }

    public static void decipher(char[] pair, char k1, char k2, char k3, char k4) {
    }
}
