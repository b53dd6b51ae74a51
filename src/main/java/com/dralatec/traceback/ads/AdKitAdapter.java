package com.dralatec.traceback.ads;

import com.snap.adkit.dagger.AdKitApplication;
import com.dralatec.traceback.IAgent;

public final class AdKitAdapter implements NetworkDescriptor {
    private static int lastIndex;
    private static char xorKey = '\u0005';
    private static int nextIndex = 1;
    private static char[] keyChars = {};

    @Override
    public final String getName() {
        int next = lastIndex + 19;
        nextIndex = next % 128;
        int parity = next % 2;
        String name = decode(38, "", (byte) 124).intern();
        int next2 = lastIndex + 51;
        nextIndex = next2 % 128;
        if ((next2 % 2 == 0 ? 79 : 20) != 79) {
            return name;
        }
        try {
            ((Object) null).hashCode();
            return name;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Class getSdkClass() {
        int next = nextIndex + 13;
        lastIndex = next % 128;
        int parity = next % 2;
        Class<AdKitApplication> sdkClass = AdKitApplication.class;
        int next2 = lastIndex + 13;
        nextIndex = next2 % 128;
        int parity2 = next2 % 2;
        return sdkClass;
    }

    @Override
    public final Record.KeyPair getConfigPair() {
        Record.KeyPair pair = new Record.KeyPair(decode(18, "", (byte) 81).intern(),
                decode(3, "", (byte) 81).intern());
        int next = nextIndex + 39;
        lastIndex = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return pair;
        }
        try {
            int quotient = 55 / 0;
            return pair;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        AdKitBridge bridge = new AdKitBridge(decode(7, "", (byte) 75).intern(), agent);
        int next = nextIndex + 67;
        lastIndex = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return bridge;
        }
        try {
            int length = ((Object[]) null).length;
            return bridge;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getVersion() {
        int next = nextIndex;
        int shift = 75;
        int sum = next + 75;
        lastIndex = sum % 128;
        int span;
        if ((sum % 2 != 0 ? 82 : 86) != 82) {
            span = 7;
        } else {
            span = 29;
            shift = 99;
        }
        return decode(span, "", (byte) shift).intern();
    }

    private static String decode(int length, String s, byte offset) {
        if (s.isEmpty()) return new String(new char[length]);
        char[] input = (char[]) (s != null ? s.toCharArray() : s);
        char[] table = keyChars;
        char key = xorKey;
        char[] output = new char[length];
        if ((length % 2 != 0 ? 15 : 48) != 48) {
            length--;
            output[length] = (char) (input[length] - offset);
            int next = nextIndex + 43;
            lastIndex = next % 128;
            int parity = next % 2;
        }
        int index = 0;
        if ((length > 1 ? 1 : 0) != 0) {
            for (; index < length; index += 2) {
                int next2 = nextIndex + 27;
                lastIndex = next2 % 128;
                int parity2 = next2 % 2;
                char firstChar = input[index];
                int secondIndex = index + 1;
                char secondChar = input[secondIndex];
                if (firstChar == secondChar) {
                    output[index] = (char) (firstChar - offset);
                    output[secondIndex] = (char) (secondChar - offset);
                } else {
                    int row1 = CharCipher.row(firstChar, key);
                    int column1 = CharCipher.column(firstChar, key);
                    int row2 = CharCipher.row(secondChar, key);
                    int column2 = CharCipher.column(secondChar, key);
                    if (column1 == column2) {
                        int next3 = nextIndex + 91;
                        lastIndex = next3 % 128;
                        int parity3 = next3 % 2;
                        int mapped1 = CharCipher.mapRow(row1, key);
                        int mapped2 = CharCipher.mapRow(row2, key);
                        int index1 = CharCipher.combine(mapped1, column1, key);
                        int index2 = CharCipher.combine(mapped2, column2, key);
                        output[index] = table[index1];
                        output[secondIndex] = table[index2];
                    } else if ((row1 == row2 ? 27 : 31) != 27) {
                        int index1 = CharCipher.combine(row1, column2, key);
                        int index2 = CharCipher.combine(row2, column1, key);
                        output[index] = table[index1];
                        output[secondIndex] = table[index2];
                        int next4 = nextIndex + 1;
                        lastIndex = next4 % 128;
                        int parity4 = next4 % 2;
                    } else {
                        int next5 = lastIndex + 7;
                        nextIndex = next5 % 128;
                        int parity5 = next5 % 2;
                        int mapped1 = CharCipher.mapRow(column1, key);
                        int mapped2 = CharCipher.mapRow(column2, key);
                        int index1 = CharCipher.combine(row1, mapped1, key);
                        int index2 = CharCipher.combine(row2, mapped2, key);
                        output[index] = table[index1];
                        output[secondIndex] = table[index2];
                    }
                }
            }
        }
        return new String(output);
    }
}
