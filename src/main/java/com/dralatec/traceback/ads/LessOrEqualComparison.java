/*
 * Less-or-equal comparison node: interpretCompare returns true for a zero or negative ordering
 * result. getOperator decodes its operator text from a fixed string with decodeXor. decodeXor XORs
 * each char after the first with its position times that first char, and with key6.
 */
package com.dralatec.traceback.ads;

// Referenced classes of package com.dralatec.traceback.ads:
//            UnsupportedComparison, Expression, Marker

public final class LessOrEqualComparison extends UnsupportedComparison
{
    /**
     * Only the low 16 bits of this key affect the output, because each XOR result is cast to char.
     */
    private static long key6 = 8154349242389249521L;
    // Counters that steer the opaque branch choices below.
    private static int offset;
    private static int cursor = 1;

    public LessOrEqualComparison(Expression left, Expression right, Marker marker)
    {
        super(left, right, marker);
    }

    @Override
    final boolean interpretCompare(int result)
    {
        int step = cursor + 13;
        offset = step % 128;
        // On both paths a positive result returns false, and zero or negative reaches true.
        if ((step % 2 != 0 ? 88 : 89) != 88)
        {
            if ((result <= 0 ? 77 : 26) != 77)
            {
                return false;
            }
        }
        else
        {
            try
            {
                int trap = 29 / 0;
            }
            catch (Throwable e)
            {
                throw e;
            }
            if (result > 0)
            {
                return false;
            }
        }
        int next = offset + 39;
        cursor = next % 128;
        int nextParity = next % 2;
        return true;
    }

    @Override
    public final String getOperator()
    {
        int step = cursor + 99;
        offset = step % 128;
        int stepParity = step % 2;
        String operator = decodeXor("\ue72f\udae2\uf392").intern();
        int next = cursor + 15;
        offset = next % 128;
        if ((next % 2 != 0 ? 82 : 38) != 82)
        {
            return operator;
        }
        try
        {
            int trap = 86 / 0;
            return operator;
        }
        catch (Throwable e)
        {
            throw e;
        }
    }

    private static String decodeXor(String encoded)
    {
        char chars[] = null;
        int step = offset + 89;
        cursor = step % 128;
        int stepParity = step % 2;
        if ((encoded != null ? 1 : 0) != 0)
        {
            int inner = offset + 41;
            cursor = inner % 128;
            int innerParity = inner % 2;
            chars = encoded.toCharArray();
        }
        // The first char is the per-position XOR multiplier.
        char c = chars[0];
        // out is one shorter than the input because the leading multiplier char is not output. An
        // empty string has no chars[0] and throws ArrayIndexOutOfBoundsException.
        char out[] = new char[chars.length - 1];
        for (int k = 1; k < chars.length; k++)
            out[k - 1] = (char) (int) (chars[k] ^ k * c ^ key6);

        return new String(out);
    }

}
