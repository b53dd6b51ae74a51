/*
 * Describes one ad network to the rest of the program: a name, the imported SDK class, a config
 * key pair, an adapter bound to an IAgent, and a version. Each string comes from decodeString,
 * which maps characters through charData by offset and subtracts shift. decodeString has three
 * modes: byte mode when flagB is set, text mode when only flagA is set, and code-array mode
 * otherwise. No shown code writes either flag, so byte mode is always the one reached. The seedA
 * and seedB counters change on each call but do not affect the decoded text.
 */
package com.dralatec.traceback.ads;

import com.chartboost.sdk.Chartboost;
import com.dralatec.traceback.IAgent;

public final class ChartboostNetwork implements NetworkDescriptor {
    // Control-flow counters.
    private static int seedB = 1;
    /**
     * Subtracted from every looked-up table char in all three decode modes.
     */
    private static int shift = 212;
    private static int seedA;
    private static boolean flagA = true;
    private static boolean flagB = true;
    private static char[] charData = {};

    @Override
    public final String getName() {
        int step = seedB + 63;
        seedA = step % 128;
        int parity = step % 2;
        String name = decodeString(127, null, null, "").intern();
        int next = seedA + 31;
        seedB = next % 128;
        if ((next % 2 == 0 ? 43 : 61) != 43) {
            return name;
        }
        try {
            ((ChartboostNetwork) null).superHashCode();
            return name;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Class getSdkClass() {
        int step = seedB + 13;
        seedA = step % 128;
        Class<Chartboost> sdkClass;
        if ((step % 2 != 0 ? 70 : 43) != 43) {
            sdkClass = Chartboost.class;
            try {
                int fail = 65 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            sdkClass = Chartboost.class;
        }
        int next = seedB + 105;
        seedA = next % 128;
        if ((next % 2 != 0 ? 33 : 19) != 33) {
            return sdkClass;
        }
        try {
            ((ChartboostNetwork) null).superHashCode();
            return sdkClass;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Record.KeyPair getConfigPair() {
        // Both halves come from identical arguments, and the output does not depend on the
        // counters, so the pair's two strings are equal. They also equal getName's result.
        Record.KeyPair pair = new Record.KeyPair(decodeString(127, null, null, "").intern(), decodeString(127, null, null, "").intern());
        int step = seedA + 43;
        seedB = step % 128;
        if ((step % 2 == 0 ? 2 : 44) != 2) {
            return pair;
        }
        try {
            int fail = 18 / 0;
            return pair;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        // The adapter gets the same decoded string as getName together with the caller's agent.
        ChartboostAdapter adapter = new ChartboostAdapter(decodeString(127, null, null, "").intern(), agent);
        int step = seedA + 67;
        seedB = step % 128;
        int parity = step % 2;
        return adapter;
    }

    @Override
    public final String getVersion() {
        int step = seedA + 51;
        seedB = step % 128;
        // An even step decodes with offset 79 and an odd step with offset 127; e.g. seedA 0 gives
        // step 51, odd, so 127.
        String version = ((step % 2 == 0 ? 8 : 54) != 54
                ? decodeString(79, null, null, "")
                : decodeString(127, null, null, "")).intern();
        int next = seedB + 79;
        seedA = next % 128;
        if ((next % 2 != 0 ? 12 : 72) != 12) {
            return version;
        }
        try {
            int fail = 71 / 0;
            return version;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an encoded string constant from the character table.
    private static String decodeString(int offset, int[] codes, String text, String bytesText) {
        // Any empty bytesText returns before encoding or table access.
        if (bytesText.isEmpty()) return "";
        try {
            Object raw = bytesText;
            Object rawChars = text;
            if (bytesText != null) {
                int step = seedB + 1;
                seedA = step % 128;
                int parity = step % 2;
                raw = bytesText.getBytes("");
            }
            byte[] bytes = (byte[]) raw;
            // When text is null, toCharArray ends up null, which the text and code modes would
            // dereference.
            char[] toCharArray = (char[]) ((text != null ? 2 : 33) == 2 ? text.toCharArray() : rawChars);
            char[] cArr = charData;
            int base = shift;
            int mode = flagB ? 21 : 71;
            int index = 0;
            if (mode != 71) {
                int step = seedA + 83;
                seedB = step % 128;
                int parity = step % 2;
                int length = bytes.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    // Walks bytes from last to first, adds offset, reads that table entry and
                    // subtracts shift; e.g. with 3 bytes, index 0 reads bytes[2], and a byte of 5
                    // with offset 127 reads cArr[132] minus 212.
                    result[index] = (char) (cArr[bytes[length - 1 - index] + offset] - base);
                }
                return new String(result);
            }
            if (flagA) {
                int length = toCharArray.length;
                char[] result = new char[length];
                for (int j = 0; j < length; j++) {
                    // Text mode subtracts offset from each char code instead of adding it, again
                    // walking from the end.
                    result[j] = (char) (cArr[toCharArray[length - 1 - j] - offset] - base);
                }
                String decoded = new String(result);
                int step = seedA + 3;
                seedB = step % 128;
                if ((step % 2 == 0 ? 20 : 19) != 20) {
                    return decoded;
                }
                try {
                    int fail = 37 / 0;
                    return decoded;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int length = codes.length;
            char[] result = new char[length];
            for (int j = 0; (j < length ? 0 : 1) == 0; j++) {
                int step = seedB + 5;
                seedA = step % 128;
                int parity = step % 2;
                result[j] = (char) (cArr[codes[length - 1 - j] - offset] - base);
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without a throws clause; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
