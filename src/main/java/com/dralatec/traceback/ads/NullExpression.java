package com.dralatec.traceback.ads;

/**
 * Helper node for NULL expressions
 */
public final class NullExpression extends Expression {
    // grid size and alphabet used to decode the string representation
    private static char gridSize;
    private static char[] alphabet;

    private static NullExpression instance;

    static {
        initTables();
        instance = new NullExpression();
    }

    /**
     * Constructor
     */
    public NullExpression() {
        super(Marker.createIfEnabled("", -1));
    }

    /**
     * Helper function for getting an instance of this node.
     */
    static synchronized public NullExpression getInstance() {
        return instance;
    }

    /**
     * Evaluate the null expression
     */
    @Override
    public final ValueHolder evaluate(Scope scope, Environment event) {
        return new ValueHolder(null);
    }

    /**
     * Returns the string representation of this node
     *
     * @return the string
     */
    @Override
    public final String toString() {
        return decode(4, "\u0001\0\u00d9\u00d9", (byte) 109).intern();
    }

    /**
     * Decodes an encoded string pair by pair using the character grid.
     */
    private static String decode(int length, String text, byte key) {
        char[] input = text != null ? text.toCharArray() : null;
        char[] table = alphabet;
        char size = gridSize;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (input[length] - key);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = input[i];
                int next = i + 1;
                char second = input[next];
                if (first == second) {
                    result[i] = (char) (first - key);
                    result[next] = (char) (second - key);
                } else {
                    int firstRow = CharCipher.row(first, size);
                    int firstColumn = CharCipher.column(first, size);
                    int secondRow = CharCipher.row(second, size);
                    int secondColumn = CharCipher.column(second, size);
                    if (firstColumn == secondColumn) {
                        int shiftedFirstRow = CharCipher.shift(firstRow, size);
                        int shiftedSecondRow = CharCipher.shift(secondRow, size);
                        result[i] = table[CharCipher.index(shiftedFirstRow, firstColumn, size)];
                        result[next] = table[CharCipher.index(shiftedSecondRow, secondColumn, size)];
                    } else if (firstRow != secondRow) {
                        result[i] = table[CharCipher.index(firstRow, secondColumn, size)];
                        result[next] = table[CharCipher.index(secondRow, firstColumn, size)];
                    } else {
                        int shiftedFirstColumn = CharCipher.shift(firstColumn, size);
                        int shiftedSecondColumn = CharCipher.shift(secondColumn, size);
                        result[i] = table[CharCipher.index(firstRow, shiftedFirstColumn, size)];
                        result[next] = table[CharCipher.index(secondRow, shiftedSecondColumn, size)];
                    }
                }
            }
        }
        return new String(result);
    }

    static void initTables() {
        gridSize = '\u0002';
        alphabet = new char[]{'n', 'u', 'l', 'o'};
    }
}
