/*
 * Wraps one inner expression as a grouped or parenthesised term. Evaluation, equality and hashing
 * all defer to the inner expression. toString prints the inner expression between two decoded
 * strings. A private decode recovers each literal with a char-seeded XOR mask, and counterH and
 * counterI are shared static counters.
 */
package com.dralatec.traceback.ads;

// The counter arithmetic is intentional: on some parities a branch throws on purpose.
public final class GroupNode extends Expression {
    /**
     * The wrapped expression; evaluate dereferences it without a null check, while equals and
     * hashCode allow null.
     */
    private Expression inner;
    private static long cipherKey = 3106727833101229718L;
    private static int counterH;
    private static int counterI = 1;

    public GroupNode(Expression expression, Marker position) {
        super(position);
        this.inner = expression;
    }

    @Override
    public final ValueHolder evaluate(Scope context2, Environment environment) {
        int i = counterI + 5;
        counterH = i % 128;
        // Grouping adds no behaviour at run time: the inner result is returned unchanged.
        ValueHolder evaluateResolved = this.inner.evaluateResolved(context2, environment);
        int i2 = counterH + 89;
        counterI = i2 % 128;
        if (i2 % 2 != 0) {
            return evaluateResolved;
        }
        int length = ((Object[]) null).length;
        return evaluateResolved;
    }

    @Override
    public final String toString() {
        // The same decoded literal is used on both sides, because both calls pass the same input.
        String stringBuilder = new StringBuilder().append(decode("").intern()).append(this.inner).append(decode("").intern()).toString();
        int i = counterI + 61;
        counterH = i % 128;
        if (i % 2 == 0) {
            return stringBuilder;
        }
        ((GroupNode) null).superHashCode();
        return stringBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = counterH + 71;
        counterI = i % 128;
        if (i % 2 == 0) {
            int trap = 85 / 0;
        }
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            int i1 = counterI + 29;
            counterH = i1 % 128;
            if (i1 % 2 != 0) {
                ((GroupNode) null).superHashCode();
            }
            // Exact class check, so a group never equals a different Expression subclass.
            if (getClass() != obj.getClass()) {
                return false;
            }
            GroupNode groupNode = (GroupNode) obj;
            // Equal when the inner expressions are equal, or when both are null.
            if (this.inner != null) {
                return this.inner.equals(groupNode.inner);
            }
            if (groupNode.inner == null) {
                int i2 = counterI + 19;
                counterH = i2 % 128;
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = counterH + 11;
        counterI = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (this.inner != null) {
            // The hash is the inner expression's hash, so it stays consistent with equals, which
            // compares only inner.
            return this.inner.hashCode();
        }
        int i1 = counterH + 111;
        counterI = i1 % 128;
        if (i1 % 2 == 0) {
            int trap = 30 / 0;
        }
        return 0;
    }

    // Decodes an obfuscated string literal: the first char seeds an XOR with cipherKey.
    private static String decode(String str) {
        // The first char of the input is a seed, and each later char is unmasked with it, giving a
        // result one char shorter than the input.
        if (str.isEmpty()) return "";
        int i = counterH + 21;
        counterI = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        char[] chars = null;
        if (str != null) {
            int i3 = counterI + 65;
            counterH = i3 % 128;
            chars = str.toCharArray();
            int i5 = counterI + 25;
            counterH = i5 % 128;
        }
        char c = chars[0];
        char[] result = new char[chars.length - 1];
        for (int n = 1; n < chars.length; n++) {
            // XORs char n with n*c and with cipherKey; the cast keeps only the low 16 bits of the
            // long result. The mask therefore changes with position, and char 2 uses 2*c.
            result[n - 1] = (char) (int) (chars[n] ^ n * c ^ cipherKey);
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
