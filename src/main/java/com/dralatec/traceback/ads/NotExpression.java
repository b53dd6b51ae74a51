package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;

/**
 * The {@link NotExpression} is an expression node in the AST, representing the NOT operation in the language. It
 * takes a single expression and negates the boolean result from the given child node.
 */
public final class NotExpression extends Expression {
    // settings and tables used to decode the operator string
    private static boolean fromBytes = true;
    private static int shift = 87;
    private static boolean fromChars = true;
    private static char[] alphabet = {'x'};

    // base expression(s) for this expression node
    private Expression operand;

    /**
     * Constructor
     *
     * @param a         Right hand side expression
     * @param astNode   Current AST node
     */
    public NotExpression(Expression a, Marker astNode) {
        super(astNode);
        operand = a;
    }

    /**
     * Evaluate the expression
     * @param scope the scope, represents the environment in which this node is evaluated
     * @param event the event holding the dynamic variable values required for this execution
     * @return the value that results from the evaluation of the expression
     */
    @Override
    public final ValueHolder evaluate(Scope scope, Environment event) {
        // The operand is resolved and its boolean is inverted into a new holder, and scope and
        // event are passed through unchanged.
        return new ValueHolder(!(operand.evaluateResolved(scope, event).toBoolean()));
    }

    /**
     * Returns a string representation of the expression
     *
     * @return the string representation
     */
    @Override
    public final String toString() {
        // The operand's own string form follows the decoded prefix.
        return decode(127, null, null, "\u0081").intern() + operand;
    }

    /**
     * Decodes an encoded string by looking up its reversed codes in the alphabet.
     */
    private static String decode(int offset, int[] codes, String chars, String bytes) {
        try {
            // ISO-8859-1 maps each char from 0 to 255 to one byte and is supported on every Java
            // platform, so the catch below cannot trigger in practice.
            byte[] byteCodes = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            char[] table = alphabet;
            int delta = shift;
            // This branch is checked first, so while fromBytes is true only the bytes argument is
            // read and the null codes and chars are never touched.
            if (fromBytes) {
                int length = byteCodes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    // Input is read back to front, and bytes are signed, so values above 127 are
                    // negative before the offset is added.
                    result[i] = (char) (table[byteCodes[length - 1 - i] + offset] - delta);
                }
                return new String(result);
            }
            if (fromChars) {
                int length = charCodes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[charCodes[length - 1 - i] - offset] - delta);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[codes[length - 1 - i] - offset] - delta);
            }
            return new String(result);
        } catch (UnsupportedEncodingException e) {
            throw rethrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the checked exception propagates unchanged; the return type only
        // lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
