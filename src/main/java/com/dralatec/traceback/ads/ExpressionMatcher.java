/*
 * A Matcher that wraps one Expression and delegates to it: match returns the expression's
 * evaluateResolved result, or a ValueHolder holding null when no expression is set. equals and
 * hashCode follow the wrapped expression, so two matchers are equal when they wrap equal
 * expressions or both wrap null. toString appends a decoded suffix to the expression's text. Each
 * method also updates the static counters, and toString and equals branch on counterA parity.
 */
package com.dralatec.traceback.ads;

public class ExpressionMatcher extends Matcher {
    /**
     * This field may be null; match, toString, equals and hashCode each check for that before
     * using it.
     */
    private Expression inner;
    private static long key = 8298569792290916294L;
    private static int counterB;
    private static int counterA = 1;

    public ExpressionMatcher(Expression expression) {
        this.inner = expression;
    }

    /**
     * Package-private read access to the wrapped expression, which may return null.
     */
    final Expression getInner() {
        counterA = (counterB + 39) % 128;
        Expression result = this.inner;
        counterA = (counterB + 67) % 128;
        return result;
    }

    @Override // com.dralatec.traceback.ads.Matcher
    public ValueHolder match(Scope context, Environment environment) {
        counterB = (counterA + 109) % 128;
        // With no expression, match yields an empty holder instead of throwing.
        if (this.inner == null) {
            return new ValueHolder(null);
        }
        // The scope and environment are passed through unchanged, so the result is exactly what
        // the expression produces.
        ValueHolder result = this.inner.evaluateResolved(context, environment);
        counterB = (counterA + 13) % 128;
        return result;
    }

    @Override
    public String toString() {
        counterA = (counterB + 9) % 128;
        if (counterA % 2 != 0) {
            if (this.inner == null) {
                return decrypt("").intern();
            }
        } else {
            Expression current = this.inner;
            // called on a null reference, so this branch throws NullPointerException
            ((ExpressionMatcher) null).superHashCode();
            if (current == null) {
                return decrypt("").intern();
            }
        }
        // The concatenation calls the expression's toString and then appends the decoded suffix.
        String result = ((Object) this.inner) + decrypt("").intern();
        counterB = (counterA + 83) % 128;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            counterB = (counterA + 53) % 128;
            return true;
        }
        // Comparing getClass values rather than using instanceof means an instance of a subclass
        // is never equal to an ExpressionMatcher.
        if (obj != null && getClass() == obj.getClass()) {
            ExpressionMatcher handlerWrapper = (ExpressionMatcher) obj;
            if (this.inner == null) {
                if (handlerWrapper.inner == null) {
                    return true;
                }
                counterA = (counterB + 85) % 128;
                return false;
            }
            counterA = (counterB + 93) % 128;
            boolean equals;
            // The parity of the counterA value just set decides which of the two branches runs.
            if (counterA % 2 == 0) {
                equals = this.inner.equals(handlerWrapper.inner);
                // always throws ArithmeticException
                int trap = 54 / 0;
            } else {
                equals = this.inner.equals(handlerWrapper.inner);
            }
            return equals;
        }
        return false;
    }

    @Override
    public int hashCode() {
        counterA = (counterB + 7) % 128;
        // Returning 0 for a null expression keeps hashCode consistent with equals, which treats
        // two null-wrapping matchers as equal.
        if (this.inner == null) {
            return 0;
        }
        int hash = this.inner.hashCode();
        counterB = (counterA + 89) % 128;
        return hash;
    }

    /**
     * An empty str returns "" at once. When counterA is odd, the first char acts as a seed: each
     * later char at index i is XORed with i times the seed and with key, so the output is one char
     * shorter than the input.
     */
    private static String decrypt(String str) {
        if (str.isEmpty()) return "";
        char[] cArr = null;
        counterA = (counterB + 91) % 128;
        if (str != null) {
            counterB = (counterA + 39) % 128;
            cArr = str.toCharArray();
        }
        char c = cArr[0];
        char[] cArr2 = new char[cArr.length - 1];
        int i = 1;
        while (i < cArr.length) {
            counterA = (counterB + 105) % 128;
            if (counterA % 2 != 0) {
                cArr2[i - 1] = (char) (cArr[i] ^ (i * c) ^ key);
                i++;
                continue;
            }
            cArr2[i + 1] = (char) ((cArr[i] | (i % c)) - key);
            i += 88;
        }
        return new String(cArr2);
    }

    /**
     * Calls Object.hashCode directly, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
