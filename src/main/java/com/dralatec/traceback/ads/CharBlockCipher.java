// Decoder helper: the called signatures only; it decodes nothing (the string data was stripped).
package com.dralatec.traceback.ads;

/** Block step of two int[]-literal string decoders; called only after their early-return guard. */
public final class CharBlockCipher {
    private CharBlockCipher() {
    }

    public static void transform(char[] block, int[] key, boolean decrypt) {
    }

    public static void apply(char[] block, int[] key, boolean decrypt) {
    }
}
