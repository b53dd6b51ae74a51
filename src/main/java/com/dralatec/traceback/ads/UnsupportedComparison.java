/*
 * Base for comparisons that are only defined numerically. Comparison.evaluate calls compareObjects
 * when the operands cannot both be parsed as BigDecimal, and here that fallback throws a
 * RuntimeException naming both operands. Subclasses therefore supply only interpretCompare. The
 * message text comes from decodeText, which chooses among three table-lookup paths by the static
 * flags flagA and flagB and rethrows any failure through sneakyThrow.
 */
package com.dralatec.traceback.ads;

public abstract class UnsupportedComparison extends Comparison {

    private static char[] charTable = {};

    // These counters always keep the same parity, so the branches guarded by them never run.
    private static int flagIndex = 1;

    private static int intKey = 109;

    private static boolean flagA = true;

    private static boolean flagB = true;

    private static int stateCounter = 0;

    public UnsupportedComparison(Expression left, Expression right, Marker marker) {
        super(left, right, marker);
    }

    @Override
    final boolean compareObjects(Object o, Object o2) {
        // The message puts a decodeText fragment before each operand and appends the operands
        // through string concatenation, so a null operand appears as "null".
        throw new RuntimeException(decodeText(127, null, null, "").intern() + o +
                decodeText(127, null, null, "").intern() + o2);
    }

    // Decodes an obfuscated string literal.
    private static String decodeText(int offset, int[] indices, String charText, String byteText) {
        if (byteText.isEmpty()) return "";
        try {
            int i1 = stateCounter + 79;
            flagIndex = i1 % 128;
            int i2 = i1 % 2;
            byte[] bytes = null;
            if ((byteText != null ? 1 : 0) == 1) {
                bytes = byteText.getBytes("");
                int i4 = stateCounter + 41;
                flagIndex = i4 % 128;
                int i5 = i4 % 2;
            }
            char[] charArray = charText != null ? charText.toCharArray() : null;
            char[] charList = charTable;
            int key = intKey;

            // flagA starts true and nothing here changes it, so this byte path is taken. It reads
            // bytes in reverse, adds offset to index charTable, and subtracts intKey from the
            // entry.
            if (flagA) {
                int i5 = flagIndex + 99;
                stateCounter = i5 % 128;
                int i6 = i5 % 2;
                int size = bytes.length;
                char[] result = new char[size];
                for (int i = 0; i < size; i++) {
                    // For a size of 3, result[0] comes from bytes[2] and result[2] from bytes[0].
                    // Java bytes are signed, so values above 127 are negative before offset is
                    // added.
                    result[i] = (char) (charList[bytes[size - 1 - i] + offset] - key);
                }
                return new String(result);
            }
            // The int-array path below runs only when both flags are false. With flagB true, the
            // final loop reverses charText instead, subtracting offset before the table lookup.
            if (!flagB) {
                int size = indices.length;
                char[] result = new char[size];
                int i = 0;
                while (i < size) {
                    int i6 = flagIndex + 63;
                    stateCounter = i6 % 128;
                    if ((i6 % 2 != 0 ? 0 : 1) != 0) {
                        result[i] = (char) (charList[indices[size - 1 - i] - offset] - key);
                        i++;
                        continue;
                    }
                    result[i] = (char) (charList[indices[size + 0 + i] % offset] - key);
                    i += 107;
                }
                return new String(result);
            }
            int size = charArray.length;
            char[] result = new char[size];
            for (int i = 0; i < size; i++) {
                int i6 = flagIndex + 35;
                stateCounter = i6 % 128;
                int i7 = i6 % 2;
                result[i] = (char) (charList[charArray[size - 1 - i] - offset] - key);
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased at runtime, so the original throwable is thrown
        // unchanged, and javac needs no throws clause for checked types. The RuntimeException
        // return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }

}
