package com.dralatec.traceback.ads;

/**
 * The {@link OrExpression} is an expression node in the AST that represents the OR operation.
 */
public final class OrExpression extends BinaryExpression {
    // tables used to decode the operator string
    private static int lengthOffset = 49;
    private static byte[] byteTable = {-47, -76};
    private static short[] shortTable;
    private static int indexOffset = -625785931;
    private static int charOffset = 1634304082;

    /**
     * Constructor
     *
     * @param left     Left hand side expression
     * @param right    Right hand side expression
     * @param astNode  Current AST node
     */
    public OrExpression(Expression left, Expression right, Marker astNode) {
        super(left, right, astNode);
    }

    /**
     * The || operator short-circuits, so the right side is not evaluated when the left is true and
     * its side effects and errors are skipped.
     */
    @Override
    public final ValueHolder evaluate(Scope scope, Environment event) {
        return new ValueHolder(getKey().evaluateResolved(scope, event).toBoolean() ||
                getValue().evaluateResolved(scope, event).toBoolean());
    }

    /**
     * Returns the operator as string
     * @return the operator's string value
     */
    @Override
    public final String getOperator() {
        return decode(-50, (short) 76, -1634303958, 625785931, (byte) 0).intern();
    }

    /**
     * Decodes an encoded string from the given parameters and the lookup tables.
     */
    private static String decode(int length, short step, int first, int index, byte mask) {
        StringBuilder builder = new StringBuilder();
        // A sum of exactly -1 switches to reading the count from the table.
        int count = length + lengthOffset;
        // a count of -1 means the real count is read from the table
        boolean fromTable = count == -1;
        if (fromTable) {
            if (byteTable != null) {
                count = (byte) (byteTable[indexOffset + index] + lengthOffset);
            } else {
                count = (short) (shortTable[indexOffset + index] + lengthOffset);
            }
        }
        if (count > 0) {
            // Starts at the last table entry used and walks backwards.
            int position = index + count - 2 + indexOffset + (fromTable ? 1 : 0);
            char c = (char) (first + charOffset);
            builder.append(c);
            for (int n = 1; n < count; n++) {
                short value;
                if (byteTable == null) {
                    value = (short) (shortTable[position] + step);
                } else {
                    // The byte branch sign-extends into the short, so deltas stay in -128 to 127.
                    value = (byte) (byteTable[position] + step);
                }
                // Compound assignment narrows back to char, so the sum wraps modulo 65536.
                c += value ^ mask;
                position--;
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
