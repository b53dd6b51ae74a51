/*
 * Keeps four values (two ints, a boolean and an int) that subclasses write together through set
 * and clear through reset. They can be read through typed getters or through dispatch. Dispatch
 * turns a call name into one of the four values: it switches on the name's hash, confirms the
 * match with equals against a decoded name, and then picks the field by a small index. Names are
 * decoded by decodeString5, which runs char pairs through BlockDecoder with this class's four
 * static keys.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public abstract class BaseNode extends BaseFunction implements Dispatcher {
    
    /**
     * These four fields back getFirst, getSecond, isFlag and getThird and are what dispatch
     * returns, and set writes all of them at once.
     */
    protected int first;
    protected int second;
    protected boolean flag;
    protected int third;
    
    public abstract static class Slot extends BaseFunction {
    }

    /**
     * The four keys go to BlockDecoder.decrypt in the order keyD, keyB, keyA, keyC, so changing
     * any value or that order changes every decoded name.
     */
    private static char keyA = 0xf5c1;
    private static int counter = 1;
    private static char keyB = 0xa31a;
    private static int state;
    private static char keyC = 0xf2eb;
    private static char keyD = 0x322;

    public BaseNode() {
        super();
    }

    /**
     * Puts the four values back to zero and false, which is the state a new instance starts with.
     */
    protected void reset() {
        int step = state + 111;
        counter = step % 128;

        first = 0;
        second = 0;
        flag = false;
        third = 0;

        int next = state + 97;
        counter = next % 128;
        if (next % 2 == 0) {
            int zero = 85 / 0;
        }
    }

    @Override
    public Object dispatch(String callName, List<Object> args, ScriptCallback callback, Scope parentScope) {
        int step = counter + 55;
        state = step % 128;

        // The hash only narrows the candidates, so each case still checks equals, because distinct
        // names can share a hash and a mismatch must fall to -1.
        int hash = callName.hashCode();
        if (step % 2 != 0) {
            int zero = 62 / 0;
        }

        byte byteResult;

        // The index chosen here selects the field in the second switch: 0 is first, 1 is second, 2
        // is flag and 3 is third, while -1 means an unknown name.
        switch (hash) {
            case 1655843769:
                if (callName.equals(decodeString5("").intern())) {
                    byteResult = 1;
                    break;
                }
                byteResult = -1;
                break;
            case 40343229:
                if (callName.equals(decodeString5("").intern()))
                    byteResult = 2;
                else
                    byteResult = -1;
                break;
            case 624599687:
                if (callName.equals(decodeString5("").intern())) {
                    byteResult = 0;
                    break;
                }
                byteResult = -1;
                break;
            case -1364618692:
                if (callName.equals(decodeString5("").intern())) {
                    int next = state + 71;
                    counter = next % 128;
                    if (next % 2 != 0) {
                        byteResult = 3;
                    } else {
                        byteResult = 2;
                    }
                    break;
                }
                byteResult = -1;
                break;
            default:
                byteResult = -1;
                break;
        }

        switch (byteResult) {
            case 0:
                return first;

            case 1:
                return second;

            case 2:
                return isFlag();

            case 3:
                int next = state + 91;
                counter = next % 128;

                return third;
        }


        int last = counter + 47;
        state = last % 128;

        // A name that matches none of the cases gets null instead of an exception.
        return null;
    }

    public final int getFirst() {
        int step = counter + 53;
        state = step % 128;

        int result = first;
        if (step % 2 != 0) {
            ((BaseNode) null).superHashCode();
        }

        return result;
    }

    public final int getSecond() {
        int step = counter + 97;
        state = step % 128;

        int result = second;
        int next = counter + 9;
        state = next % 128;

        return result;
    }

    public final boolean isFlag() {
        int step = state + 65;
        counter = step % 128;

        boolean result = flag;
        int next = state + 15;
        counter = next % 128;

        return result;
    }

    public final int getThird() {
        int step = state + 109;
        counter = step % 128;

        int result = third;
        int next = counter + 57;
        state = next % 128;

        return result;
    }

    /**
     * All four values are written in one call, so callers always replace the whole set together.
     */
    protected final void set(int x, int y, boolean z, int w) {
        int step = counter + 85;
        state = step % 128;

        first = x;
        second = y;
        flag = z;
        third = w;

        int next = counter + 9;
        state = next % 128;
        if (next % 2 != 0) {
            ((BaseNode) null).superHashCode();
        }
    }


    /**
     * Each pass decrypts two chars at once, so the input needs an even length, and empty input
     * returns an empty string.
     */
    private static String decodeString5(String encryptedStr) {
        if (encryptedStr.isEmpty()) return "";
        int step = counter + 37;
        state = step % 128;

        char[] origChar = encryptedStr != null ? encryptedStr.toCharArray() : null;

        char[] resChar = new char[origChar.length];

        char[] intPair = new char[2];

        for (int i = 0; i < origChar.length; ) {
            intPair[0] = origChar[i];
            int next = i + 1;
            intPair[1] = origChar[next];

            BlockDecoder.decrypt(intPair, keyD, keyB, keyA, keyC);

            resChar[i] = intPair[0];
            resChar[next] = intPair[1];
            i += 2;
        }

        // The first decoded char holds the string length
        char length = resChar[0];

        // If the first decoded char is 3, the result is chars 1 to 3, and any chars after those
        // are padding left by the pair step.
        String decodedStr = new String(resChar, 1, length);
        int last = counter + 43;
        state = last % 128;

        return decodedStr;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
