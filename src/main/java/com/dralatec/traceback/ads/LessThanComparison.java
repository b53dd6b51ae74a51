/*
 * Less-than comparison node: interpretCompare returns true only for a negative ordering result.
 * getOperator builds its operator text with decodeChars, which combines entries of keyChars with
 * key5 and a char argument.
 */
package com.dralatec.traceback.ads;

// Referenced classes of package com.dralatec.traceback.ads:
//            UnsupportedComparison, Expression, Marker

public final class LessThanComparison extends UnsupportedComparison
{
    private static long key5 = 6557182158043508379L;
    // Counters that steer the opaque branch choices below.
    private static int offset;
    private static int cursor = 1;
    /**
     * Source chars for decodeChars, indexed from its start argument.
     */
    private static char keyChars[] = {
        '<'
    };

    public LessThanComparison(Expression left, Expression right, Marker marker)
    {
        super(left, right, marker);
    }

    @Override
    final boolean interpretCompare(int result)
    {
        int step = cursor + 75;
        offset = step % 128;
        int stepParity = step % 2;
        // Zero and positive results both return false.
        if ((result < 0 ? 1 : 0) != 1)
        {
            int next = cursor + 1;
            offset = next % 128;
            int nextParity = next % 2;
            return false;
        }
        return true;
    }

    @Override
    public final String getOperator()
    {
        int step = offset + 15;
        cursor = step % 128;
        // An even step calls decodeChars with start 1 and an odd step with start 0; both ask for
        // one char.
        String operator = ((step % 2 == 0 ? 41 : 40) != 40 ? decodeChars('\0', 1, 1) : decodeChars('\0', 0, 1)).intern();
        int next = offset + 61;
        cursor = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1)
        {
            return operator;
        }
        try
        {
            int length = ((Object[]) null).length;
            return operator;
        }
        catch (Throwable e)
        {
            throw e;
        }
    }

    private static String decodeChars(char c, int start, int count)
    {
        int step = offset + 95;
        cursor = step % 128;
        int stepParity = step % 2;
        // count fixes the output length. Each round fills one slot and advances k by 1 or 35, so a
        // count of 1 always ends after one round.
        char out[] = new char[count];
        int k = 0;
        while (k < count)
        {
            int loopStep = cursor + 113;
            offset = loopStep % 128;
            if ((loopStep % 2 != 0 ? 1 : 0) != 1)
            {
                // The XOR branch gives keyChars[start + k] ^ k * key5 ^ c, cut to 16 bits. For k =
                // 0 the key5 term is zero, so the result is keyChars[start] ^ c.
                out[k] = (char) (int) (keyChars[start + k] ^ k * key5 ^ c);
                k++;
                continue;
            }
            out[k] = (char) (int) (keyChars[start >> k] * (k / key5) - c);
            k += 35;
        }

        return new String(out);
    }

}
