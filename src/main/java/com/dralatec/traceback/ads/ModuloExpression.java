package com.dralatec.traceback.ads;

/**
 * The {@link ModuloExpression} is a binary expression node that computes the modulo operation.
 */
public final class ModuloExpression extends Arithmetic {
    // tables used to decode the operator string
    private static int lengthOffset = 83;
    private static int charOffset = -1777640180;
    private static short[] shortTable;
    private static int indexOffset = 1231084894;
    private static byte[] byteTable = {0};

    /**
     * Constructor
     *
     * @param left     Left hand side expression
     * @param right    Right hand side expression
     * @param astNode  Current AST node
     */
    public ModuloExpression(Expression left, Expression right, Marker astNode) {
        super(left, right, astNode);
    }

    /**
     * The actual operation
     * @param a     the first number
     * @param b     the second number
     * @return      the computed number
     */
    @Override
    public final Number compute(Number a, Number b) {
        Number result;
        // Double wins over Long and Long over int, so 7L and 2.5 give 2.0, computed as a double.
        if ((a instanceof Double) || (b instanceof Double)) {
            result = a.doubleValue() % b.doubleValue();
        } else if ((a instanceof Long) || (b instanceof Long)) {
            // With a zero divisor the long and int branches throw ArithmeticException, while the
            // double branch gives NaN.
            result = a.longValue() % b.longValue();
        } else {
            // In every branch the remainder takes the sign of the dividend: -7 % 3 is -1.
            result = a.intValue() % b.intValue();
        }
        return result;
    }

    /**
     * Get the operator as a string
     *
     * @return String representation of the operator
     */
    @Override
    public final String getOperator() {
        return decode(-82, (short) 0, 1777640217, -1231084894, (byte) 0).intern();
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
            // Starts at the last table entry used and walks backwards; each later char is the
            // previous char plus a table delta.
            int position = index + count - 2 + indexOffset + (fromTable ? 1 : 0);
            char c = (char) (first + charOffset);
            builder.append(c);
            for (int n = 1; n < count; n++) {
                if (byteTable != null) {
                    // Casting to byte before the XOR keeps each delta in signed byte range.
                    c = (char) (c + ((byte) (byteTable[position] + step) ^ mask));
                } else {
                    c += (short) (shortTable[position] + step) ^ mask;
                }
                position--;
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
