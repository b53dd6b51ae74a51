/*
 * Turns the next operand of an expression into a result by asking the shared ExpressionParser for
 * a primary: numbers and names pass through unchanged, and any other result is reported through
 * the parser's error method. The error text starts with a prefix that decodeText rebuilds from an
 * int array using BlockCipher and a clone of the static key table. The static counters nextIndex
 * and lastIndex are shared by every instance and rewritten on each call, and apply branches on the
 * parity of one of those sums.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class NegationOperandMapper implements ExpressionParser.Mapper {
    private static int lastIndex;
    private static int nextIndex = 1;
    private static int[] keyTable = {1195404713, -313335609, 1639651056, 1194811653, -2056064321, -1505616810, 178585243, -1303875337, -1710777917, -1433002865, 64001206, 1688027568, 1615230248, 194609300, -1080880976, 398162996, 955398907, -1428446384};
    private ExpressionParser parser;

    NegationOperandMapper(ExpressionParser expressionParser) {
        parser = expressionParser;
    }

    @Override // com.dralatec.traceback.ads.ExpressionParser.Mapper
    public final Object apply(List list) {
        // Both branches of this parity test parse one primary from the list and return it at once
        // when it is a NumberResult.
        int i = nextIndex + 79;
        lastIndex = i % 128;
        Object result;
        if (i % 2 != 0) {
            result = this.parser.primary(list);
            boolean isNumber = result instanceof NumberResult;
            try {
                ((NegationOperandMapper) null).super$hashCode();
            } catch (Throwable th) {
                throw th;
            }
            if (isNumber) {
                return result;
            }
        } else {
            result = this.parser.primary(list);
            if (result instanceof NumberResult) {
                return result;
            }
        }
        // A result that is neither a NumberResult nor a NameNode goes to the parser's error as a decoded
        // prefix plus the result, and the mapper then returns null.
        if ((result instanceof NameNode ? '.' : '/') == '/') {
            this.parser.error(new StringBuilder().append(decodeText(new int[]{-395399963, 1641717011, -2105457094, -1992306007, 2051284629, -437189878, 1753779815, -1880279639, -1607213721, -1443490968, -1653743998, 406210999, 1273500325, 567691691, 1107696224, -20118621}, 32).intern()).append(result).toString());
            int i2 = nextIndex + 83;
            lastIndex = i2 % 128;
            int i3 = i2 % 2;
            return null;
        }
        return result;
    }

    // Decodes an encrypted string literal, two ints (four chars) per block.
    private static String decodeText(int[] encoded, int length) {
        char[] block = new char[4];
        // Each int carries two chars, high 16 bits first, so 16 ints give 32 chars; encoded needs
        // an even length because each pass also reads index + 1.
        char[] output = new char[encoded.length << 1];
        // A clone, so whatever transformBlock does to the key leaves keyTable as it was for the
        // next call.
        int[] key = (int[]) keyTable.clone();
        int index = 0;
        while ((index < encoded.length ? '5' : '+') == '5') {
            int i2 = nextIndex + 125;
            lastIndex = i2 % 128;
            int i3 = i2 % 2;
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            block[2] = (char) (encoded[index + 1] >> 16);
            block[3] = (char) encoded[index + 1];
            BlockCipher.transformBlock(block, key, false);
            // The block that starts at int index lands at char index times two, so ints 2 and 3
            // fill chars 4 to 7.
            int offset = index << 1;
            output[offset] = block[0];
            output[offset + 1] = block[1];
            output[offset + 2] = block[2];
            output[offset + 3] = block[3];
            index += 2;
            int i7 = lastIndex + 91;
            nextIndex = i7 % 128;
            int i8 = i7 % 2;
        }
        // Only the first length chars become the string; the call in apply asks for all 32 chars
        // of its 16 ints.
        return new String(output, 0, length);
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
