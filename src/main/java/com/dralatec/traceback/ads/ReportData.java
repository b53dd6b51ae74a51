package com.dralatec.traceback.ads;

public final class ReportData {
    // Counters for the control-flow guards; some states deliberately fault.
    private static int guardCount;
    private static char gridSize = '\u0005';
    private static int guardStep = 1;
    private static char[] cipherTable = {};

    public StringPairList diff;
    public String value;
    public String key;
    public String label;
    public long timestamp;

    public ReportData() {
    }

    @Override
    public String toString() {
        String s = decode(11, "", (byte) 65).intern() + this.value
                + decode(9, "", (byte) 120).intern() + this.label
                + decode(12, "", (byte) 3).intern() + this.key
                + decode(12, "", (byte) 66).intern() + this.timestamp
                + decode(11, "", (byte) 121).intern() + this.diff;
        int guard = guardStep + 3;
        guardCount = guard % 128;
        if (guard % 2 != 0) {
            ((ReportData) null).superHashCode();
        }
        return s;
    }

    private static String decode(int length, String text, byte shift) {
        if (text.isEmpty()) return new String(new char[length]);
        char[] chars = null;
        int guard = guardCount + 97;
        guardStep = guard % 128;
        if (guard % 2 == 0) {
            ((ReportData) null).superHashCode();
        }
        if (text != null) {
            chars = text.toCharArray();
            guardCount = (guardStep + 85) % 128;
        }

        char[] table = cipherTable;
        char size = gridSize;
        char[] decoded = new char[length];
        if (length % 2 != 0) {
            length--;
            decoded[length] = (char) (chars[length] - shift);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = chars[i];
                int next = i + 1;
                char second = chars[next];
                if (first == second) {
                    decoded[i] = (char) (first - shift);
                    decoded[next] = (char) (second - shift);
                } else {
                    int firstRow = CharCipher.rowOf(first, size);
                    int firstColumn = CharCipher.columnOf(first, size);
                    int secondRow = CharCipher.rowOf(second, size);
                    int secondColumn = CharCipher.columnOf(second, size);
                    if (firstColumn == secondColumn) {
                        int shiftedFirst = CharCipher.shift(firstRow, size);
                        int shiftedSecond = CharCipher.shift(secondRow, size);
                        int firstCell = CharCipher.cellIndex(shiftedFirst, firstColumn, size);
                        int secondCell = CharCipher.cellIndex(shiftedSecond, secondColumn, size);
                        decoded[i] = table[firstCell];
                        decoded[next] = table[secondCell];
                    } else if (firstRow == secondRow) {
                        guardStep = (guardCount + 55) % 128;
                        int shiftedFirst = CharCipher.shift(firstColumn, size);
                        int shiftedSecond = CharCipher.shift(secondColumn, size);
                        int firstCell = CharCipher.cellIndex(firstRow, shiftedFirst, size);
                        int secondCell = CharCipher.cellIndex(secondRow, shiftedSecond, size);
                        decoded[i] = table[firstCell];
                        decoded[next] = table[secondCell];
                        guardStep = (guardCount + 27) % 128;
                    } else {
                        int firstCell = CharCipher.cellIndex(firstRow, secondColumn, size);
                        int secondCell = CharCipher.cellIndex(secondRow, firstColumn, size);
                        decoded[i] = table[firstCell];
                        decoded[next] = table[secondCell];
                    }
                }
            }
        }
        return new String(decoded);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
