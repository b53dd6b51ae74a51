/*
 * Holds two lists paired by index and renders them as text. toString walks the keys by index and
 * appends, for each one, the key, a separator, the value at the same index and a terminator. Both
 * of those strings come from unscrambleLabel with fixed lengths 3 and 1. The key count sets the
 * loop length, so values needs at least as many entries as keys, or values.get throws.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;

/**
 * StringPairList holds aligned lists of keys and values.
 */
public final class StringPairList {
    /**
     * Both lists are kept by reference, so later changes the caller makes to them show up in
     * getKeys, getValues and toString.
     */
    private ArrayList<String> keys;
    private ArrayList<String> values;

    public StringPairList(ArrayList<String> keys, ArrayList<String> values) {
        this.keys = keys;
        this.values = values;
    }

    public ArrayList<String> getKeys() {
        return keys;
    }

    public ArrayList<String> getValues() {
        return values;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) {
            out.append(keys.get(i)).append(unscrambleLabel(3, "", (byte) 0).intern()).append(values.get(i))
                    .append(unscrambleLabel(1, "", (byte) 69).intern());
        }
        return out.toString();
    }
    /**
     * Key and lookup table read by unscrambleLabel; nothing in this class assigns them.
     */
    private static char keyChar = 2;
    private static char[] alphabet = {};

    /**
     * Decodes an obfuscated string pair by pair with a table cipher.
     */
    private static String unscrambleLabel(int length, String seed, byte offset) {
        // An empty seed skips all table work and yields length zero-valued chars.
        if (seed.isEmpty()) return new String(new char[length]);
        char[] chars = seed != null ? seed.toCharArray() : null;
        char[] map = alphabet;
        char cipher = keyChar;
        char[] result = new char[length];

        // An odd length decodes its last char alone and decrements the parameter itself. For
        // length 3, result[2] is chars[2] minus offset, and only pair (0,1) remains.
        if (length % 2 != 0) {
            result[--length] = (char) (chars[length] - offset);
        }

        if (length > 1) {
            // Steps two chars at a time; idx is the partner of i within the pair.
            for (int i = 0; i < length; i += 2) {
                int idx = i + 1;
                // Equal chars are shifted individually instead of being looked up in the table.
                if (chars[i] == chars[idx]) {
                    result[i] = (char) (chars[i] - offset);
                    result[idx] = (char) (chars[idx] - offset);
                } else {
                    int row1 = CharCipher.row(chars[i], cipher);
                    int col1 = CharCipher.col(chars[i], cipher);
                    int row2 = CharCipher.row(chars[idx], cipher);
                    int col2 = CharCipher.col(chars[idx], cipher);

                    // Chars in the same column keep that column and each take the row given by
                    // offsetOf.
                    if (col1 == col2) {
                        int newRow1 = CharCipher.offsetOf(row1, cipher);
                        int newRow2 = CharCipher.offsetOf(row2, cipher);
                        int idx1 = CharCipher.combine(newRow1, col1, cipher);
                        int idx2 = CharCipher.combine(newRow2, col2, cipher);
                        result[i] = map[idx1];
                        result[idx] = map[idx2];
                    } else if (row1 == row2) {
                        int newCol1 = CharCipher.offsetOf(col1, cipher);
                        int newCol2 = CharCipher.offsetOf(col2, cipher);
                        int idx1 = CharCipher.combine(row1, newCol1, cipher);
                        int idx2 = CharCipher.combine(row2, newCol2, cipher);
                        result[i] = map[idx1];
                        result[idx] = map[idx2];
                    } else {
                        // Otherwise the two chars swap columns and keep their own rows.
                        int idx1 = CharCipher.combine(row1, col2, cipher);
                        int idx2 = CharCipher.combine(row2, col1, cipher);
                        result[i] = map[idx1];
                        result[idx] = map[idx2];
                    }
                }
            }
        }

        return new String(result);
    }
}
