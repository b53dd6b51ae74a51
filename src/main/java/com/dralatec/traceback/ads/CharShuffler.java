package com.dralatec.traceback.ads;

/**
 * The {@link CharShuffler} is a helper class that shuffles the elements in a char array, according to
 * some mask.
 */
public final class CharShuffler {
    /**
     * Shuffles a char array according to a mask. Up to four characters whose mask bit is set go to
     * the front, the others are placed from index four on.
     * @param mask   the shuffle mask
     * @param chars  the source char array
     * @return the shuffled char array
     */
    public static char[] shuffle(long mask, char[] chars) {
        int length = chars.length;
        char[] result = new char[length];
        int head = 0;
        int tail = 4;
        for (int i = 0; i < chars.length; i++) {
            // Since && binds tighter than ||, once tail reaches the length every remaining char
            // goes to the head. Arrays shorter than four keep their order.
            if (((mask >>> i) & 1L) == 1L && head < 4 || tail >= length) {
                result[head] = chars[i];
                head++;
            } else {
                result[tail] = chars[i];
                tail++;
            }
        }
        return result;
    }
}
