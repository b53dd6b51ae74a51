// Decoder helper: the called signatures only; it decodes nothing (the string data was stripped).
package com.dralatec.traceback.ads;

/** Block step of the int[]-literal string decoders; called only after their early-return guard. */
public final class BlockCipher {
    private BlockCipher() {
    }

    public static void transform(char[] block, int[] key, boolean decrypt) {
    }

    public static void process(char[] block, int[] key, boolean decrypt) {
    }

    public static void transformBlock(char[] block, int[] key, boolean decrypt) {
    }

    public static void apply(char[] block, int[] key, boolean decrypt) {
    }

    public static void decryptBlock(char[] block, int[] key, boolean decrypt) {
    }
}
