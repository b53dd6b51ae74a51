/*
 * Keeps three strings, head, tail and body, whose starting values come from decodeString, and in
 * concat joins head, a decoded separator and a caller's string. decodeString passes its input two
 * chars at a time through BlockDecoder.decrypt with four static key chars, which the static
 * initializer sets through initChars before its own first decode. The first decoded char gives the
 * result's length, and the result starts at index 1. Getters and setters also step two static
 * counters kept modulo 128.
 */
package com.dralatec.traceback.ads;

public final class TextHolder {
    // Obfuscation counters; on some parities a method deliberately throws.
    private static int obfCounterA = 1;
    private static int obfCounterB = 0;
    private static char obfCharB;
    private static char obfCharA;
    private static char obfCharD;
    private static char obfCharC;
    private String head = decodeString("").intern();
    private String tail = decodeString("").intern();
    private String body = decodeString("").intern();

    static {
        // Must run before the decode below and before any instance field initializer, since
        // decodeString reads the four key chars it assigns.
        TextHolder.initChars();
        decodeString("").intern();
        final int lCounter = obfCounterA + 21;
        obfCounterB = lCounter % 128;
        if (lCounter % 2 != 0) {
            final int lLength = ((Object[]) null).length;
        }
    }

    public final String concat(String aString) {
        final StringBuilder lBuilder = new StringBuilder();
        final String lHead;
        // A null head is joined as an empty string; e.g. a null head and argument "x" give the
        // separator followed by x.
        if (head == null) {
            final int lCounter = obfCounterA + 37;
            obfCounterB = lCounter % 128;
            lHead = "";
        } else {
            lHead = head;
        }
        final StringBuilder lJoined = lBuilder.append(lHead).append(decodeString("").intern());
        if (aString != null) {
            final int lCounter0 = obfCounterB + 15;
            obfCounterA = lCounter0 % 128;
            final int lCounter1 = obfCounterB + 63;
            obfCounterA = lCounter1 % 128;
        } else {
            // A null argument is also replaced, so concat never appends the text null.
            aString = "";
        }
        return lJoined.append(aString).toString();
    }

    public final String getHead() {
        final int lCounter = obfCounterB + 63;
        obfCounterA = lCounter % 128;
        final String lHead = head;
        if (lCounter % 2 == 0) {
            final int lFail = 5 / 0;
        }
        return lHead;
    }

    public final String getTail() {
        final int lCounter0 = obfCounterA + 57;
        obfCounterB = lCounter0 % 128;
        final String lTail = tail;
        final int lCounter1 = obfCounterA + 125;
        obfCounterB = lCounter1 % 128;
        return lTail;
    }

    public final void setHead(final String aString) {
        final int lCounter0 = obfCounterA + 11;
        obfCounterB = lCounter0 % 128;
        head = aString;
        final int lCounter1 = obfCounterA + 103;
        obfCounterB = lCounter1 % 128;
    }

    public final void setTail(final String aString) {
        final int lCounter0 = obfCounterB + 59;
        obfCounterA = lCounter0 % 128;
        tail = aString;
        final int lCounter1 = obfCounterB + 41;
        obfCounterA = lCounter1 % 128;
        if (lCounter1 % 2 == 0) {
            final int lLength = ((Object[]) null).length;
        }
    }

    public final String getBody() {
        final int lCounter0 = obfCounterA + 35;
        obfCounterB = lCounter0 % 128;
        final String lBody = body;
        if (lCounter0 % 2 != 0) {
            final int lFail = 91 / 0;
        }
        final int lCounter1 = obfCounterB + 105;
        obfCounterA = lCounter1 % 128;
        return lBody;
    }

    /**
     * Decodes an obfuscated string two characters at a time; the first decoded character holds the length.
     */
    private static String decodeString(String obfStr) {
        if (obfStr.isEmpty()) return "";
        char[] lInput = null;
        final int lCounter0 = obfCounterA + 61;
        obfCounterB = lCounter0 % 128;
        if (obfStr != null) {
            final int lCounter1 = obfCounterB + 7;
            obfCounterA = lCounter1 % 128;
            if (lCounter1 % 2 == 0) {
                lInput = obfStr.toCharArray();
                final int lFail = 31 / 0;
            } else {
                lInput = obfStr.toCharArray();
            }
            final int lCounter2 = obfCounterB + 47;
            obfCounterA = lCounter2 % 128;
        }
        // The loop reads x and x + 1 each pass, so the input length must be even or the last pass
        // reads past the end.
        char charsA[] = new char[lInput.length], key[] = new char[2];
        for (int x = 0; x < lInput.length; x += 2) {
            key[0] = lInput[x];
            final int y = x + 1;
            key[1] = lInput[y];
            // Results are read back from the key array, so decrypt overwrites the pair in place;
            // the key chars go in the order D, C, B, A.
            BlockDecoder.decrypt(key, obfCharD, obfCharC, obfCharB, obfCharA);
            charsA[x] = key[0];
            charsA[y] = key[1];
        }
        // The stored length must be at most the input length minus 1, or the String constructor
        // throws StringIndexOutOfBoundsException.
        final char lLength = charsA[0];
        return new String(charsA, 1, lLength);
    }

    static void initChars() {
        obfCharB = '\ufc57';
        obfCharC = '\u3bad';
        obfCharA = '\u10c9';
        obfCharD = '\u3108';
    }
}
