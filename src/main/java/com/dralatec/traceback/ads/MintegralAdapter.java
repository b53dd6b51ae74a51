/*
 * Describes the Mintegral ad network through NetworkDescriptor, with the same members as the other
 * descriptors. Every string comes from decode(length, encoded, shift), which turns input
 * characters into output characters two at a time, using a grid lookup in alphabet whose width is
 * base. The static counters counter and stage are shared across methods and stepped modulo 128,
 * and their parity picks branches; for example, getName's parity chooses the output length and
 * shift. createAdapter uses isSdkAvailable to choose between an InteractiveAdBridge and an
 * EventDispatcher.
 */
package com.dralatec.traceback.ads;

import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.dralatec.traceback.IAgent;

public final class MintegralAdapter implements NetworkDescriptor {
    /**
     * Lookup table indexed by the cell values that CharCipher.cell returns in decode.
     */
    private static char[] alphabet = {};
    /**
     * Passed as the width argument to every CharCipher call in decode.
     */
    private static char base = 6;
    // Counters stepped on every call; their parity picks the branch taken.
    private static int counter = 0;
    private static int stage = 1;

    @Override
    public final String getName() {
        // Starting from counter 0, stage is 125, which is odd, so the odd branch requests 31
        // characters with shift 84.
        stage = (counter + 125) % 128;
        int length;
        int shift;
        if (stage % 2 == 0) {
            length = 33;
            shift = 100;
        } else {
            length = 31;
            shift = 84;
        }
        return decode(length, "", (byte) shift).intern();
    }

    @Override
    public final Class getSdkClass() {
        stage = (counter + 21) % 128;
        Class<MIntegralSDK> cls = MIntegralSDK.class;
        stage = (counter + 69) % 128;
        return cls;
    }

    @Override
    public final Record.KeyPair getConfigPair() {
        Record.KeyPair keyPair = new Record.KeyPair(decode(20, "", (byte) 121).intern(), decode(3, "", (byte) 117).intern());
        counter = (stage + 99) % 128;
        return keyPair;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        // With the initial stage of 1, counter becomes 70, which is even, so only the else branch
        // calls isSdkAvailable.
        counter = (stage + 69) % 128;
        if (counter % 2 != 0) {
            boolean available = isSdkAvailable();
            // Throws NullPointerException on this path.
            int length = ((Object[]) null).length;
            if (!available) {
                return new AbstractVideoAdapter.EventDispatcher(decode(9, "", (byte) 80).intern(), agent);
            }
        } else if (!isSdkAvailable()) {
            return new AbstractVideoAdapter.EventDispatcher(decode(9, "", (byte) 80).intern(), agent);
        }
        // Reached when isSdkAvailable reported true; an unavailable SDK returns the
        // EventDispatcher above instead.
        AbstractVideoAdapter.InteractiveAdBridge interactiveAdBridge = new AbstractVideoAdapter.InteractiveAdBridge(decode(9, "", (byte) 80).intern(), agent);
        counter = (stage + 79) % 128;
        return interactiveAdBridge;
    }

    @Override
    public final String getVersion() {
        stage = (counter + 121) % 128;
        String version = decode(9, "", (byte) 80).intern();
        stage = (counter + 43) % 128;
        if (stage % 2 == 0) {
            int length = ((Object[]) null).length;
            return version;
        }
        return version;
    }

    /**
     * Any Throwable yields false. When Prode.isEnabled is false, the answer is whether the class
     * named by decode loads. When it is true, control skips to the InteractiveAdsListener check
     * below.
     */
    private static boolean isSdkAvailable() {
        stage = (counter + 77) % 128;
        try {
            if (!Prode.isEnabled()) {
                Class.forName(decode(60, "", (byte) 8).intern());
                return true;
            }
        } catch (Throwable th) {
            return false;
        }
        counter = (stage + 123) % 128;
        try {
            // Fails with a linkage error when the listener type is missing.
            Class<InteractiveAdsListener> listenerClass = InteractiveAdsListener.class;
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    // Decodes an obfuscated string constant, two characters at a time through a grid table.
    private static String decode(int length, String encoded, byte shift) {
        if (encoded.isEmpty()) return new String(new char[length]);
        char[] input = null;
        if (encoded != null) {
            stage = (counter + 109) % 128;
            input = encoded.toCharArray();
        }
        char[] table = alphabet;
        char width = base;
        char[] output = new char[length];
        // For an odd length such as 9, the last character (index 8) is just shifted down by shift,
        // and length drops to 8 so that the pair loop only sees whole pairs.
        if (length % 2 != 0) {
            counter = (stage + 57) % 128;
            length--;
            output[length] = (char) (input[length] - shift);
        }
        int pos = 1;
        if (length > 1) {
            stage = (counter + 67) % 128;
            if (stage % 2 != 0) {
                pos = 0;
            }
            for (; pos < length; pos += 2) {
                char first = input[pos];
                int next = pos + 1;
                char second = input[next];
                // Two identical characters cannot be placed in the grid as a pair, so each one is
                // simply shifted down by shift.
                if (first == second) {
                    output[pos] = (char) (first - shift);
                    output[next] = (char) (second - shift);
                } else {
                    int firstRow = CharCipher.row(first, width);
                    int firstColumn = CharCipher.column(first, width);
                    int secondRow = CharCipher.row(second, width);
                    int secondColumn = CharCipher.column(second, width);
                    // Characters that share a column value get each row stepped by
                    // CharCipher.next. The new cells are then read from the table.
                    if (firstColumn == secondColumn) {
                        int shiftedFirstRow = CharCipher.next(firstRow, width);
                        int shiftedSecondRow = CharCipher.next(secondRow, width);
                        int firstCell = CharCipher.cell(shiftedFirstRow, firstColumn, width);
                        int secondCell = CharCipher.cell(shiftedSecondRow, secondColumn, width);
                        output[pos] = table[firstCell];
                        output[next] = table[secondCell];
                    } else if (firstRow != secondRow) {
                        int firstCell = CharCipher.cell(firstRow, secondColumn, width);
                        int secondCell = CharCipher.cell(secondRow, firstColumn, width);
                        output[pos] = table[firstCell];
                        output[next] = table[secondCell];
                    } else {
                        // This branch handles characters in the same row, stepping each column by
                        // CharCipher.next instead.
                        stage = (counter + 17) % 128;
                        int shiftedFirstColumn = CharCipher.next(firstColumn, width);
                        int shiftedSecondColumn = CharCipher.next(secondColumn, width);
                        int firstCell = CharCipher.cell(firstRow, shiftedFirstColumn, width);
                        int secondCell = CharCipher.cell(secondRow, shiftedSecondColumn, width);
                        output[pos] = table[firstCell];
                        output[next] = table[secondCell];
                    }
                }
            }
        }
        String result = new String(output);
        stage = (counter + 91) % 128;
        if (stage % 2 != 0) {
            return result;
        }
        // Throws NullPointerException on this path.
        ((MintegralAdapter) null).superHashCode();
        return result;
    }

    /**
     * Returns the identity hash from Object, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
