package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;

/**
 * The {@link AddExpression} is an expression node in the AST, representing the addition operation
 * in the language. It takes two expressions and adds them. It also adds strings together.
 */
public final class AddExpression extends BinaryExpression {
    // alphabet used to decode the operator string
    private static char[] alphabet = {'e'};

    /**
     * Constructor
     *
     * @param left     Left hand side expression
     * @param right    Right hand side expression
     * @param astNode  Current AST node
     */
    public AddExpression(Expression left, Expression right, Marker astNode) {
        super(left, right, astNode);
    }

    @Override
    public final ValueHolder evaluate(Scope scope, Environment event) {
        // evaluate the expressions for the left and right hand sides of the addition
        ValueHolder leftHigh = getKey().evaluateResolved(scope, event);
        ValueHolder rightHigh = getValue().evaluateResolved(scope, event);

        // deal with string concatenation
        if ((leftHigh.getValue() instanceof String) ||
                (rightHigh.getValue() instanceof String)) {
            // The empty prefix makes this a String concatenation of two Objects.
            return new ValueHolder("" +
                                    leftHigh.getValue() +
                                    rightHigh.getValue());
        }

        Number a = leftHigh.asNumber();
        Number b = rightHigh.asNumber();

        // The promotion order matches the other arithmetic nodes. Int addition wraps, so
        // Integer.MAX_VALUE + 1 gives Integer.MIN_VALUE.
        if ((a instanceof Double) || (b instanceof Double)) {
            return new ValueHolder(a.doubleValue() + b.doubleValue());
        } else if ((a instanceof Long) || (b instanceof Long)) {
            return new ValueHolder(a.longValue() + b.longValue());
        }

        return new ValueHolder(a.intValue() + b.intValue());
    }

    /**
     * Get the operator as a string
     *
     * @return String representation of the operator
     */
    @Override
    public final String getOperator() {
        return decode("\0", new int[]{0, 1, 159, 1}, false).intern();
    }

    /**
     * Decodes an encoded string taken from the alphabet.
     * @param bits    per-character flags, may be null
     * @param codes   start, length, subtracted offset and rotation
     * @param reverse whether the result is reversed
     * @return the decoded string
     */
    private static String decode(String bits, int[] codes, boolean reverse) {
        try {
            byte[] bitCodes = bits != null ? bits.getBytes("ISO-8859-1") : null;
            // The codes array must hold four entries in this order.
            int start = codes[0];
            int length = codes[1];
            int offset = codes[2];
            int rotation = codes[3];
            char[] result = new char[length];
            // start plus length must lie within the alphabet.
            System.arraycopy(alphabet, start, result, 0, length);
            if (bitCodes != null) {
                char[] decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (bitCodes[i] == 1) {
                        // Each char is doubled, plus one when its flag is set, minus the previous
                        // decoded char.
                        decoded[i] = (char) ((result[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((result[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
                result = decoded;
            }
            // This is a left rotation: length 5 with rotation 2 turns "abcde" into "cdeab".
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, result, rest, rotation);
                System.arraycopy(copy, rotation, result, 0, rest);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = result[length - i - 1];
                }
                result = reversed;
            }
            // The offset is subtracted last, after rotation and reversal.
            if (offset > 0) {
                for (int i = 0; i < length; i++) {
                    result[i] -= offset;
                }
            }
            return new String(result);
        } catch (UnsupportedEncodingException e) {
            throw rethrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the checked exception propagates unchanged.
        throw (T) thrown;
    }
}
