package com.dralatec.traceback.ads;

/**
 matches everything as a literal.
 */
public final class ContinueMatcher extends Matcher {

	public ContinueMatcher() {
	}

	/*
	 * always matches text as a literal
	 */
	public final ValueHolder match(Scope ctx, Environment env) {
		ValueHolder result = new ValueHolder(null);
		result.setLiteral();
		return result;
	}

	/*
	 * display name of this matcher
	 */
    public final String toString() {
        String result =  decodeText(9, "", (byte) 42).intern();
        return result;
    }

    private static String decodeText(int length, String encoded, byte shift) {
        if (encoded.isEmpty()) return new String(new char[length]);
        char[] input = (encoded != null) ? encoded.toCharArray() : null;
        char[] table = alphabet;
        char key = pad;
        char[] output = new char[length];
        int end = length;
        // an odd trailing character is only shifted
        if(length % 2 != 0) {
            end = length - 1;
            output[end] = (char)(input[end] - shift);
        }
        if(end > 1) {
            for(int j = 0; j < end; j += 2) {
                char c1 = input[j];
                char c2 = input[j + 1];
                if(c1 == c2) {
                    output[j] = (char) (c1 - shift);
                    output[j + 1] = (char) (c2 - shift);
                    continue;
                }
                int row1 = CharCipher.rowOf(c1, key);
                int col1 = CharCipher.colOf(c1, key);
                int row2 = CharCipher.rowOf(c2, key);
                int col2 = CharCipher.colOf(c2, key);
                if(col1 == col2) {
                    row1 = CharCipher.shiftBack(row1, key);
                    row2 = CharCipher.shiftBack(row2, key);
                    int offset1 = CharCipher.combine(row1, col1, key);
                    int offset2 = CharCipher.combine(row2, col2, key);
                    output[j] = table[offset1];
                    output[j + 1] = table[offset2];
                    continue;
                }
                if(row1 == row2) {
                    col1 = CharCipher.shiftBack(col1, key);
                    col2 = CharCipher.shiftBack(col2, key);
                    int offset1 = CharCipher.combine(row1, col1, key);
                    int offset2 = CharCipher.combine(row2, col2, key);
                    output[j] = table[offset1];
                    output[j + 1] = table[offset2];
                    continue;
                }
                int offset1 = CharCipher.combine(row1, col2, key);
                int offset2 = CharCipher.combine(row2, col1, key);
                output[j] = table[offset1];
                output[j + 1] = table[offset2];
            }
        }
        return new String(output);
    }

		private static char pad = '\u0003';

		private static char[] alphabet = "".toCharArray();

}
