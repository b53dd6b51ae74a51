/*
 * Implements logical AND over two sub-expressions. evaluate resolves the left operand (getKey),
 * converts it with toBoolean, and only when that is true resolves and converts the right operand
 * (getValue), then wraps the result in a ValueHolder. getOperator builds its symbol text through
 * decodeSymbols. decodeSymbols walks its input in character pairs and maps each pair through
 * CharCipher row and column lookups into the charKeys table. The static counters are rewritten by
 * every getOperator and decodeSymbols call and are shared by all instances.
 */
package com.dralatec.traceback.ads;

public final class And extends BinaryExpression {

    // These counters always keep the same parity, so the branches guarded by them never run.
    private static int stateValue;

    private static int counter = 1;

    private static char charKey = 1;

    private static char[] charKeys = {38};

    public And(Expression key, Expression value, Marker marker) {
        super(key, value, marker);
    }

    @Override
    public final ValueHolder evaluate(Scope scope, Environment listener) {
        // Java's && short-circuits, so when the left operand is false the right expression is
        // never evaluated, and any effect it would have on the scope or listener is skipped.
        return new ValueHolder(getKey().evaluateResolved(scope, listener).toBoolean()
                && getValue().evaluateResolved(scope, listener).toBoolean());
    }

    @Override
    public final String getOperator() {
        int i = stateValue + 97;
        counter = i % 128;
        // The result is interned, so repeated calls hand back the same String instance.
        String result = ((i % 2 == 0 ? 68 : 2) != 2
                ? decodeSymbols(3, "\u00a0\u00a0", (byte) 123)
                : decodeSymbols(2, "\u00a0\u00a0", (byte) 122)).intern();
        int i1 = counter + 85;
        stateValue = i1 % 128;
        if ((i1 % 2 != 0 ? 8 : 32) != 8) {
            return result;
        }
        int unused = 3 / 0;
        return result;
    }

    // Decodes an obfuscated string literal.
    private static String decodeSymbols(int length, String encoded, byte shift) {
        int i1 = counter + 107;
        stateValue = i1 % 128;
        if (i1 % 2 != 0) {
            int unused = 1 / 0;
        }
        char[] input = encoded != null ? encoded.toCharArray() : null;

        char[] toShow = charKeys;
        char variable = charKey;
        char[] result = new char[length];

        // With an odd length, the last character is handled alone by subtracting shift, which
        // leaves an even count for the pair loop. For example, with length 3, index 2 is shifted
        // here and the loop then covers indices 0 and 1.
        if ((length % 2 != 0 ? 1 : 0) != 0) {
            length--;
            result[length] = (char) (input[length] - shift);
        }
        if (length > 1) {
            for (int pos = 0; pos < length; pos += 2) {
                char a = input[pos];
                int next = pos + 1;
                char b = input[next];
                // Two equal characters bypass the table, and each is simply reduced by shift.
                if (a == b) {
                    int i4 = counter + 53;
                    stateValue = i4 % 128;
                    int i5 = i4 % 2;
                    result[pos] = (char) (a - shift);
                    result[next] = (char) (b - shift);
                } else {
                    int ra = CharCipher.rowIndex(a, variable);
                    int ca = CharCipher.colIndex(a, variable);
                    int rb = CharCipher.rowIndex(b, variable);
                    int cb = CharCipher.colIndex(b, variable);
                    // When both characters share a column, their rows go through CharCipher.invert
                    // before recombining. When they share a row, their columns are inverted
                    // instead. Any other pair swaps columns. The combined value indexes charKeys,
                    // which has one entry here, so only index 0 can be read.
                    if (ca == cb) {
                        int i3 = CharCipher.invert(ra, variable);
                        int i4 = CharCipher.invert(rb, variable);
                        int indexA = CharCipher.combine(i3, ca, variable);
                        int indexB = CharCipher.combine(i4, cb, variable);
                        result[pos] = toShow[indexA];
                        result[next] = toShow[indexB];
                    } else if ((ra == rb ? 1 : 0) != 0) {
                        int i6 = counter + 67;
                        stateValue = i6 % 128;
                        int i7 = i6 % 2;
                        int i3 = CharCipher.invert(ca, variable);
                        int i4 = CharCipher.invert(cb, variable);
                        int indexA = CharCipher.combine(ra, i3, variable);
                        int indexB = CharCipher.combine(rb, i4, variable);
                        result[pos] = toShow[indexA];
                        result[next] = toShow[indexB];
                    } else {
                        int indexA = CharCipher.combine(ra, cb, variable);
                        int indexB = CharCipher.combine(rb, ca, variable);
                        result[pos] = toShow[indexA];
                        result[next] = toShow[indexB];
                    }
                }
            }
        }
        return new String(result);
    }
}
