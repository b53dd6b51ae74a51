package com.dralatec.traceback.ads;

/**
 loop matcher. matches inner matcher as long as test expression returns true.
 */
public final class LoopMatcher extends Matcher {

	/*
	 * test function to evaluate to check if we should match more. if function returns 'true' we
	 * will match additional times.
	 */
	private Expression first;

	/*
	 * matcher to use as body for a 'round-about'.
	 */
	private Matcher second;

	/**
	 constructs a new loop matcher for given test function expression and body matcher.
	 @param fx function expression to test with. if 'true' we will loop further.
	 @param expr matcher used as loop body.
	 */
	public LoopMatcher(Expression fx, Matcher expr) {
		this.first = fx;
		this.second = expr;
	}

	/*
	 * test is evaluated before every round. a quoted body result (break) ends the loop with an
	 * empty result, an escaped body result (return) is returned directly.
	 */
	public final ValueHolder match(Scope context, Environment env) {
		while (first.evaluateResolved(context, env).toBoolean()) {
			ValueHolder result = second.match(context, env);
			if (result.isQuoted()) {
				break;
			}
			if (result.isEscaped()) {
				return result;
			}
		}
		return new ValueHolder(null);
	}

	/*
	 * display name of this matcher
	 */
    public final String toString() {
        String result = new StringBuilder().append(unscramble("").intern()).append(first).append(unscramble("").intern()).append(second).toString();
        return result;
    }

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		LoopMatcher that = (LoopMatcher) obj;

		if (first != null ? !first.equals(that.first) : that.first != null) {
			return false;
		}
		return !(second != null ? !second.equals(that.second) : that.second != null);
	}

	@Override
	public final int hashCode() {
		int result = (first != null) ? first.hashCode() : 0;
		result = 31 * result + ((second != null) ? second.hashCode() : 0);
		return result;
	}

    private static String unscramble(String string) {
        if (string.isEmpty()) return "";
        char[] input = string.toCharArray();
        char[] output = new char[input.length];
        char[] pair = new char[2];
        for (int i=0; i<input.length; i=i+2) {
            pair[0] = input[i];
            pair[1] = input[i + 1];
            BlockDecoder.decrypt(pair, maskD, maskB, maskC, maskA);
            output[i] = pair[0];
            output[i + 1] = pair[1];
        }
        // the first decoded char holds the length of the text
        char length = output[0];
        return new String(output, 1, length);
    }

		private static char maskA = (char)65324;

		private static char maskB = (char)8458;

		private static char maskC = (char)9746;

		private static char maskD = (char)30069;

}
