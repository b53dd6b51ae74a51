/*
 * Greater-or-equal comparison node on UnsupportedComparison: interpretCompare maps an ordering
 * result to true when it is zero or positive. getOperator produces the operator text by decoding a
 * fixed pair of ints with decodeBlocks. decodeBlocks splits each two ints into four 16-bit chars,
 * runs them through BlockCipher.transform with a copy of keyTable, and keeps the first length
 * chars. The methods read and rewrite the static counters offset and cursor, which pick branches.
 */
package com.dralatec.traceback.ads;

// Referenced classes of package com.dralatec.traceback.ads:
//            UnsupportedComparison, Expression, Marker, BlockCipher

public final class GreaterOrEqualComparison extends UnsupportedComparison
{
    /**
     * Key material for BlockCipher.transform. decodeBlocks hands transform a clone, so this table
     * is not exposed to anything transform does to its key array.
     */
    private static int keyTable[] = {
        1274836565, 1150262357, -1863789894, 153445678, -802434554, -88287826, -1955935492,
        -46840906, -1082968731, -1368763725, -500261270, 932863663, 130090187, -757245424, 1612212916, 472659558,
        1725922150, 294169462
    };
    // Counters that steer the opaque branch choices below.
    private static int offset;
    private static int cursor = 1;

    public GreaterOrEqualComparison(Expression left, Expression right, Marker marker)
    {
        super(left, right, marker);
    }

    @Override
    final boolean interpretCompare(int result)
    {
        int step = cursor + 73;
        offset = step % 128;
        // A negative result returns false on both paths; zero or positive falls through to the
        // true returns.
        if (step % 2 != 0)
        {
            int sign;
            try
            {
                int length = ((Object[]) null).length;
                sign = result >= 0 ? 25 : 71;
            }
            catch (Throwable e)
            {
                throw e;
            }
            if (sign == 71)
            {
                return false;
            }
        }
        else if (result < 0)
        {
            return false;
        }
        int next = cursor + 89;
        offset = next % 128;
        if ((next % 2 != 0 ? 13 : 73) != 13)
        {
            return true;
        }
        try
        {
            ((GreaterOrEqualComparison) null).superHashCode();
            return true;
        }
        catch (Throwable e)
        {
            throw e;
        }
    }

    @Override
    public final String getOperator()
    {
        int step = offset + 113;
        cursor = step % 128;
        // Both calls decode the same two ints. An even step keeps all four decoded chars and an
        // odd step keeps only the first two.
        String operator = ((step % 2 == 0 ? 0 : 1) != 1 ? decodeBlocks(new int[] {
            -396298340, -546223061
        }, 4) : decodeBlocks(new int[] {
            -396298340, -546223061
        }, 2)).intern();
        int next = cursor + 47;
        offset = next % 128;
        if ((next % 2 != 0 ? 40 : 1) != 40)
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

    private static String decodeBlocks(int blocks[], int length)
    {
        int step = offset + 105;
        cursor = step % 128;
        int stepParity = step % 2;
        char quad[] = new char[4];
        // Each round consumes two ints and yields four chars, so out holds blocks.length * 2
        // chars. blocks.length must be even, or blocks[k + 1] runs past the end on the last round.
        char out[] = new char[blocks.length << 1];
        int key[] = keyTable.clone();
        int next = cursor + 1;
        offset = next % 128;
        int nextParity = next % 2;
        int k = 0;
        while (k < blocks.length)
        {
            // Each int is split into its high 16 bits (shift right by 16, then cast to char) and
            // its low 16 bits (plain cast).
            quad[0] = (char) (blocks[k] >> 16);
            quad[1] = (char) blocks[k];
            int second = k + 1;
            quad[2] = (char) (blocks[second] >> 16);
            quad[3] = (char) blocks[second];
            BlockCipher.transform(quad, key, false);
            int pos = k << 1;
            out[pos] = quad[0];
            out[pos + 1] = quad[1];
            out[pos + 2] = quad[2];
            out[pos + 3] = quad[3];
            k += 2;
            int loopStep = offset + 121;
            cursor = loopStep % 128;
            int loopParity = loopStep % 2;
        }

        // length must not exceed out.length. The two-int input from getOperator decodes to four
        // chars, and getOperator asks for 4 or 2 of them.
        return new String(out, 0, length);
    }

    private int superHashCode()
    {
        return super.hashCode();
    }

}
