package com.dralatec.traceback.ads;

import java.util.List;

/**
 choice matcher. tests its inner matchers in order and stops at the first escaped, quoted or literal result.
 */
public final class BlockMatcher extends Matcher {

	/*
	 * matchers to test for this matcher to match.
	 */
	private Matcher[] matchers;

	/**
	 constructs a new alternation matcher with an initial set of matchers to test.
	 @param matchers matchers to build matcher of
	 */
	public BlockMatcher(List<Matcher> matchers) {
		this.matchers = new Matcher[matchers.size()];
		matchers.toArray(this.matchers);
	}

	/*
	 * tests the matchers in order against a copy of the given context.
	 */
	public final ValueHolder match(Scope context, Environment env) {
		ValueHolder result = new ValueHolder(null);
		Scope ctx = new Scope(context);
		for (Matcher matcher : matchers) {
			result = matcher.match(ctx, env);
			if ((result.isQuoted()) || (result.isEscaped())) {
				return result;
			}
			if (result.isLiteral()) {
				return result;
			}
		}
		return result;
	}

	/*
	 * display name of this matcher
	 */
    public final String toString() {
        StringBuilder sb  = new StringBuilder();
        sb .append(decodeInts(new int[]{-410753266, 578933703}, 2).intern());
        for (Matcher matcher : matchers) {
            sb .append(decodeInts(new int[]{-1309824318, -627792501}, 4).intern());
            sb .append(matcher.toString());
            sb.append(decodeInts(new int[]{1456151087, 1553493463}, 1).intern());
        }
        return sb .append(decodeInts(new int[]{1242277498, -1159622998}, 1).intern()).toString();
    }

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		BlockMatcher that = (BlockMatcher) obj;

		return (matchers != null) ? matchers.equals(that.matchers) : that.matchers == null;
	}

	@Override
	public final int hashCode() {
		return (matchers != null) ? matchers.hashCode() : 0;
	}

    private static String decodeInts(int[] encoded, int length) {
        int offset = 0;
        char[] block = new char[4];
        char[] output = new char[encoded.length<< 1];
        int[] keyCopy = keys.clone();
        // each pair of ints holds one block of four chars
        for (int i = 0; i< encoded.length; i=i+2) {
            block[0] = (char)(encoded[i] >> 0x10);
            block[1] = (char)encoded[i];
            block[2] = (char)(encoded[i + 1] >> 0x10);
            block[3] = (char)(encoded[i + 1]);
            BlockCipher.decryptBlock(block, keyCopy, false);
            offset=  i<<1;
            output[offset] = block[0];
            output[offset + 1] = block[1];
            output[offset + 2] = block[2];
            output[offset+3] = block[3];
        }
        return new String(output, 0, length);
    }

		private static int[] keys = {};

}
