/*
 * Looks up an element in a container. The right operand is evaluated first as the index, then the
 * left operand's value is indexed according to its type: a JSON object by string key, a JSON
 * array, List or Object array by integer position, and a Map by the raw index value. Failures and
 * unsupported container types are logged through ErrorLog with the listener's tag, this
 * expression's text and its location, and the lookup then yields a ValueHolder holding null.
 * decodeSegment builds the message text pair by pair through CharCipher.
 */
package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonLookup extends BinaryOperation {

    private static char[] keyChars = {};

    // These counters always keep the same parity, so the branches guarded by them never run.
    private static int flagState = 1;

    private static char charKey = 5;

    private static int stateIndex = 0;

    public JsonLookup(Expression key, Expression value, Marker marker) {
        super(key, value, marker);
    }

    @Override
    public final ValueHolder evaluate(Scope scope, Environment listener) {
        int i = flagState + 109;
        stateIndex = i % 128;
        // The index is evaluated before the container and outside the try, so an exception while
        // evaluating it propagates instead of being logged.
        ValueHolder index = getRight().evaluateResolved(scope, listener);
        ValueHolder element = null;
        try {
            Object container = getLeft().evaluateResolved(scope, listener).getValue();
            if ((i % 2 != 0 ? 94 : 45) != 45) {
                int unused = 85 / 0;
            }
            if (container instanceof JSONObject) {
                // The cast to String throws ClassCastException for a non-string index, which the
                // catch turns into a logged error and a null result. JSONObject.opt returns null
                // for a missing key rather than throwing.
                return new ValueHolder(((JSONObject) container).opt((String) index.getValue()));
            } else if (container instanceof JSONArray) {
                // JSONArray.opt returns null for an out-of-range position. This result is kept in
                // element and returned after the try rather than immediately. intValue truncates,
                // so an index of 1.9 reads position 1.
                element = new ValueHolder(((JSONArray) container).opt(index.asNumber().intValue()));
            } else if (container instanceof Map) {
                return new ValueHolder(((Map) container).get(index.getValue()));
            } else if (container instanceof List) {
                // List.get and the array access below throw on an out-of-range index, such as 5 on
                // a three-element list. The catch logs the exception and the method returns null.
                return new ValueHolder(((List) container).get(index.asNumber().intValue()));
            } else if (container.getClass().isArray()) {
                return new ValueHolder(((Object[]) container)[index.asNumber().intValue()]);
            } else {
                // Unsupported types are logged with the container appended but with no exception
                // attached, and the method still returns a null-valued holder.
                ErrorLog.error(listener.getTag(), decodeSegment(42, "", (byte) 11).intern() + this + getLocation()
                        + decodeSegment(41, "", (byte) 41).intern() + container, null);
            }
        } catch (Exception e) {
            ErrorLog.error(listener.getTag(), decodeSegment(42, "", (byte) 11).intern() + this + getLocation(), e);
        }
        // element is set only by the JSONArray branch, so every other path that reaches this point
        // returns an empty holder.
        if (element != null) {
            int i1 = stateIndex + 27;
            flagState = i1 % 128;
            if ((i1 % 2 == 0 ? 84 : 69) != 84) {
                return element;
            }
            ((JsonLookup) null).baseHashCode();
            return element;
        }
        ValueHolder empty = new ValueHolder(null);
        int i1 = stateIndex + 119;
        flagState = i1 % 128;
        int i2 = i1 % 2;
        return empty;
    }

    // Decodes an obfuscated string literal.
    private static String decodeSegment(int length, String encoded, byte shift) {
        if (encoded.isEmpty()) return new String(new char[length]);
        char[] input = encoded != null ? encoded.toCharArray() : null;
        char[] table = keyChars;
        char key = charKey;
        char[] result = new char[length];
        // With an odd length, the guarded branch peels off the final character by subtracting
        // shift, so that the pair loop sees an even count.
        if (length % 2 != 0) {
            int i1 = flagState + 13;
            stateIndex = i1 % 128;
            if ((i1 % 2 != 0 ? 13 : 56) != 13) {
                length--;
                result[length] = (char) (input[length] - shift);
            } else {
                length += 14;
                result[length] = (char) (input[length] >>> shift);
            }
        }
        if (length > 1) {
            int i1 = flagState + 27;
            stateIndex = i1 % 128;
            int i2 = i1 % 2;
            for (int pos = 0; pos < length; pos += 2) {
                char first = input[pos];
                int next = pos + 1;
                char second = input[next];
                if ((first == second ? 12 : 99) != 99) {
                    int i5 = stateIndex + 77;
                    flagState = i5 % 128;
                    int i6 = i5 % 2;
                    result[pos] = (char) (first - shift);
                    result[next] = (char) (second - shift);
                    int i7 = flagState + 73;
                    stateIndex = i7 % 128;
                    int i8 = i7 % 2;
                } else {
                    int ra = CharCipher.rowIndex(first, key);
                    int ca = CharCipher.colIndex(first, key);
                    int rb = CharCipher.rowIndex(second, key);
                    int cb = CharCipher.colIndex(second, key);
                    // Pairs sharing a column invert their rows, pairs sharing a row invert their
                    // columns, and other pairs swap columns. The combined index reads keyChars.
                    if ((ca == cb ? 0 : 1) != 1) {
                        int invertedA = CharCipher.invert(ra, key);
                        int invertedB = CharCipher.invert(rb, key);
                        int indexA = CharCipher.combine(invertedA, ca, key);
                        int indexB = CharCipher.combine(invertedB, cb, key);
                        result[pos] = table[indexA];
                        result[next] = table[indexB];
                    } else if ((ra == rb ? 0 : 1) != 0) {
                        int indexA = CharCipher.combine(ra, cb, key);
                        int indexB = CharCipher.combine(rb, ca, key);
                        result[pos] = table[indexA];
                        result[next] = table[indexB];
                    } else {
                        int invertedA = CharCipher.invert(ca, key);
                        int invertedB = CharCipher.invert(cb, key);
                        int indexA = CharCipher.combine(ra, invertedA, key);
                        int indexB = CharCipher.combine(rb, invertedB, key);
                        result[pos] = table[indexA];
                        result[next] = table[indexB];
                    }
                }
            }
        }
        return new String(result);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
