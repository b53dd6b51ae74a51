/*
 * Division operator. compute picks integer, long or double division from the operands' boxed
 * types. getOperator returns the symbol that decodeChars builds from charKeys, longKey and a fixed
 * char. The static counters are shared by every call and every instance.
 */
package com.dralatec.traceback.ads;

public final class Divide extends Arithmetic {

    private static long longKey = 7205412810311775941L;

    // These counters always keep the same parity, so the branches guarded by them never run.
    private static int counter = 1;

    private static int stateValue = 0;

    private static char[] charKeys = {'\u79a8'};

    public Divide(Expression key, Expression value, Marker marker) {
        super(key, value, marker);
    }

    @Override
    public final Number compute(Number f, Number f2) {
        // If either operand is a Double, the division is done in double. Otherwise, if either is a
        // Long, it is long division, and only when neither is Double or Long are both truncated to
        // int. For example, 7 and 2 give 3, 7L and 2 give 3L, 7.0 and 2 give 3.5, and a Float 7.5
        // with 2 gives 3.
        if ((!(f instanceof Double) ? 0 : 1) != 1) {
            int i = counter + 93;
            stateValue = i % 128;
            boolean divisorIsDouble;
            if (i % 2 != 0) {
                divisorIsDouble = f2 instanceof Double;
                int unused = 80 / 0;
            } else {
                divisorIsDouble = f2 instanceof Double;
            }
            if (!divisorIsDouble) {
                if (!(f instanceof Long)) {
                    int i1 = stateValue + 83;
                    counter = i1 % 128;
                    int i2 = i1 % 2;
                    if ((f2 instanceof Long ? 35 : 80) != 35) {
                        // A zero divisor throws ArithmeticException on the int and long paths,
                        // whereas the double path yields Infinity or NaN.
                        Integer quotient = f.intValue() / f2.intValue();
                        int i3 = stateValue + 43;
                        counter = i3 % 128;
                        int i4 = i3 % 2;
                        return quotient;
                    }
                }
                return f.longValue() / f2.longValue();
            }
        }
        Double quotient = f.doubleValue() / f2.doubleValue();
        int i = counter + 57;
        stateValue = i % 128;
        int i1 = i % 2;
        return quotient;
    }

    @Override
    public final String getOperator() {
        int i = stateValue + 103;
        counter = i % 128;
        String result = (i % 2 == 0 ? 30 : 66) != 66
                ? decodeChars('\u7987', 0, 0)
                : decodeChars('\u7987', 0, 1);
        return result.intern();
    }

    // Decodes an obfuscated string literal.
    private static String decodeChars(char c, int offset, int length) {
        int i2 = stateValue + 29;
        counter = i2 % 128;
        int parity = i2 % 2;
        char[] result = new char[length];
        int i3 = 0;
        while ((i3 < length ? 0 : 1) != 1) {
            int i4 = stateValue + 55;
            counter = i4 % 128;
            if (i4 % 2 == 0) {
                result[i3] = (char) (int) ((charKeys[offset + i3] + i3 / longKey) * c);
                i3 += 68;
                continue;
            }
            // Each output char XORs the table entry at offset+i3 with i3 times longKey and with c.
            // The cast to char keeps only the low 16 bits.
            result[i3] = (char) (int) (charKeys[offset + i3] ^ i3 * longKey ^ c);
            i3++;
        }
        return new String(result);
    }
}
