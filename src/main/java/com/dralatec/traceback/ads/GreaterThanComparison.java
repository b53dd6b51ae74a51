package com.dralatec.traceback.ads;

// Referenced classes of package com.dralatec.traceback.ads:
//            UnsupportedComparison, Expression, Marker, BlockDecoder

public final class GreaterThanComparison extends UnsupportedComparison
{
    private static char keyA = '\uB183';
    private static char keyB = '\u2A97';
    private static char keyC = '\u6C40';
    private static char keyD = '\uC870';
    // Counters that steer the opaque branch choices below.
    private static int offset = 1;
    private static int cursor;

    public GreaterThanComparison(Expression left, Expression right, Marker marker)
    {
        super(left, right, marker);
    }

    /**
     * Only a strictly positive compare result gives true. Zero and negative results give false.
     */
    @Override
    final boolean interpretCompare(int result)
    {
        int step = cursor + 73;
        offset = step % 128;
        int stepParity = step % 2;
        if ((result > 0 ? 89 : 40) != 40)
        {
            int next = offset + 63;
            cursor = next % 128;
            int nextParity = next % 2;
            return true;
        }
        return false;
    }

    @Override
    public final String getOperator()
    {
        int step = cursor + 75;
        offset = step % 128;
        String operator;
        if ((step % 2 == 0 ? 30 : 67) != 30)
        {
            operator = decodePairs("\uffbf\u94d7").intern();
        }
        else
        {
            operator = decodePairs("\uffbf\u94d7").intern();
            try
            {
                int length = ((Object[]) null).length;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
        return operator;
    }

    /**
     * Decrypts two chars at a time, so the input length must be even; an odd length reads past the
     * end at chars[k + 1]. Null input leaves chars null and throws at chars.length.
     */
    private static String decodePairs(String encoded)
    {
        int step = offset + 1;
        cursor = step % 128;
        int stepParity = step % 2;
        char chars[] = encoded != null ? encoded.toCharArray() : null;
        char out[] = new char[chars.length];
        char pair[] = new char[2];
        for (int k = 0; k < chars.length; k += 2)
        {
            int loopStep = cursor + 19;
            offset = loopStep % 128;
            int loopParity = loopStep % 2;
            pair[0] = chars[k];
            int second = k + 1;
            pair[1] = chars[second];
            // The key chars go in the order B, D, A, C. NotEqualComparison uses its own keys in
            // another order, and swapping any of them changes every output.
            BlockDecoder.decrypt(pair, keyB, keyD, keyA, keyC);
            out[k] = pair[0];
            out[second] = pair[1];
        }

        // The first decoded char holds the length of the text that follows.
        char length = out[0];
        // The stored length may be at most chars.length - 1, which is 1 for a two-char input, or
        // the String constructor throws.
        String result = new String(out, 1, length);
        int next = cursor + 63;
        offset = next % 128;
        int nextParity = next % 2;
        return result;
    }
}
