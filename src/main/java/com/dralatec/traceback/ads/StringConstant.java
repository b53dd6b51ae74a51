package com.dralatec.traceback.ads;

/**
 * The {@link StringConstant} node represents a string constant (i.e. string literal in the source
 * language).
 */
public final class StringConstant extends Constant<String> {
    // key used to decode the delimiter string
    private static long key = -6223113575299701568L;

    /**
     * Constructor
     *
     * @param value       the constant value
     * @param astNode   Current AST node
     */
    public StringConstant(String value, Marker astNode) {
        // The value passed through Codec.decode is what equals, hashCode and evaluation
        // see.
        super(Codec.decode(value), astNode);
    }

    /**
     * Returns a string representation of the string, placed between two decoded delimiters.
     *
     * @return the string
     */
    @Override
    public final String toString() {
        // The same delimiter is used on both sides, and a null value prints as "null".
        return decode("\u5747\uf3a5").intern() + super.toString() +
                decode("\u5747\uf3a5").intern();
    }

    /**
     * Decodes an encoded string whose first character is the seed.
     */
    private static String decode(String text) {
        char[] chars = text != null ? text.toCharArray() : null;
        // The text needs at least one char, because the first is the seed and is not emitted.
        char seed = chars[0];
        char[] result = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            // Char i is XORed with i times the seed and with the low 16 bits of key.
            result[i - 1] = (char) (int) (chars[i] ^ i * seed ^ key);
        }
        return new String(result);
    }
}
