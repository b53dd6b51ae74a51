package com.dralatec.traceback.ads;

public abstract class BinaryOperation extends Expression {

    // These counters always keep the same parity, so the branches guarded by them never run.
    private static int opCounter;

    private static char xorChar;

    private static long xorLong;

    private static int opState = 1;

    private static int decodeKey = 400027630;

    private Expression left;

    private Expression right;

    BinaryOperation(Expression left, Expression right, Marker marker) {
        super(marker);
        this.left = left;
        this.right = right;
    }

    final Expression getLeft() {
        int i = opCounter + 75;
        opState = i % 128;
        Expression result;
        if ((i % 2 == 0 ? 46 : 74) != 74) {
            result = left;
            ((BinaryOperation) null).baseHashCode();
        } else {
            result = left;
        }
        return result;
    }

    final Expression getRight() {
        int i = opCounter + 15;
        opState = i % 128;
        Expression result;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            result = right;
        } else {
            result = right;
            int length = ((Object[]) null).length;
        }
        int i1 = opState + 47;
        opCounter = i1 % 128;
        int i2 = i1 % 2;
        return result;
    }

    @Override
    public String toString() {
        String value = left.toString()
                + decodeString("", (char)8609, "\u0000\u0000\u0000\u0000", "", -405841080).intern()
                + right.toString()
                + decodeString("", (char)64692, "\u0000\u0000\u0000\u0000", "", 1521896907).intern();
        int i = opState + 123;
        opCounter = i % 128;
        if ((i % 2 != 0 ? 5 : 28) != 5) {
            return value;
        }
        int unused = 6 / 0;
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        boolean same = true;
        if (this == obj) {
            int i = opState + 111;
            opCounter = i % 128;
            return i % 2 != 0 ? false : same;
        }
        if ((obj != null ? 51 : 72) != 51 || getClass() != obj.getClass()) {
            return false;
        }

        BinaryOperation that = (BinaryOperation) obj;

        if ((left != null ? 11 : 83) != 11 ? that.left != null : !left.equals(that.left)) {
            int i = opState + 119;
            opCounter = i % 128;
            if (i % 2 != 0) {
                ((BinaryOperation) null).baseHashCode();
                return false;
            }
            return false;
        }
        Expression thisRight = right;
        Expression otherRight = that.right;
        if (thisRight != null) {
            return thisRight.equals(otherRight);
        }
        if (otherRight == null) {
            int i = opState + 79;
            opCounter = i % 128;
            if (i % 2 != 0) {
                int unused = 95 / 0;
                return true;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = opState + 89;
        opCounter = i % 128;
        int parity = i % 2;
        int rightHash = 0;
        int leftHash;
        if (parity != 0) {
            Expression leftCopy = left;
            int unused = 88 / 0;
            if ((leftCopy != null ? 54 : 99) != 54) {
                leftHash = 0;
            } else {
                leftHash = left.hashCode();
            }
        } else if ((left != null ? 1 : 0) == 0) {
            leftHash = 0;
        } else {
            leftHash = left.hashCode();
        }
        int result = leftHash * 31;
        if ((right != null ? 61 : 25) == 61) {
            int i5 = opCounter + 65;
            opState = i5 % 128;
            int i6 = i5 % 2;
            rightHash = right.hashCode();
        }
        int hash = result + rightHash;
        int i6 = opState + 71;
        opCounter = i6 % 128;
        int i7 = i6 % 2;
        return hash;
    }

    // Decodes an obfuscated string literal.
    private static String decodeString(String seedText, char seedMask, String keyText, String dataText, int keyShift) {
        if (dataText.isEmpty()) return "";
        char[] data = null;
        if (dataText != null) {
            data = dataText.toCharArray();
            int i2 = opCounter + 41;
            opState = i2 % 128;
            int i3 = i2 % 2;
        }
        char[] keyChars = null;
        if (keyText != null) {
            int i2 = opCounter + 47;
            opState = i2 % 128;
            int i3 = i2 % 2;
            keyChars = keyText.toCharArray();
        }
        char[] seed = (seedText != null ? seedText.toCharArray() : null).clone();
        char[] key = keyChars.clone();
        seed[0] = (char) (seedMask ^ seed[0]);
        key[2] += (char) keyShift;
        int length = data.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            CharShuffle.mix(seed, key, index);
            result[index] = (char) (int) (data[index] ^ seed[(index + 3) % 4] ^ xorLong ^ decodeKey ^ xorChar);
        }
        return new String(result);
    }

    private int baseHashCode() {
        return super.hashCode();
    }

}
