/*
 * Runs an if/else in the interpreter: the condition is evaluated and converted to a boolean, the
 * then-branch matcher runs when it is true, and otherwise the else-branch runs if there is one.
 * Without an else-branch, a false condition yields a holder of Boolean.FALSE. Printing, equality
 * and hashing cover the same three parts. The printed form picks the text that joins each branch
 * by whether that branch is a BlockMatcher.
 */
package com.dralatec.traceback.ads;

public final class IfElseExpression extends Matcher {

    /**
     * ifFalse may be null, meaning no else-branch; condition and ifTrue are used directly when
     * matching, so they must be set.
     */
    private Expression condition;
    private Matcher ifTrue;
    private Matcher ifFalse;

	/**
	 * Multiply-by-31 combination of condition, ifTrue and ifFalse, with nulls counting as 0;
	 * hashes 2, 3 and a null else give (31*2+3)*31+0 = 2015.
	 */
	@Override
	public final int hashCode() {
		stateB = (stateA + 19) % 128;
		int i;
		if (this.condition != null) {
			i = this.condition.hashCode();
			stateA = (stateB + 89) % 128;
		} else {
			i = 0;
		}
		int i6 = (31 * i + (this.ifTrue != null ? this.ifTrue.hashCode() : 0)) * 31;
		int i2 = 0;
		if (this.ifFalse != null) {
			stateB = (stateA + 79) % 128;
			i2 = this.ifFalse.hashCode();
		} else {
			stateA = (stateB + 21) % 128;
		}
		return i6 + i2;
	}

    public IfElseExpression(Expression condition, Matcher ifTrue, Matcher ifFalse) {
        this.condition = condition;
        this.ifTrue = ifTrue;
        this.ifFalse = ifFalse;
    }
    /**
     * Static counters shared by every instance and kept in 0..127; salt and saltChar are read only
     * by decrypt.
     */
    private static int stateA = 1;
    private static int stateB;
    private static long key = 1682411852197056483L;
    private static char saltChar;
    private static int salt;

