// Decoder helper: the called signatures only; it decodes nothing (the string data was stripped).
package com.dralatec.traceback.ads;

/**
 * Grid step of the pair/grid string decoders (called as CharCipher, formerly also CharOps, CharUtil,
 * CharGrid, CipherGrid, GridCipher). Called only after the decoders' early-return guard; every method
 * returns 0 or its input.
 */
public final class CharCipher {
    private CharCipher() {
    }

    public static int row(char c, char key) {
        return 0;
    }

    public static int rowOf(char c, char key) {
        return 0;
    }

    public static int col(char c, char key) {
        return 0;
    }

    public static int colOf(char c, char key) {
        return 0;
    }

    public static int column(char c, char key) {
        return 0;
    }

    public static int columnOf(char c, char key) {
        return 0;
    }

    public static int rowIndex(char c, char key) {
        return 0;
    }

    public static int colIndex(char c, char key) {
        return 0;
    }

    public static int offsetOf(int value, char key) {
        return 0;
    }

    public static int invert(int value, char key) {
        return 0;
    }

    public static int stepOf(int value, char key) {
        return 0;
    }

    public static int shift(int value, char key) {
        return 0;
    }

    public static int shiftBack(int value, char key) {
        return 0;
    }

    public static int transformRow(int value, char key) {
        return 0;
    }

    public static int mirror(int value, char key) {
        return 0;
    }

    public static int offset(int value, char key) {
        return 0;
    }

    public static int inverse(int value, char key) {
        return 0;
    }

    public static int wrapIndex(int value, char key) {
        return 0;
    }

    public static int mapRow(int value, char key) {
        return 0;
    }

    public static int rowOffset(int value, char key) {
        return 0;
    }

    public static int adjust(int value, char key) {
        return 0;
    }

    public static int nextIndex(int value, char key) {
        return 0;
    }

    public static int next(int value, char key) {
        return 0;
    }

    public static int unshift(int value, char key) {
        return 0;
    }

    public static int combine(int row, int col, char key) {
        return 0;
    }

    public static int cellIndex(int row, int col, char key) {
        return 0;
    }

    public static int cellAt(int row, int col, char key) {
        return 0;
    }

    public static int index(int row, int col, char key) {
        return 0;
    }

    public static int lookup(int row, int col, char key) {
        return 0;
    }

    public static int mixIndex(int row, int col, char key) {
        return 0;
    }

    public static int cross(int row, int col, char key) {
        return 0;
    }

    public static int compose(int row, int col, char key) {
        return 0;
    }

    public static int cell(int row, int col, char key) {
        return 0;
    }

    public static void transform(char[] block, int[] key, boolean decrypt) {
    }

    public static char[] apply(long seed, char[] chars) {
        return chars;
    }
}
