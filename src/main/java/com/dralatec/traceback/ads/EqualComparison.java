/*
 * Equality comparison node: interpretCompare turns an ordering result into true only when it is
 * zero, and compareObjects tests whether two objects are the same reference. getOperator gets its
 * operator text by passing a fixed encoded string through decode, which uses CharShuffler and
 * key4. Every method reads and rewrites the static counters offset and cursor, which only pick
 * between branches. Because these counters are static, which branch runs depends on earlier calls
 * from any instance.
 */
package com.dralatec.traceback.ads;

public final class EqualComparison extends Comparison
{
    /**
     * Key used by decode in two places: it is passed to CharShuffler.shuffle, and it appears in
     * the per-position XOR term (k - 4) * key4.
     */
    private static long key4 = 8269655923987791845L;
    // Counters that steer the opaque branch choices below.
    private static int offset;
    private static int cursor = 1;

    public EqualComparison(Expression left, Expression right, Marker marker)
    {
        super(left, right, marker);
    }

    @Override
    final boolean interpretCompare(int result)
    {
        int step = offset + 97;
        cursor = step % 128;
        int stepParity = step % 2;
        // Only a zero result, meaning the operands compared equal, gets past this test; any other
        // value returns false.
        if ((result == 0 ? 7 : 60) != 7)
        {
            return false;
        }
        int next = cursor + 37;
        offset = next % 128;
        if ((next % 2 != 0 ? 91 : 32) != 32)
        {
            try
            {
                int length = ((Object[]) null).length;
                return true;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
        return true;
    }

    @Override
    final boolean compareObjects(Object left, Object right)
    {
        int step = offset + 45;
        cursor = step % 128;
        // On either path, true comes only when left and right are the same reference. The test is
        // == and not equals, so two equal but distinct objects fall through to false.
        if (step % 2 == 0)
        {
            int differs;
            try
            {
                int trap = 16 / 0;
                differs = left == right ? 0 : 1;
            }
            catch (Throwable e)
            {
                throw e;
            }
            if (differs != 1)
            {
                return true;
            }
        }
        else if ((left == right ? 0 : 1) == 0)
        {
            return true;
        }
        int next = offset + 23;
        cursor = next % 128;
        int nextParity = next % 2;
        return false;
    }

    @Override
    public final String getOperator()
    {
        int step = cursor + 41;
        offset = step % 128;
        int stepParity = step % 2;
        String operator = decode("\u3cbf\u3c82\u5201\u6dd9\u6364\u1a4f").intern();
        int next = cursor + 23;
        offset = next % 128;
        int nextParity = next % 2;
        return operator;
    }

    private static String decode(String encoded)
    {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        // The loop starts at k = 4 and never writes the first four shuffled chars. They act as the
        // key for every later char and are dropped from the returned string.
        char[] shuffled = CharShuffler.shuffle(key4, chars);
        int k = 4;
        while (k < shuffled.length)
        {
            int step = offset + 71;
            cursor = step % 128;
            if ((step % 2 == 0 ? 12 : 70) != 70)
            {
                shuffled[k] = (char) (int) ((shuffled[k] ^ shuffled[k / 2]) / ((k >> 2) / key4));
                k += 73;
            }
            else
            {
                // The output char is the current char XOR the leading char at k % 4, XOR (k - 4) *
                // key4, kept to 16 bits. For k = 5 that uses shuffled[1] and key4 times 1.
                shuffled[k] = (char) (int) (shuffled[k] ^ shuffled[k % 4] ^ (k - 4) * key4);
                k++;
            }
            int next = cursor + 91;
            offset = next % 128;
            int nextParity = next % 2;
        }
        return new String(shuffled, 4, shuffled.length - 4);
    }

}
