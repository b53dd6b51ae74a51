/*
 * Wraps one value of any type together with three flags, quoted, escaped and literal, and gives
 * typed views of it: truthiness through toBoolean, a Number through asNumber and text through
 * toString. The setters return the same holder, so a value can be built and flagged in one chained
 * expression; setQuoted and setLiteral only ever turn their flag on. The static stateA and stateB
 * counters are shared by all holders and by unscrambleText, which toString uses to rebuild the
 * single character it wraps around String values.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

public final class ValueHolder {
    /**
     * stateA and stateB are rewritten from each other plus a constant, modulo 128, in most
     * methods, and a few methods branch on the parity of that sum.
     */
    private static int stateA = 1;
    private static int stateB;
    /**
     * Subtracted from every char in unscrambleText after shift is added, so a char c becomes c +
     * shift - 48.
     */
    private static int charOffset = 48;
    private boolean quoted;
    private boolean escaped;
    private boolean literal;
    private Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        int i = stateB + 15;
        stateA = i % 128;
        int i2 = i % 2;
        Object value = this.value;
        int i3 = stateB + 63;
        stateA = i3 % 128;
        if (i3 % 2 == 0) {
            try {
                ((ValueHolder) null).super$hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return value;
    }

    /**
     * Truthiness rules: null is false, a Boolean is itself, an Integer, Long or Double is true
     * when non-zero, a String is true when TextUtils finds it non-empty, and any other object is
     * true.
     */
    public final boolean toBoolean() {
        if (value == null) {
            return false;
        }
        if ((value instanceof Boolean ? 'U' : '\\') != '\\') {
            return ((Boolean) this.value).booleanValue();
        }
        if ((value instanceof Integer ? '5' : '\r') == '5') {
            return ((Integer) value).intValue() != 0;
        }
        if (!(value instanceof Long)) {
            return value instanceof Double ? ((Double) value).doubleValue() != 0.0d : value instanceof String ? !TextUtils.isEmpty((String) value) : true;
        }
        if (((Long) value).longValue() != 0) {
            int i = stateA + 71;
            stateB = i % 128;
            int i2 = i % 2;
            return true;
        }
        int i3 = stateB + 85;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return false;
    }

    /**
     * Integer, Long and Double values come back as the same boxed object, cast to Number; no
     * conversion between them happens.
     */
    public final Number asNumber() {
        int i = stateA + 19;
        stateB = i % 128;
        int i2 = i % 2;
        if ((value instanceof Integer ? 'B' : 'N') == 'N') {
            if (value instanceof Long) {
                int i3 = stateB + 79;
                stateA = i3 % 128;
                int i4 = i3 % 2;
                return (Long) value;
            }
            if (value instanceof Double) {
                return (Double) value;
            }
            // Values of any other type, including null, give no number; when this sum is odd the
            // result is null.
            int i3 = stateB + 5;
            stateA = i3 % 128;
            if (i3 % 2 != 0) {
                return null;
            }
            try {
                ((ValueHolder) null).super$hashCode();
                return null;
            } catch (Throwable th) {
                throw th;
            }
        }
        return (Integer) value;
    }

    public final boolean isEscaped() {
        int i = stateA + 3;
        stateB = i % 128;
        int i2 = i % 2;
        boolean z = this.escaped;
        int i3 = stateA + 33;
        stateB = i3 % 128;
        if ((i3 % 2 != 0 ? 'c' : (char) 19) != 19) {
            int i4 = 39 / ((Object[]) null).length;
        }
        return z;
    }

    public final ValueHolder setEscaped(boolean escaped) {
        int i = stateB + 39;
        stateA = i % 128;
        int i2 = i % 2;
        this.escaped = escaped;
        int i3 = stateB + 93;
        stateA = i3 % 128;
        if ((i3 % 2 != 0 ? ')' : 'I') == ')') {
            return this;
        }
        try {
            ((ValueHolder) null).super$hashCode();
            return this;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final boolean isQuoted() {
        int i = stateB + 27;
        stateA = i % 128;
        int i2 = i % 2;
        boolean z = this.quoted;
        int i3 = stateB + 23;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return z;
    }

    public final ValueHolder setQuoted() {
        int i = stateA + 73;
        stateB = i % 128;
        int i1 = i % 2;
        this.quoted = true;
        int i2 = stateA + 27;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return this;
    }

    public final boolean isLiteral() {
        int i = stateB + 51;
        stateA = i % 128;
        int i2 = i % 2;
        boolean z = this.literal;
        int i3 = stateB + 85;
        stateA = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 39 / 0;
        }
        return z;
    }

    public final ValueHolder setLiteral() {
        int i = stateA + 33;
        stateB = i % 128;
        int i2 = i % 2;
        this.literal = true;
        int i3 = stateA + 79;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return this;
    }

    @Override // java.lang.Object
    public final String toString() {
        int i = stateA + 15;
        stateB = i % 128;
        int i2 = i % 2;
        // Non-String values, null included, are appended as they are; a String is wrapped on both
        // sides by the same one-char text from unscrambleText.
        if ((value instanceof String ? (char) 6 : 'H') == 'H') {
            return new StringBuilder().append(value).toString();
        }
        String obj = new StringBuilder().append(unscrambleText(82, 1, false, "\0", 1).intern()).append(this.value).append(unscrambleText(82, 1, false, "\0", 1).intern()).toString();
        int i3 = stateB + 3;
        stateA = i3 % 128;
        if ((i3 % 2 == 0 ? 'L' : 'H') != 'L') {
            return obj;
        }
        int length = ((Object[]) null).length;
        return obj;
    }

    // Decodes an obfuscated string literal: shifts each char, rotates, optionally reverses.
    private static String unscrambleText(int shift, int length, boolean reverse, String str, int rotation) {
        int i4 = stateA + 79;
        stateB = i4 % 128;
        int i5 = i4 % 2;
        char[] source = (char[]) (str != null ? str.toCharArray() : str);
        char[] result = new char[length];
        for (int index = 0; (index < length ? '0' : 'I') != 'I'; index++) {
            // Each char becomes source char + shift - charOffset, cut to 16 bits by the char cast.
            result[index] = (char) (source[index] + shift);
            result[index] = (char) (result[index] - charOffset);
        }
        // Rotates left by rotation places: with length 4 and rotation 1, chars abcd become bcda;
        // the call in toString uses length 1 and rotation 1, which leaves its single char in
        // place.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            System.arraycopy(copy, 0, result, length - rotation, rotation);
            System.arraycopy(copy, rotation, result, 0, length - rotation);
        }
        if (reverse) {
            char[] reversed = new char[length];
            int index = 0;
            while (index < length) {
                int i7 = stateA + 37;
                stateB = i7 % 128;
                if (i7 % 2 != 0) {
                    reversed[index] = result[length / index % 1];
                    index += 61;
                } else {
                    // On this even path each step mirrors the array: with length 3, index 0 takes
                    // result[2] and index 2 takes result[0].
                    reversed[index] = result[length - index - 1];
                    index++;
                }
            }
            result = reversed;
        }
        return new String(result);
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
