/*
 * Base class for expressions that have two operands, held as key and value, plus an operator
 * symbol supplied by each subclass. toString prints the operands on either side of the operator,
 * with a decoded separator around it. equals and hashCode compare both operands null-safely and
 * need an exact runtime class match. A private decode builds literal text from a static byte or
 * short table, and counterA and counterB are static counters shared by every instance.
 */
package com.dralatec.traceback.ads;

// The counter arithmetic is intentional: on some parities a branch throws on purpose.
public abstract class BinaryExpression extends Expression {
    /**
     * The left operand; may be null, which equals and hashCode handle.
     */
    private Expression key;
    /**
     * The right operand; may be null, which equals and hashCode handle.
     */
    private Expression value;
    private static int counterA;
    private static short[] shortTable;
    private static int seedA = 311766553;
    private static int counterB = 1;
    private static byte[] byteTable = {0};
    private static int seedB = -408936918;
    private static int shift = 32;

    // Decodes an obfuscated string literal from the byte (or short) table.
    private static String decode(int i, short s, int i2, int i3, byte b) {
        // Builds a string from a start char and a run of table deltas, reading the table backwards
        // from a computed index.
        StringBuilder stringBuilder = new StringBuilder();
        // A sum of -1 means the length is not passed in but read from the table entry at seedA +
        // i3.
        int length = i + shift;
        boolean lengthInTable = length == -1;
        if (lengthInTable) {
            if (byteTable != null) {
                int i7 = counterA + 79;
                counterB = i7 % 128;
                // byteTable takes priority; shortTable is read only when byteTable is null.
                length = (byte) (byteTable[seedA + i3] + shift);
            } else {
                length = (short) (shortTable[seedA + i3] + shift);
            }
        }
        if (length > 0) {
            // Starting index for the backward walk; it moves one further when the length came from
            // the table, skipping that length entry.
            int index = i3 + length - 2 + seedA;
            int offset = 0;
            if (lengthInTable) {
                int i8 = counterA + 45;
                counterB = i8 % 128;
                offset = 1;
            }
            index += offset;
            // The first char is i2 offset by seedB; a length of 1 yields only this char.
            char c = (char) (i2 + seedB);
            stringBuilder.append(c);
            for (int n = 1; n < length; n++) {
                int i9 = counterA + 25;
                counterB = i9 % 128;
                short delta;
                if (byteTable != null) {
                    delta = (byte) (byteTable[index] + s);
                } else {
                    delta = (short) (shortTable[index] + s);
                }
                index--;
                // Each later char adds (entry + s) XOR b to the previous one. For example, with
                // previous 'A' (65), delta 3 and b = 0, the next char is 68, 'D'.
                c += delta ^ b;
                stringBuilder.append(c);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Stores both operand expressions as given, without copying them or checking them for null.
     */
    public BinaryExpression(Expression expression, Expression expression2, Marker position) {
        super(position);
        this.key = expression;
        this.value = expression2;
    }

    public final Expression getKey() {
        int i = counterB + 9;
        counterA = i % 128;
        Expression expression = this.key;
        if (i % 2 != 0) {
            int trap = 79 / 0;
        }
        int i3 = counterB + 107;
        counterA = i3 % 128;
        if (i3 % 2 == 0) {
            return expression;
        }
        int trap = 33 / 0;
        return expression;
    }

    public abstract String getOperator();

    public final Expression getValue() {
        int i = counterB + 117;
        counterA = i % 128;
        Expression expression = this.value;
        if (i % 2 != 0) {
            int trap = 45 / 0;
        }
        return expression;
    }

    @Override
    public String toString() {
        // StringBuilder prints a null operand as "null", so toString is safe with missing
        // operands.
        String stringBuilder = new StringBuilder().append(this.key).append(decode(-31, (short) 0, 408936950, -311766553, (byte) -53).intern()).append(getOperator()).append(decode(-31, (short) 0, 408936950, -311766553, (byte) -53).intern()).append(this.value).toString();
        int i = counterA + 15;
        counterB = i % 128;
        return stringBuilder;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            int i2 = counterA + 43;
            counterB = i2 % 128;
            return true;
        }
        // Exact class comparison, so two different subclasses never compare equal even when their
        // operands match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BinaryExpression binaryExpression = (BinaryExpression) obj;
        if (this.key != null) {
            int i = counterA + 3;
            counterB = i % 128;
            boolean keysEqual = this.key.equals(binaryExpression.key);
            if (i % 2 == 0) {
                ((BinaryExpression) null).superHashCode();
            }
            if (!keysEqual) {
                return false;
            }
        } else if (binaryExpression.key != null) {
            return false;
        }
        if (this.value == null) {
            if (binaryExpression.value != null) {
                return false;
            }
            int i = counterB + 99;
            counterA = i % 128;
            return i % 2 == 0;
        }
        return this.value.equals(binaryExpression.value);
    }

    @Override
    public int hashCode() {
        int i = counterB + 87;
        counterA = i % 128;
        if (i % 2 != 0) {
            ((BinaryExpression) null).superHashCode();
        }
        int hashCode;
        if (this.key != null) {
            hashCode = this.key.hashCode();
            int i5 = counterB + 99;
            counterA = i5 % 128;
        } else {
            int i5 = counterB + 5;
            counterA = i5 % 128;
            hashCode = 0;
        }
        // Key hash times 31 plus value hash: key 2 and value 5 give 67, and a null operand counts
        // as 0.
        return hashCode * 31 + (this.value != null ? this.value.hashCode() : 0);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