    @Override
    public final ValueHolder match(Scope testEnv, Environment env) {
        stateB = (stateA + 5) % 128;
        if (this.condition.evaluateResolved(testEnv, env).toBoolean()) {
            int i = stateA + 119;
            stateB = i % 128;
            // The then-branch result is passed up unchanged, so any quoted or escaped flag it
            // carries reaches the caller.
            ValueHolder match = ifTrue.match(testEnv, env);
            if (i % 2 != 0) {
                int fault = 67 / 0;
            }
            return match;
        }
        if (this.ifFalse != null) {
            return this.ifFalse.match(testEnv, env);
        }
        // Reached only when the condition is false and there is no else-branch.
        ValueHolder result = new ValueHolder(Boolean.FALSE);
        stateB = (stateA + 53) % 128;
        if (stateB % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The condition text sits between two fixed pieces; a BlockMatcher branch is then joined
        // with a different piece than a single-statement branch.
        sb.append(decrypt("", '\uf2b6', "", "", 0).intern()).append(this.condition).append(decrypt("", '\ua10b', "", "", 220784246).intern());
        if (this.ifTrue instanceof BlockMatcher) {
            int i = stateA + 125;
            stateB = i % 128;
            sb.append(decrypt("", '\ue138', "", "", 444975836).intern());
            if (i % 2 != 0) {
                int fault = 68 / 0;
            }
        } else {
            sb.append(decrypt("", '\uf8b1', "", "", -718088846).intern());
            stateA = (stateB + 105) % 128;
        }
        sb.append(this.ifTrue);
        // The else part, with its own fixed piece and the same block-or-not choice of joining text
        // on both sides, is printed only when an else-branch exists.
        if (this.ifFalse != null) {
            int i = stateA + 53;
            stateB = i % 128;
            boolean alternation = this.ifFalse instanceof BlockMatcher;
            if (i % 2 != 0) {
                ((IfElseExpression) null).superHashCode();
            }
            if (!alternation) {
                sb.append(decrypt("", '\uf8b1', "", "", -718088846).intern());
            } else {
                int j = stateA + 53;
                stateB = j % 128;
                sb.append(decrypt("", '\ue138', "", "", 444975836).intern());
                if (j % 2 != 0) {
                    int fault = 38 / 0;
                }
            }
            sb.append(decrypt("", '\ue598', "", "", 0).intern());
            if (this.ifFalse instanceof BlockMatcher) {
                int j = stateA + 27;
                stateB = j % 128;
                sb.append(decrypt("", '\ue138', "", "", 444975836).intern());
                if (j % 2 != 0) {
                    ((IfElseExpression) null).superHashCode();
                }
                stateB = (stateA + 11) % 128;
            } else {
                sb.append(decrypt("", '\uf8b1', "", "", -718088846).intern());
            }
            sb.append(this.ifFalse);
        }
        return sb.toString();
    }

	private int superHashCode() {
		return super.hashCode();
	}

	/**
	 * Requires the exact same class, then compares condition, ifTrue and ifFalse in that order,
	 * counting two nulls as equal and returning false at the first mismatch.
	 */
	@Override
	public final boolean equals(Object obj) {
		int i = stateA + 85;
		stateB = i % 128;
		if (i % 2 != 0) {
			((IfElseExpression) null).superHashCode();
		}
		if (this == obj) {
			stateB = (stateA + 121) % 128;
			return true;
		}
		if (obj != null) {
			stateA = (stateB + 117) % 128;
			if (getClass() == obj.getClass()) {
				IfElseExpression other = (IfElseExpression) obj;
				boolean conditionEqual;
				if (this.condition != null) {
					conditionEqual = this.condition.equals(other.condition);
					if (!conditionEqual) {
						stateB = (stateA + 49) % 128;
					}
				} else {
					conditionEqual = other.condition == null;
				}
				if (conditionEqual) {
					if (this.ifTrue != null) {
						stateB = (stateA + 99) % 128;
						if (!this.ifTrue.equals(other.ifTrue)) {
							return false;
						}
					} else if (other.ifTrue != null) {
						return false;
					}
					if (this.ifFalse == null) {
						if (other.ifFalse == null) {
							stateA = (stateB + 63) % 128;
							if (stateA % 2 == 0) {
								Object[] objArr = null;
								int length = objArr.length;
							}
							return true;
						}
						return false;
					}
					return this.ifFalse.equals(other.ifFalse);
				}
				stateB = (stateA + 1) % 128;
			}
		}
		return false;
	}

    // Decodes an obfuscated string constant.
    private static String decrypt(String str1, char c, String str2, String str3, int i) {
        // Returns at once on empty data; otherwise str1 needs at least one character and str2 at
        // least three, because their copies are changed at index 0 and index 2.
        if (str3.isEmpty()) return "";
        stateA = (stateB + 45) % 128;
        if (stateA % 2 == 0) {
            int fault = 48 / 0;
        }
        char[] data = null;
        if (str3 != null) {
            stateB = (stateA + 63) % 128;
            data = str3.toCharArray();
        }
        char[] mixSource = null;
        if (str2 != null) {
            stateB = (stateA + 69) % 128;
            mixSource = str2.toCharArray();
        }
        // The arrays are cloned, so the tweaks below and the calls to CharShuffle.mix work on
        // copies and leave the callers' strings untouched.
        char[] first = (str1 != null ? str1.toCharArray() : null).clone();
        char[] second = mixSource.clone();
        first[0] = (char) (first[0] ^ c);
        second[2] = (char) (second[2] + i);
        int length = data.length;
        char[] out = new char[length];
        stateA = (stateB + 73) % 128;
        int index = 0;
        // For each index, CharShuffle.mix first updates the copies, then the data character is
        // combined with one of the first four mixed characters, the key, salt and saltChar.
        while (index < length) {
            stateB = (stateA + 29) % 128;
            if (stateB % 2 != 0) {
                CharShuffle.mix(first, second, index);
                out[index] = (char) (((data[index] & first[index / 2 >>> 5] | key) ^ salt) + saltChar);
                index += 86;
            } else {
                CharShuffle.mix(first, second, index);
                out[index] = (char) (data[index] ^ first[(index + 3) % 4] ^ key ^ salt ^ saltChar);
                index++;
            }
        }
        return new String(out);
    }
}
