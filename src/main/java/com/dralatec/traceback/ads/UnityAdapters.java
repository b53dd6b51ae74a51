/*
 * Three NetworkDescriptor implementations, one each for UnityAds, UnityServices and
 * AdUnitActivity, report a name, an SDK class, a config key pair, a script bridge and a version
 * string. Most strings come from a private decode helper in each class, and each class uses its
 * own decoding scheme. Every class keeps its own static lastIndex and nextIndex counters, and each
 * method call writes one counter from the other plus a constant, reduced mod 128. The parity of
 * that sum chooses between branches. UnityAdsAdapter supplies only a name and a class, and returns
 * null for its config pair, bridge and version.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.unity3d.ads.adunit.AdUnitActivity;
import com.unity3d.ads2.UnityAds;
import com.unity3d.services.UnityServices;

/**
 * Acts only as a container for the three static nested descriptors and declares no state or
 * behaviour of its own.
 */
public final class UnityAdapters {
    public static final class UnityAdsAdapter implements NetworkDescriptor {
        /**
         * XORed, along with saltKey and mixKey, into every character that decode produces.
         */
        private static long decodeKey = -764698297093544469L;
        /**
         * Mod-128 step counters that hold 0..127 as long as they start non-negative. Methods read
         * one counter and write the other, so their values depend on the order of earlier calls.
         */
        private static int lastIndex = 1;
        private static int nextIndex;
        private static char mixKey;
        private static int saltKey;

        @Override
        public final String getName() {
            // Starting from lastIndex 1, next is 92 and nextIndex becomes 92. Because 92 is even,
            // the else branch decodes the name.
            int next = lastIndex + 91;
            nextIndex = next % 128;
            String name;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                name = decode("", (char) 0, "", "", 954490674).intern();
                try {
                    int quotient = 49 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                name = decode("", (char) 0, "", "", 954490674).intern();
            }
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int next = nextIndex + 9;
            lastIndex = next % 128;
            int parity = next % 2;
            // Returns the class literal, which the counter updates around it do not change.
            Class<UnityAds> sdkClass = UnityAds.class;
            int next2 = nextIndex + 125;
            lastIndex = next2 % 128;
            int parity2 = next2 % 2;
            return sdkClass;
        }

