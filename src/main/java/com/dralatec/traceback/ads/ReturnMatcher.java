/*
 * Wraps an expression matcher so that its result comes back flagged as escaped, which LoopMatcher
 * passes straight out instead of continuing and BlockMatcher returns at once. toString builds a
 * display name from text made by decodeText, and adds the inner expression's own text when one is
 * set.
 */
package com.dralatec.traceback.ads;

/**
 this matcher wraps an expression and marks the result of the wrapped handler as escaped.
 */
public final class ReturnMatcher extends ExpressionMatcher {

	/**
	 constructs a new inverting matcher for given expression.
	 @param expr expression to wrap
	 */
	public ReturnMatcher(Expression expr) {
		super(expr);
	}

	/*
	 * marks result of the wrapped handler as escaped
	 */
	public final ValueHolder match(Scope ctx, Environment env) {
		// The result comes from ExpressionMatcher and is flagged in place, so the same holder
		// carries the escaped flag back to the caller.
		ValueHolder result = super.match(ctx, env);
		result.setEscaped(true);
		return result;
	}

	/*
	 * display name of this matcher
	 */
    public final String toString() {
        // Two label texts are used: one goes before the inner expression's string when getInner()
        // is non-null, and the other stands alone.
        if (getInner() != null) {
            return new StringBuilder().append(decodeText(7, "", (byte) 101).intern())
                    .append(super.toString()).toString();
        }
        String initName  = decodeText(7, "", (byte) 116).intern();
        return initName ;
    }

    /**
     * Builds sigil characters by working through the input two at a time. It uses CharCipher row
     * and column positions keyed by pad and reads the resulting characters from alphabet.
     */
    private static String decodeText(int sigil, String plaintext, byte i) {
        if (plaintext.isEmpty()) return new String(new char[sigil]);
        char[] args = plaintext != null ? plaintext.toCharArray() : null;
        char[] array = alphabet;
        char dummyChar = pad;
        char[] buffer = new char[sigil];
        int bufferLength = sigil;
        // an odd trailing character is only shifted
        if (sigil % 2 != 0) {
            // With an odd sigil, the pair loop stops one short so that the last character is never
            // read as half of a pair.
            bufferLength = sigil - 1;
            buffer[bufferLength] = (char) (args[bufferLength] - i);
        }
        for (int j = 0; j < bufferLength; j += 2) {
            char c1 = args[j], c2 = args[j + 1];
            // A pair of equal characters skips the table lookup, and each character is just
            // reduced by i.
            if (c1 == c2) {
                buffer[j] = (char) (c1 - i);
                buffer[j + 1] = (char) (c2 - i);
                continue;
            }
            int c1Row = CharCipher.rowOf(c1, dummyChar),
                c1Col = CharCipher.colOf(c1, dummyChar),
                c2Row = CharCipher.rowOf(c2, dummyChar),
                c2Col = CharCipher.colOf(c2, dummyChar);
            // For a pair in the same column, both rows step back. For a pair in the same row, both
            // columns step back. Any other pair swaps columns.
            if (c1Col == c2Col) {
                c1Row = CharCipher.shiftBack(c1Row, dummyChar);
                c2Row = CharCipher.shiftBack(c2Row, dummyChar);
                int c1Offset = CharCipher.combine(c1Row, c1Col, dummyChar),
                    c2Offset = CharCipher.combine(c2Row, c2Col, dummyChar);
                buffer[j] = array[c1Offset];
                buffer[j + 1] = array[c2Offset];
                continue;
            }
            if (c1Row == c2Row) {
                c1Col = CharCipher.shiftBack(c1Col, dummyChar);
                c2Col = CharCipher.shiftBack(c2Col, dummyChar);
                int c1Offset = CharCipher.combine(c1Row, c1Col, dummyChar),
                    c2Offset = CharCipher.combine(c2Row, c2Col, dummyChar);
                buffer[j] = array[c1Offset];
                buffer[j + 1] = array[c2Offset];
                continue;
            }
            int c1Offset = CharCipher.combine(c1Row, c2Col, dummyChar),
                c2Offset = CharCipher.combine(c2Row, c1Col, dummyChar);
            buffer[j] = array[c1Offset];
            buffer[j + 1] = array[c2Offset];
        }
        return new String(buffer);
    }

		private static char pad = 3;

		private static char[] alphabet = "".toCharArray();

}
