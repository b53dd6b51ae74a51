/*
 * Produces the result of a break statement: matching evaluates nothing and yields a null-valued
 * holder flagged as quoted, which ForLoopExpression treats as the signal to leave its loop.
 */
package com.dralatec.traceback.ads;

public final class BreakMatcher extends Matcher {
	/**
	 * Static counters shared by every instance; each update takes a value modulo 128, so they stay
	 * in 0..127.
	 */
	private static int stateA;
	private static int stateB = 1;
	private static long key = 5450601335873284563L;

	@Override
    public final ValueHolder match(Scope testEnv, Environment env) {
        ValueHolder result = new ValueHolder(null);
        // The quoted flag, not the null value, is what the enclosing loop checks to stop
        // iterating.
        result.setQuoted();
        int i = stateA + 59;
        stateB = i % 128;
        if (i % 2 != 0) {
            return result;
        }
        ((BreakMatcher) null).superHashCode();
        return result;
    }

	@Override
	public final String toString() {
		stateB = (stateA + 13) % 128;
		String obj = decodeString("").intern();
		stateB = (stateA + 111) % 128;
		boolean z = stateB % 2 == 0;
		Object[] objArr = null;
		if (z) {
			int length = objArr.length;
		}
		return obj;
	}

	// Decodes an obfuscated string constant.
	private static String decodeString(String str) {
		if (str.isEmpty()) return "";
		char[] chars = null;
		if (str != null) {
			stateA = (stateB + 81) % 128;
			chars = str.toCharArray();
			if (stateA % 2 != 0) {
				((BreakMatcher) null).superHashCode();
			}
		}
		// After the key-driven reorder, characters from index 4 on are combined with the first
		// four, and those four are dropped from the result.
		char[] shuffle = CharShuffler.shuffle(key, chars);
		int i2 = 4;
		while (i2 < shuffle.length) {
			stateA = (stateB + 43) % 128;
			if (stateA % 2 == 0) {
				shuffle[i2] = (char) (shuffle[i2] ^ shuffle[i2 % 4] ^ (i2 - 4) * key);
				i2++;
			} else {
				shuffle[i2] = (char) ((shuffle[i2] | shuffle[i2 >>> 2]) % (i2 - 4 & key));
				i2 += 46;
			}
		}
		String str2 = new String(shuffle, 4, shuffle.length - 4);
		stateB = (stateA + 125) % 128;
		return str2;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
