/*
 * Not-equal comparison node, the counterpart of the equality node: interpretCompare returns true
 * for any non-zero ordering result, and compareObjects returns true when left and right are
 * different references. getOperator decodes a four-char string with decodePairs. decodePairs runs
 * each pair of chars through BlockDecoder.decrypt with keyC, keyA, keyB, keyD and reads the first
 * decoded char as the text length. All methods read and rewrite the static counters offset and
 * cursor to pick branches.
 */
package com.dralatec.traceback.ads;

// Referenced classes of package com.dralatec.traceback.ads:
//            Comparison, Expression, Marker, BlockDecoder

public final class NotEqualComparison extends Comparison
{
    /**
     * Four 16-bit keys for BlockDecoder.decrypt. decodePairs passes them in the order C, A, B, D,
     * and GreaterThanComparison keeps its own separate values.
     */
    private static char keyA = '\uF732';
    private static char keyB = '\u1841';
    private static char keyC = '\uC4C2';
    private static char keyD = '\uBFBB';
    // Counters that steer the opaque branch choices below.
    private static int offset;
    private static int cursor = 1;

    public NotEqualComparison(Expression left, Expression right, Marker marker)
    {
        super(left, right, marker);
    }

    @Override
    final boolean interpretCompare(int result)
    {
        int step = offset + 23;
        cursor = step % 128;
        // A non-zero result returns true on either path; zero falls through to the false returns
        // below.
        if ((step % 2 == 0 ? 61 : 42) != 61)
        {
            if (result != 0)
            {
                return true;
            }
        }
        else
        {
            int nonZero;
            try
            {
                int length = ((Object[]) null).length;
                nonZero = result != 0 ? 90 : 12;
            }
            catch (Throwable e)
            {
                throw e;
            }
            if (nonZero != 12)
            {
                return true;
            }
        }
        int next = offset + 11;
        cursor = next % 128;
        if (next % 2 == 0)
        {
            try
            {
                int length = ((Object[]) null).length;
                return false;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
        return false;
    }

    @Override
    final boolean compareObjects(Object left, Object right)
    {
        int step = cursor + 41;
        offset = step % 128;
        int stepParity = step % 2;
        // The same reference on both sides means the operands are not different, so this block
        // returns false. Any two distinct references, even equal ones, reach return true.
        if ((left != right ? 43 : 71) != 43)
        {
            int next = cursor + 53;
            offset = next % 128;
            if ((next % 2 != 0 ? 9 : 5) != 5)
            {
                try
                {
                    ((NotEqualComparison) null).superHashCode();
                    return false;
                }
                catch (Throwable e)
                {
                    throw e;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getOperator()
    {
        int step = offset + 35;
        cursor = step % 128;
        int stepParity = step % 2;
        String operator;
        if ((stepParity == 0 ? 63 : 74) != 63)
        {
            operator = decodePairs("\uf2c2\uc1c3\ua25b\ud137").intern();
        }
        else
        {
            operator = decodePairs("\uf2c2\uc1c3\ua25b\ud137").intern();
            try
            {
                int trap = 20 / 0;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
        int next = offset + 9;
        cursor = next % 128;
        if ((next % 2 != 0 ? 13 : 74) != 13)
        {
            try
            {
                ((NotEqualComparison) null).superHashCode();
                return operator;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
        return operator;
    }

    /**
     * Same layout as GreaterThanComparison: the input is decrypted in pairs, and the first decoded char
     * is the length of the text that follows, at most chars.length - 1. The four-char input in
     * getOperator allows up to three chars of text.
     */
    private static String decodePairs(String encoded)
    {
        char chars[] = null;
        int step = offset + 109;
        cursor = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1)
        {
            try
            {
                ((NotEqualComparison) null).superHashCode();
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
        if (encoded != null)
        {
            int inner = cursor + 79;
            offset = inner % 128;
            int innerParity = inner % 2;
            chars = encoded.toCharArray();
            int after = offset + 45;
            cursor = after % 128;
            int afterParity = after % 2;
        }
        // A null input leaves chars null, and this line then fails on chars.length. The loop reads
        // chars[k + 1], so the input length must be even; the four chars from getOperator give two
        // rounds.
        char out[] = new char[chars.length];
        char pair[] = new char[2];
        for (int k = 0; k < chars.length; k += 2)
        {
            pair[0] = chars[k];
            int second = k + 1;
            pair[1] = chars[second];
            // The results are read back from pair, so decrypt must write its output into that
            // array; the two chars go back to the same positions in out.
            BlockDecoder.decrypt(pair, keyC, keyA, keyB, keyD);
            out[k] = pair[0];
            out[second] = pair[1];
        }
        // The first decoded char holds the length of the text that follows.
        char length = out[0];
        return new String(out, 1, length);
    }

    private int superHashCode()
    {
        return super.hashCode();
    }

}
