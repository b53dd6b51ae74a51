/*
 * Represents a variable reference by name. The name is decoded through Codec when the node is
 * built. Evaluation looks the name up in the given Scope and wraps the result in a ValueHolder. A
 * failed lookup is logged and gives a null-valued holder instead of throwing. The nested Assign
 * evaluates its right-hand side and writes the result to the scope under the target's name.
 * equals, hashCode and toString all depend only on the name.
 */
package com.dralatec.traceback.ads;

// The counter arithmetic is intentional: on some parities a branch throws on purpose.
public final class NameNode extends Expression {
    /**
     * Holds the decoded name, so lookups, equality and printing all see the decoded text.
     */
    private String name;
    private static int counterC = 132;
    private static int counterD = 1;
    private static int counterE;

    public final String getName() {
        int i = counterD + 57;
        counterE = i % 128;
        String str = this.name;
        int i2 = counterD + 1;
        counterE = i2 % 128;
        return str;
    }

    public NameNode(String str, Marker position) {
        super(position);
        // The name is decoded once here; the raw constructor argument is not kept.
        this.name = Codec.decode(str);
    }

    @Override
    public final ValueHolder evaluate(Scope context2, Environment environment) {
        ValueHolder evalResult;
        try {
            // A failing lookup is logged with this node and its location, then evaluation
            // continues with a holder whose value is null.
            evalResult = new ValueHolder(context2.lookup(this.name));
        } catch (Exception e) {
            ErrorLog.error(environment.getTag(), new StringBuilder().append(decode(231, 28, false, "", 6).intern()).append(this).append(getLocation()).toString(), e);
            return new ValueHolder(null);
        }
        int i = counterD + 57;
        counterE = i % 128;
        return evalResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            int i = counterD + 7;
            counterE = i % 128;
            return true;
        }
        if (obj != null) {
            int i = counterE + 53;
            counterD = i % 128;
            if (getClass() == obj.getClass()) {
                NameNode nameNode = (NameNode) obj;
                // Two references are equal when their decoded names match; the position is
                // ignored.
                return this.name.equals(nameNode.name);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = counterD + 65;
        counterE = i % 128;
        // A null name hashes to 0, matching the usual null convention.
        if (this.name == null) {
            return 0;
        }
        int hashCode = this.name.hashCode();
        int i3 = counterD + 75;
        counterE = i3 % 128;
        if (i3 % 2 == 0) {
            return hashCode;
        }
        int length = ((Object[]) null).length;
        return hashCode;
    }

    @Override
    public final String toString() {
        int i = counterE + 67;
        counterD = i % 128;
        // Prints just the decoded name, which also appears in the lookup error message.
        String str = this.name;
        int i2 = counterE + 121;
        counterD = i2 % 128;
        if (i2 % 2 != 0) {
            return str;
        }
        ((NameNode) null).superHashCode();
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    // name = value: sets the variable in the nearest scope that defines it, else in the innermost one.
    public static final class Assign extends Expression {
        /**
         * Target reference; only its decoded name is used, through getName.
         */
        private final NameNode target;
        private final Expression value;

        public Assign(NameNode target, Expression value, Marker marker) {
            super(marker);
            this.target = target;
            this.value = value;
        }

        @Override
        public final ValueHolder evaluate(Scope scope, Environment environment) {
            // The right-hand side is evaluated before the scope is written, so it reads the
            // variable's old value.
            ValueHolder result = value.evaluateResolved(scope, environment);
            scope.assign(target.getName(), result.getValue());
            // The same holder is returned, so the assignment expression's result is the value that
            // was assigned.
            return result;
        }

        @Override
        public final String toString() {
            // Prints the target and value around " = " without extra parentheses.
            return target + " = " + value;
        }
    }

    // Decodes an obfuscated string literal: shift, rotate and optionally reverse.
    private static String decode(int i, int i2, boolean z, String str, int i3) {
        // Builds i2 chars from str; str must have at least i2 chars and i3 must be between 0 and
        // i2.
        if (str.isEmpty()) return new String(new char[i2]);
        char[] chars = null;
        if (str != null) {
            int i4 = counterE + 57;
            counterD = i4 % 128;
            chars = str.toCharArray();
            if (i4 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
        char[] result = new char[i2];
        for (int n = 0; n < i2; n++) {
            // Each char is shifted by i and then reduced by counterC.
            result[n] = (char) (chars[n] + i);
            result[n] -= counterC;
            int i7 = counterD + 65;
            counterE = i7 % 128;
        }
        // Rotates left by i3. With i2 = 4, i3 = 1 and chars "abcd", copy[0] goes to position 3 and
        // copy[1..3] go to positions 0..2, giving "bcda".
        if (i3 > 0) {
            int i6 = counterD + 85;
            counterE = i6 % 128;
            char[] copy = new char[i2];
            System.arraycopy(result, 0, copy, 0, i2);
            System.arraycopy(copy, 0, result, i2 - i3, i3);
            System.arraycopy(copy, i3, result, 0, i2 - i3);
        }
        // The reversal, if requested, runs after the rotation, so "bcda" would become "adcb".
        if (z) {
            char[] reversed = new char[i2];
            for (int n = 0; n < i2; n++) {
                reversed[n] = result[i2 - n - 1];
            }
            result = reversed;
        }
        return new String(result);
    }
}