        @Override
        public final Record.KeyPair getConfigPair() {
            int next = nextIndex + 13;
            lastIndex = next % 128;
            if ((next % 2 == 0 ? 22 : 40) == 22) {
                try {
                    int quotient = 42 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int next2 = nextIndex + 3;
            lastIndex = next2 % 128;
            // Any normal return from this method yields null, so this descriptor has no config key
            // pair.
            if ((next2 % 2 == 0 ? 0 : 1) != 0) {
                return null;
            }
            try {
                int quotient = 22 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final ScriptBridge createAdapter(IAgent agent) {
            int next = lastIndex + 39;
            nextIndex = next % 128;
            if ((next % 2 != 0 ? 30 : 80) == 30) {
                try {
                    int quotient = 86 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int next2 = nextIndex + 27;
            lastIndex = next2 % 128;
            int parity = next2 % 2;
            // No bridge is ever built for this descriptor, and the counter step only advances
            // state.
            return null;
        }

        @Override
        public final String getVersion() {
            int next = lastIndex + 45;
            nextIndex = next % 128;
            int parity = next % 2;
            int next2 = lastIndex + 43;
            nextIndex = next2 % 128;
            if ((next2 % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }

        /**
         * Output length comes from mix, while source and salt seed two working arrays that are
         * mixed again before each output character.
         */
        private static String decode(String source, char key, String salt, String mix, int offset) {
            // An empty mix returns before any counter changes.
            if (mix.isEmpty()) return "";
            Object mixObj = mix;
            Object saltObj = salt;
            Object srcObj = source;
            int next = nextIndex + 71;
            lastIndex = next % 128;
            if (next % 2 == 0) {
                try {
                    ((Object) null).hashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (mix != null) {
                    mixObj = mix.toCharArray();
                }
            } else if (mix != null) {
                mixObj = mix.toCharArray();
            }
            char[] mixChars = (char[]) mixObj;
            if ((salt != null ? 22 : 15) == 22) {
                int next2 = lastIndex + 91;
                nextIndex = next2 % 128;
                int parity2 = next2 % 2;
                saltObj = salt.toCharArray();
            }
            char[] saltChars = (char[]) saltObj;
            int index = 0;
            // Both working arrays are clones, so the callers' strings stay untouched. Only
            // work1[0] is keyed, by XOR with key, and work2[2] is shifted by offset with char
            // wrap-around mod 65536.
            char[] work1 = (char[]) ((char[]) ((source != null ? 1 : 0) == 1 ? source.toCharArray()
                    : srcObj)).clone();
            // Requires salt to be non-null with at least three characters, because work2[2] is
            // written next.
            char[] work2 = (char[]) saltChars.clone();
            work1[0] = (char) (key ^ work1[0]);
            work2[2] += (char) offset;
            // work1 must hold at least four characters, because the loop reads positions 0 to 3 by
            // index modulo 4.
            int length = mixChars.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                // The working arrays are passed to CharShuffle.mix for each position before work1
                // is read, so the mixing is applied again per character.
                CharShuffle.mix(work1, work2, index);
                // Index 0 reads work1[3], index 1 reads work1[0] and index 2 reads work1[1]. The
                // XOR with the long decodeKey is done in long arithmetic, and the cast keeps only
                // the low 16 bits.
                result[index] = (char) (int) (mixChars[index] ^ work1[(index + 3) % 4] ^ decodeKey ^ saltKey
                        ^ mixKey);
            }
            return new String(result);
        }
    }

    /**
     * The bridge is a UnityBridges.UnityServicesImpl built from a decoded string and the caller's
     * agent, and the version string is chosen by counter parity.
     */
    public static final class UnityServicesAdapter implements NetworkDescriptor {
        /**
         * Subtracted from each character on the additive decode path, and used as a shift amount
         * on the other path.
         */
        private static int shiftBits = 118;
        private static int lastIndex = 1;
        private static int nextIndex;

        @Override
        public final String getName() {
            int next = lastIndex + 27;
            nextIndex = next % 128;
            int parity = next % 2;
            // Arguments are shift, length, the reverse flag, source and rotation, in that order.
            String name = decode(218, 34, true, "", 28).intern();
            int next2 = lastIndex + 31;
            nextIndex = next2 % 128;
            int parity2 = next2 % 2;
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int next = nextIndex + 23;
            lastIndex = next % 128;
            int parity = next % 2;
            int next2 = nextIndex + 43;
            lastIndex = next2 % 128;
            int parity2 = next2 % 2;
            return UnityServices.class;
        }

        @Override
        public final Record.KeyPair getConfigPair() {
            Record.KeyPair pair = new Record.KeyPair(decode(219, 22, false, "", 22).intern(),
                    decode(165, 3, true, "", 3).intern());
            int next = nextIndex + 69;
            lastIndex = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                return pair;
            }
            try {
                int quotient = 96 / 0;
                return pair;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final ScriptBridge createAdapter(IAgent agent) {
            // The bridge receives the decoded string and the agent before the counter advances.
            UnityBridges.UnityServicesImpl bridge = new UnityBridges.UnityServicesImpl(
                    decode(222, 11, false, "", 3).intern(), agent);
            int next = nextIndex + 109;
            lastIndex = next % 128;
            int parity = next % 2;
            return bridge;
        }

        @Override
        public final String getVersion() {
            int next = lastIndex + 41;
            nextIndex = next % 128;
            // Starting from lastIndex 1, next is 42, which is even, so the second parameter set
            // (228, 8, no reverse, rotate 8) is used.
            return ((next % 2 != 0 ? 1 : 0) != 0
                    ? decode(14352, 76, false, "", 25)
                    : decode(228, 8, false, "", 8)).intern();
        }

        /**
         * Builds length characters from source, then rotates the buffer left by rotate, then
         * optionally reverses it.
         */
        private static String decode(int shift, int length, boolean reverse, String source,
                int rotate) {
            if (source.isEmpty()) return new String(new char[length]);
            Object sourceObj = source;
            int next = nextIndex + 29;
            lastIndex = next % 128;
            int parity = next % 2;
            int k = 0;
            if (parity == 0) {
                try {
                    int quotient = 43 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (source != null) {
                    sourceObj = source.toCharArray();
                }
            } else if (source != null) {
                sourceObj = source.toCharArray();
            }
            char[] chars = (char[]) sourceObj;
            char[] buffer = new char[length];
            int index = 0;
            // On odd counter sums, each character becomes source char plus shift minus shiftBits
            // and the index steps by one. For example, 'a' (97) with shift 218 and shiftBits 118
            // gives 197. The even path steps the index by 24 instead. source must hold at least
            // length characters.
            while ((index < length ? 75 : 48) == 75) {
                int next2 = nextIndex + 97;
                lastIndex = next2 % 128;
                if (next2 % 2 == 0) {
                    buffer[index] = (char) (shift >>> chars[index]);
                    buffer[index] >>= shiftBits;
                    index += 24;
                } else {
                    buffer[index] = (char) (chars[index] + shift);
                    buffer[index] -= shiftBits;
                    index++;
                }
            }
            // Left rotation by rotate, which must not exceed length. For example, length 5 and
            // rotate 2 give split 3: copy[0..1] lands at buffer[3..4] and copy[2..4] at
            // buffer[0..2], so "abcde" becomes "cdeab".
            if ((rotate > 0 ? 67 : 71) == 67) {
                int next3 = lastIndex + 19;
                nextIndex = next3 % 128;
                int parity3 = next3 % 2;
                char[] copy = new char[length];
                System.arraycopy(buffer, 0, copy, 0, length);
                int split = length - rotate;
                System.arraycopy(copy, 0, buffer, split, rotate);
                System.arraycopy(copy, rotate, buffer, 0, split);
                int next4 = lastIndex + 77;
                nextIndex = next4 % 128;
                int parity4 = next4 % 2;
            }
            // Runs after the rotation, so "cdeab" would become "baedc".
            if ((reverse ? 42 : 88) != 88) {
                char[] reversed = new char[length];
                for (; (k < length ? 71 : 54) == 71; k++) {
                    reversed[k] = buffer[length - k - 1];
                }
                buffer = reversed;
            }
            return new String(buffer);
        }
    }

    /**
     * Every string here comes from decode(String), and the bridge is a
     * UnityBridges.AdUnitActivityImpl holding the decoded string and the agent.
     */
    public static final class AdUnitActivityAdapter implements NetworkDescriptor {
        private static int lastIndex = 1;
        private static int nextIndex;
        /**
         * Seeds CharShuffler.shuffle and is multiplied into the per-character XOR in decode.
         */
        private static long decodeKey = -8928576717349711902L;

        @Override
        public final String getName() {
            // Starting from lastIndex 1, next is 118 with parity 0, so the first branch runs.
            int next = lastIndex + 117;
            nextIndex = next % 128;
            int parity = next % 2;
            int flag = 1;
            String name;
            if ((parity != 0 ? 1 : 0) != 1) {
                name = decode("").intern();
            } else {
                name = decode("").intern();
                try {
                    int quotient = 47 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int next2 = nextIndex + 11;
            lastIndex = next2 % 128;
            if ((next2 % 2 != 0 ? 0 : flag) != 0) {
                try {
                    ((Object) null).hashCode();
                    return name;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int next = nextIndex + 15;
            lastIndex = next % 128;
            int parity = next % 2;
            Class<AdUnitActivity> sdkClass = AdUnitActivity.class;
            int next2 = nextIndex + 123;
            lastIndex = next2 % 128;
            int parity2 = next2 % 2;
            return sdkClass;
        }

        @Override
        public final Record.KeyPair getConfigPair() {
            // Both keys are decoded before the counter advances, and the pair is returned
            // unchanged.
            Record.KeyPair pair = new Record.KeyPair(decode("").intern(), decode("").intern());
            int next = nextIndex + 83;
            lastIndex = next % 128;
            int parity = next % 2;
            return pair;
        }

        @Override
        public final ScriptBridge createAdapter(IAgent agent) {
            UnityBridges.AdUnitActivityImpl bridge = new UnityBridges.AdUnitActivityImpl(
                    decode("").intern(), agent);
            int next = nextIndex + 27;
            lastIndex = next % 128;
            int parity = next % 2;
            return bridge;
        }

        @Override
        public final String getVersion() {
            int next = nextIndex + 95;
            lastIndex = next % 128;
            String version;
            if ((next % 2 == 0 ? 93 : 66) != 66) {
                version = decode("").intern();
                try {
                    int quotient = 11 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                version = decode("").intern();
            }
            int next2 = lastIndex + 97;
            nextIndex = next2 % 128;
            if ((next2 % 2 != 0 ? 18 : 25) != 18) {
                return version;
            }
            try {
                int quotient = 97 / 0;
                return version;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Shuffles the input with decodeKey, then treats the first four characters as a key block.
         * Each later character is XORed with that block and a multiple of decodeKey. The result
         * drops the first four characters, so the input needs at least four.
         */
        private static String decode(String s) {
            if (s.isEmpty()) return "";
            Object sourceObj = s;
            int next = nextIndex + 77;
            lastIndex = next % 128;
            int parity = next % 2;
            if ((s != null ? 39 : 3) != 3) {
                int next2 = nextIndex + 83;
                lastIndex = next2 % 128;
                if ((next2 % 2 == 0 ? 0 : 1) != 1) {
                    sourceObj = s.toCharArray();
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    sourceObj = s.toCharArray();
                }
            }
            char[] chars = (char[]) sourceObj;
            char[] decoded = CharShuffler.shuffle(decodeKey, chars);
            for (int i = 4; i < decoded.length; i++) {
                // For i = 5, decoded[5] is XORed with decoded[1] and with 1 × decodeKey. The long
                // product may wrap on overflow, and only the low 16 bits are kept. Because i % 4
                // is always below 4, the loop reads only the key block, which it never rewrites.
                decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * decodeKey);
            }
            // The key block is dropped, so an input of n characters yields n − 4 characters.
            return new String(decoded, 4, decoded.length - 4);
        }
    }
}
