/*
 * Runs a C-style for loop in the interpreter: the optional init expression is evaluated once, then
 * the condition is tested before each pass, the body matcher runs, and the optional increment
 * follows. The body's result steers control: a quoted result ends the loop, and an escaped one is
 * handed straight back to the caller. Equality, hashing and printing all walk the same four parts
 * and accept null in any of them.
 */
package com.dralatec.traceback.ads;

public final class ForLoopExpression extends Matcher {

    /**
     * Init and increment may be null and are then skipped, but condition is evaluated directly on
     * every pass and must be non-null when matching.
     */
    private Expression init;
    private Expression condition;
    private Expression increment;
    private Matcher body;
    /**
     * Static counters shared by every instance, kept in 0..127 by their modulo 128 updates.
     */
    private static int stateA = 1;
    private static int stateB;
    private static long key = 7790691265116954855L;

    /**
     * Combines the four parts with the multiply-by-31 scheme, counting null parts as 0; for
     * example, init hashing to 1 with the rest null gives ((1*31+0)*31+0)*31+0 = 29791.
     */
    @Override
    public final int hashCode() {
        stateB = (stateA + 15) % 128;
        int hashCode;
        if (this.init != null) {
            stateB = (stateA + 27) % 128;
            hashCode = this.init.hashCode();
        } else {
            hashCode = 0;
        }
        int i5 = hashCode * 31;
        int i2;
        if (this.condition != null) {
            stateA = (stateB + 15) % 128;
            i2 = this.condition.hashCode();
        } else {
            stateA = (stateB + 37) % 128;
            i2 = 0;
        }
        int i6 = (i5 + i2) * 31;
        int i3;
        if (this.increment != null) {
            stateB = (stateA + 51) % 128;
            i3 = this.increment.hashCode();
        } else {
            i3 = 0;
        }
        int i7 = (i6 + i3) * 31;
        Matcher matcher = this.body;
        return i7 + (matcher != null ? matcher.hashCode() : 0);
    }

    public ForLoopExpression(Expression init, Expression condition, Expression increment, Matcher body) {
        this.init = init;
        this.condition = condition;
        this.increment = increment;
        this.body = body;
    }

    @Override
    public final ValueHolder match(Scope env, Environment scope) {
        if (this.init != null) {
            int i = stateA + 31;
            stateB = i % 128;
            this.init.evaluateResolved(env, scope);
            if (i % 2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
        } else {
            new ValueHolder(null);
        }
        // The condition is re-evaluated and converted with toBoolean before each pass, so a false
        // first test skips the body entirely.
        while (this.condition.evaluateResolved(env, scope).toBoolean()) {
            ValueHolder match = this.body.match(env, scope);
            // A quoted result, such as the one BreakMatcher returns, leaves the loop without
            // running the increment.
            if (match.isQuoted()) {
                break;
            }
            // An escaped result is returned as is, not replaced by a fresh holder, so the caller
            // sees its flag.
            if (match.isEscaped()) {
                stateB = (stateA + 71) % 128;
                return match;
            }
            if (this.increment != null) {
                this.increment.evaluateResolved(env, scope);
                continue;
            }
            new ValueHolder(null);
        }
        // Both normal exit and break end here with a fresh null-valued holder, so the break's
        // quoted flag does not reach the caller.
        return new ValueHolder(null);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Fixed text pieces come from decodeString; a null init or increment leaves its slot empty
        // between them.
        sb.append(decodeString("").intern());
        if (this.init != null) {
            stateB = (stateA + 125) % 128;
            sb.append(this.init);
        }
        sb.append(decodeString("").intern()).append(this.condition).append(decodeString("").intern());
        if (this.increment != null) {
            sb.append(this.increment);
            stateB = (stateA + 75) % 128;
        }
        sb.append(decodeString("").intern()).append(this.body);
        return sb.toString();
    }

    /**
     * Requires the exact same class, then compares init, condition, increment and body in order,
     * counting two nulls as equal and returning false at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        stateB = (stateA + 103) % 128;
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            ForLoopExpression forLoopExpression = (ForLoopExpression) obj;
            if (this.init != null ? !this.init.equals(forLoopExpression.init) : forLoopExpression.init != null) {
                return false;
            }
            if (this.condition != null ? !this.condition.equals(forLoopExpression.condition) : forLoopExpression.condition != null) {
                stateA = (stateB + 69) % 128;
                return false;
            }
            if (this.increment != null) {
                stateB = (stateA + 85) % 128;
                if (!this.increment.equals(forLoopExpression.increment)) {
                    stateB = (stateA + 67) % 128;
                    return false;
                }
            } else if (forLoopExpression.increment != null) {
                return false;
            }
            if (this.body != null) {
                return this.body.equals(forLoopExpression.body);
            }
            if (forLoopExpression.body == null) {
                return true;
            }
        }
        return false;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(String str) {
        if (str.isEmpty()) return "";
        stateB = (stateA + 11) % 128;
        if (stateB % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        // The first character is a seed: each later character at index n is XORed with n times the
        // seed and with the key, so the output is one character shorter than the input.
        char[] chars = str != null ? str.toCharArray() : null;
        char first = chars[0];
        char[] out = new char[chars.length - 1];
        int i3 = 1;
        while (i3 < chars.length) {
            stateA = (stateB + 69) % 128;
            out[i3 - 1] = (char) (chars[i3] ^ i3 * first ^ key);
            i3++;
            stateB = (stateA + 17) % 128;
        }
        return new String(out);
    }

}
