/*
 * Stores a computed value into a container picked at run time, as in an indexed or keyed
 * assignment. The container comes from the left operand, the key or index from the right operand,
 * and the value from valueNode. Writes go to a JSONObject, JSONArray, Map, List or object array.
 * Any other container type is logged through ErrorLog instead of written. The value's holder is
 * returned whether or not the store worked. counterF and counterG are static, so every instance
 * updates the same two counters.
 */
package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

// The counter arithmetic is intentional: on some parities a branch throws on purpose.
public final class AssignNode extends BinaryOperation {
    /**
     * Expression whose result is written into the container; the superclass holds the container
     * and key operands.
     */
    private Expression valueNode;
    /**
     * Shared by all instances and threads; each update takes a sum modulo 128, so the counters
     * stay in 0..127.
     */
    private static int counterF = 1;
    private static int[] keyTable = {};
    private static int counterG;

    public AssignNode(Expression expression, Expression expression2, Expression expression3, Marker position) {
        super(expression, expression2, position);
        this.valueNode = expression3;
    }

    @Override
    public final ValueHolder evaluate(Scope context2, Environment environment) {
        // Key and value are evaluated before the container, and outside the try, so an exception
        // in either one propagates to the caller instead of being logged.
        ValueHolder evaluateResolved = getRight().evaluateResolved(context2, environment);
        ValueHolder evaluateResolved2 = this.valueNode.evaluateResolved(context2, environment);
        try {
            // A null container matches none of the instanceof tests and fails at value.getClass();
            // the catch below logs that.
            Object value = getLeft().evaluateResolved(context2, environment).getValue();
            // A JSONObject needs a String key; any other key type causes a ClassCastException,
            // which is caught and logged.
            if (value instanceof JSONObject) {
                ((JSONObject) value).put((String) evaluateResolved.getValue(), evaluateResolved2.getValue());
            } else if (value instanceof JSONArray) {
                // The index comes from asNumber().intValue(), so 2.9 becomes 2. JSONArray.put pads
                // with nulls past the end and throws on a negative index.
                int i = counterF + 23;
                counterG = i % 128;
                ((JSONArray) value).put(evaluateResolved.asNumber().intValue(), evaluateResolved2.getValue());
                if (i % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            } else if (value instanceof Map) {
                // Map keys keep the key's raw value, not a String or int conversion.
                int i3 = counterF + 49;
                counterG = i3 % 128;
                ((Map) value).put(evaluateResolved.getValue(), evaluateResolved2.getValue());
                if (i3 % 2 != 0) {
                    int trap = 17 / 0;
                }
            } else if (value instanceof List) {
                ((List) value).set(evaluateResolved.asNumber().intValue(), evaluateResolved2.getValue());
            } else if (value.getClass().isArray()) {
                ((Object[]) value)[evaluateResolved.asNumber().intValue()] = evaluateResolved2.getValue();
                // Reached only after the Object[] store succeeded. Primitive arrays such as int[]
                // pass isArray() but fail the cast and go to the catch.
                int i = counterG + 105;
                counterF = i % 128;
            } else {
                // Unsupported container: the message joins this node, its location and the
                // offending value, and nothing is stored.
                ErrorLog.error(environment.getTag(), new StringBuilder().append(decode(new int[]{}, 42).intern()).append(this).append(getLocation()).append(decode(new int[]{}, 41).intern()).append(value).toString(), null);
            }
        } catch (Exception e) {
            // Failures from the container lookup or the store are logged with the exception and
            // not rethrown.
            ErrorLog.error(environment.getTag(), new StringBuilder().append(decode(new int[]{}, 42).intern()).append(this).append(getLocation()).toString(), e);
        }
        // Returns the assigned value even when the store failed, so the surrounding expression
        // still gets a result.
        return evaluateResolved2;
    }

    @Override
    public final String toString() {
        // Appends a decoded separator and the value expression to the superclass's text for the
        // container and key.
        String stringBuilder = new StringBuilder().append(super.toString()).append(decode(new int[]{}, 3).intern()).append(this.valueNode.toString()).toString();
        int i = counterF + 47;
        counterG = i % 128;
        if (i % 2 == 0) {
            return stringBuilder;
        }
        int trap = 37 / 0;
        return stringBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = counterG + 61;
        counterF = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        int i1 = counterG + 49;
        counterF = i1 % 128;
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        AssignNode assignNode = (AssignNode) obj;
        // The superclass compares the two operands first; this only adds a null-safe check of
        // valueNode.
        if (this.valueNode == null) {
            if (assignNode.valueNode == null) {
                int i2 = counterG + 63;
                counterF = i2 % 128;
                return true;
            }
            return false;
        }
        return this.valueNode.equals(assignNode.valueNode);
    }

    // Decodes an obfuscated string literal with the block cipher.
    private static String decode(int[] iArr, int i) {
        // Turns an int array into a string: each int packs two 16-bit chars, and pairs of ints
        // form four-char blocks for BlockCipher.
        int i2 = counterG + 25;
        counterF = i2 % 128;
        char[] block = new char[4];
        // Sized for max(2*length, i) chars; only the first i chars are returned, so i must not
        // exceed that size.
        char[] result = new char[Math.max(iArr.length << 1, i)];
        // Works on a clone, so anything transform does to the key array never reaches keyTable.
        int[] key = (int[]) keyTable.clone();
        int n = 0;
        // Reads iArr[n + 1] on each pass, so iArr needs an even length; an odd length overruns on
        // the last pair.
        while (n < iArr.length) {
            block[0] = (char) (iArr[n] >> 16);
            block[1] = (char) iArr[n];
            int next = n + 1;
            block[2] = (char) (iArr[next] >> 16);
            block[3] = (char) iArr[next];
            BlockCipher.transform(block, key, false);
            // Block n (counted in ints) lands at char offset 2n; for example, ints 2 and 3 fill
            // result[4..7].
            int offset = n << 1;
            result[offset] = block[0];
            result[offset + 1] = block[1];
            result[offset + 2] = block[2];
            result[offset + 3] = block[3];
            n += 2;
            int i3 = counterG + 61;
            counterF = i3 % 128;
        }
        return new String(result, 0, i);
    }

    @Override
    public final int hashCode() {
        int i2 = counterG + 97;
        counterF = i2 % 128;
        // Combines hashes in the usual way: a superclass hash of 3 and a valueNode hash of 5 give
        // 3*31 + 5 = 98.
        int hashCode = super.hashCode() * 31;
        int i;
        if (this.valueNode == null) {
            i = 0;
        } else {
            int i4 = counterG + 99;
            counterF = i4 % 128;
            i = this.valueNode.hashCode();
            int i6 = counterG + 87;
            counterF = i6 % 128;
        }
        int i3 = hashCode + i;
        int i5 = counterF + 103;
        counterG = i5 % 128;
        if (i5 % 2 == 0) {
            return i3;
        }
        int length = ((Object[]) null).length;
        return i3;
    }
}
