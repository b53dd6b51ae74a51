/*
 * Multiplication node for Arithmetic: compute chooses the result type from the operand types. The
 * result is a double if either operand is a Double, otherwise a long if either is a Long,
 * otherwise an int. getOperator returns operator text that decode builds from a one-char string by
 * shifting each char, rotating the array left and optionally reversing it. The methods read and
 * rewrite the static counters offset and cursor, which only pick branches.
 */
package com.dralatec.traceback.ads;

// Referenced classes of package com.dralatec.traceback.ads:
//            Arithmetic, Expression, Marker

public final class NumberMultiplier extends Arithmetic
{
    private static int shift3 = 167;
    // Counters that steer the opaque branch choices below.
    private static int offset;
    private static int cursor = 1;

    public NumberMultiplier(Expression left, Expression right, Marker marker)
    {
        super(left, right, marker);
    }

    @Override
    public final Number compute(Number number, Number other)
    {
        // The test is instanceof Double, so a Float or BigDecimal operand does not count as a
        // Double. Such an operand ends in the int or long branch and loses its fraction there:
        // Float 2.5 times Integer 2 gives 4.
        if (!(number instanceof Double))
        {
            int step = cursor + 27;
            offset = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 0)
            {
                if ((other instanceof Double ? 10 : 69) != 69)
                {
                    return number.doubleValue() * other.doubleValue();
                }
            }
            else
            {
                boolean otherIsDouble = other instanceof Double;
                try
                {
                    int length = ((Object[]) null).length;
                }
                catch (Throwable e)
                {
                    throw e;
                }
                if (otherIsDouble)
                {
                    return number.doubleValue() * other.doubleValue();
                }
            }
            if (!(number instanceof Long))
            {
                int inner = offset + 39;
                cursor = inner % 128;
                int innerParity = inner % 2;
                if (!(other instanceof Long))
                {
                    // Both operands are narrowed to int and multiplied in int arithmetic, which
                    // wraps on overflow: 100000 * 100000 gives 1410065408.
                    return number.intValue() * other.intValue();
                }
            }
            // Reached when either operand is a Long; the product is computed in long arithmetic
            // and boxed.
            Long product = number.longValue() * other.longValue();
            int next = offset + 7;
            cursor = next % 128;
            int nextParity = next % 2;
            return product;
        }
        return number.doubleValue() * other.doubleValue();
    }

    @Override
    public final String getOperator()
    {
        int step = offset + 75;
        cursor = step % 128;
        return ((step % 2 == 0 ? 0 : 1) != 1 ? decode(518, 0, true, "\0", 1) : decode(209, 1, false, "\0", 1)).intern();
    }

    private static String decode(int shift, int length, boolean reverse, String data, int rotation)
    {
        char chars[] = null;
        if ((data != null ? 1 : 0) == 1)
        {
            int step = offset + 23;
            cursor = step % 128;
            int stepParity = step % 2;
            chars = data.toCharArray();
            int next = offset + 105;
            cursor = next % 128;
            int nextParity = next % 2;
        }
        char out[] = new char[length];
        for (int l = 0; l < length; l++)
        {
            // Each char is raised by shift and then lowered by shift3, wrapping at 16 bits. With
            // shift 209 and shift3 167 the net change is +42.
            out[l] = (char) (chars[l] + shift);
            out[l] -= shift3;
        }

        if (rotation > 0)
        {
            char copy[] = new char[length];
            System.arraycopy(out, 0, copy, 0, length);
            // This is a left rotation by rotation places: copy[0..rotation) moves to the end and
            // the rest moves to the front. With length 5 and rotation 2, abcde becomes cdeab;
            // rotation must not exceed length.
            int rest = length - rotation;
            System.arraycopy(copy, 0, out, rest, rotation);
            System.arraycopy(copy, rotation, out, 0, rest);
        }
        // Reversal runs after rotation, so the order of steps matters: rotating abcde by 2 and
        // then reversing gives baedc.
        if ((reverse ? 55 : 30) == 55)
        {
            char reversed[] = new char[length];
            for (int k = 0; k < length; k++)
            {
                reversed[k] = out[length - k - 1];
            }

            out = reversed;
        }
        return new String(out);
    }

}
