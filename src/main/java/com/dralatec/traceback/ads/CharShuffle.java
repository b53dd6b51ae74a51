/*
 * Performs one mixing step over two four-char blocks.
 */
package com.dralatec.traceback.ads;

public final class CharShuffle {
    // One mixing step over two 4-char blocks
    public static void mix(char[] left, char[] right, int index) {
        int source = index % 4;
        int pivot = (index + 2) % 4;
        int target = (index + 3) % 4;

        int ctemp = (left[source] * 32718 + right[pivot]) % ((int) 65535);

        // This line reads the old left[target], so it must run before the next line overwrites
        // that char.
        right[target] = ((char) ((left[target] * 32718 + right[pivot]) / ((int) 65535)));
        left[target] = ((char) ctemp);
    }


}
