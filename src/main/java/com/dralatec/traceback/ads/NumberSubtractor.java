/*
 * Subtraction node for Arithmetic: compute returns left minus right as a Double when either
 * operand is a Double, as a Long when either is a Long, and otherwise as an int difference.
 * getOperator gets operator text from decode. decode maps each input byte or char, read from last
 * to first, through the one-entry table and subtracts shift2. flagA and flagB select which input
 * decode reads. Both start true and nothing here changes them, so the byte path is the one taken.
 * offset and cursor are read and rewritten along the way to pick branches.
 */
package com.dralatec.traceback.ads;

// Referenced classes of package com.dralatec.traceback.ads:
//            Arithmetic, Expression, Marker

public final class NumberSubtractor extends Arithmetic
{
    /**
     * Lookup table for decode; with a single entry, 0 is the only valid index.
     */
    private static char table[] = {
        '\315'
    };
    private static boolean flagB = true;
    private static boolean flagA = true;
    // Counters that steer the opaque branch choices below.
    private static int offset = 1;
    private static int cursor;
    /**
     * Subtracted from every char looked up from the table in decode.
     */
    private static int shift2 = 160;

    public NumberSubtractor(Expression left, Expression right, Marker marker)
    {
        super(left, right, marker);
    }

    @Override
    public final Number compute(Number number, Number other)
    {
        // Breaking out of this label skips the integer paths and lands on the double subtraction
        // below. An operand that is already a Double reaches it by skipping the whole block.
        subtractDoubles:
        {
            if (!(number instanceof Double))
            {
                int step = offset + 15;
                cursor = step % 128;
                if ((step % 2 != 0 ? 44 : 31) != 31)
                {
                    boolean otherIsDouble = other instanceof Double;
                    try
                    {
                        ((NumberSubtractor) null).superHashCode();
                    }
                    catch (Throwable e)
                    {
                        throw e;
                    }
                    if (otherIsDouble)
                    {
                        break subtractDoubles;
                    }
                }
                else if (other instanceof Double)
                {
                    break subtractDoubles;
                }
                if (!(number instanceof Long) && !(other instanceof Long))
                {
                    // The int difference wraps on overflow: Integer.MIN_VALUE - 1 gives
                    // Integer.MAX_VALUE.
                    return number.intValue() - other.intValue();
                }
                // Reached when either operand is a Long; the difference is computed in long
                // arithmetic and boxed.
                Long difference = number.longValue() - other.longValue();
                int next = offset + 29;
                cursor = next % 128;
                if (next % 2 != 0)
                {
                    try
                    {
                        int length = ((Object[]) null).length;
                        return difference;
                    }
                    catch (Throwable e)
                    {
                        throw e;
                    }
                }
                return difference;
            }
        }
        Double difference = number.doubleValue() - other.doubleValue();
        int next = cursor + 17;
        offset = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1)
        {
            return difference;
        }
        try
        {
            int trap = 44 / 0;
            return difference;
        }
        catch (Throwable e)
        {
            throw e;
        }
    }

    @Override
    public final String getOperator()
    {
        int step = offset + 77;
        cursor = step % 128;
        int stepParity = step % 2;
        String operator = decode(127, null, null, "\u0081").intern();
        int next = cursor + 87;
        offset = next % 128;
        int nextParity = next % 2;
        return operator;
    }

    private static String decode(int shift, int keyOrLen[], String key, String data)
    {
        // The outer catch sends any throwable through rethrow, including the checked
        // UnsupportedEncodingException that getBytes declares, so decode needs no throws clause.
        try
        {
            byte bytes[] = null;
            if (data != null)
            {
                int step = offset + 1;
                cursor = step % 128;
                if (step % 2 != 0)
                {
                    bytes = data.getBytes("ISO-8859-1");
                    try
                    {
                        int trap = 98 / 0;
                    }
                    catch (Throwable e)
                    {
                        throw e;
                    }
                }
                else
                {
                    // ISO-8859-1 maps each char up to U+00FF to one byte, so bytes has one entry
                    // per input char. Java bytes are signed, so a byte above 0x7F reads as
                    // negative before shift is added.
                    bytes = data.getBytes("ISO-8859-1");
                }
            }
            char keyChars[] = key != null ? key.toCharArray() : null;
            char lookup[] = table;
            int base = shift2;
            if (flagA)
            {
                int length = bytes.length;
                char out[] = new char[length];
                for (int k = 0; k < length; k++)
                {
                    int loopStep = offset + 53;
                    cursor = loopStep % 128;
                    int loopParity = loopStep % 2;
                    // Bytes are read from last to first, so the output order is the input
                    // reversed. Each byte plus shift indexes lookup, base is subtracted, and the
                    // result is cut to 16 bits.
                    out[k] = (char) (lookup[bytes[length - 1 - k] + shift] - base);
                }
                return new String(out);
            }
            if (flagB)
            {
                int length = keyChars.length;
                char out[] = new char[length];
                for (int k = 0; k < length; k++)
                {
                    // Same mapping as the byte path, but shift is subtracted from each key char
                    // instead of added. This path runs only when flagA is false.
                    out[k] = (char) (lookup[keyChars[length - 1 - k] - shift] - base);
                }
                return new String(out);
            }
            int length = keyOrLen.length;
            char out[] = new char[length];
            for (int k = 0; k < length; k++)
            {
                int loopStep = offset + 89;
                cursor = loopStep % 128;
                int loopParity = loopStep % 2;
                // The last fallback, reached only when both flags are false: the same reversed
                // mapping over the int array.
                out[k] = (char) (lookup[keyOrLen[length - 1 - k] - shift] - base);
            }
            return new String(out);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to the type parameter is unchecked, so the throwable leaves unchanged whatever
        // its type. The declared return is never reached; the caller's throw only satisfies Java's
        // checked-exception rules.
        throw (T) thrown;
    }

    private int superHashCode()
    {
        return super.hashCode();
    }

}
