/*
 * A rule built from a ConfigParser: a JSON key name, a list of accepted values and an enabled
 * flag. matches() looks up that key in a JSONObject and tests whether the value is in the list.
 * Two nested NetworkDescriptor implementations each report a name, an SDK class, a config key
 * pair, an adapter and a version. Every string they return comes from their own decodeString over
 * a private static char table. Each call also advances the static counters seedA and seedB.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.upsight.mediation.al.sdk.AppLovinSdk;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONObject;

public final class AdRuleFilter {
    /**
     * Key looked up in each JSONObject passed to matches; null when the no-argument constructor
     * was used.
     */
    private String typeName;
    /**
     * Accepted values. matches uses List.contains, so comparison goes through equals; with the
     * no-argument constructor this stays null and matches throws NullPointerException.
     */
    private List<String> values;
    private boolean enabled;

    /**
     * Its getName and getSdkClass return values; the other three methods end in return null.
     */
    public static final class AppLovinNetwork implements NetworkDescriptor {
        // Control-flow counters.
        private static int seedA;
        private static int seedB = 1;
        private static char[] charData = {};

        @Override
        public final String getName() throws UnsupportedEncodingException {
            // The counter step is stored modulo 128 in seedB, and its parity chooses whether
            // decodeString reverses the decoded characters.
            int step = seedA + 33;
            seedB = step % 128;
            return ((step % 2 == 0 ? 1 : 0) != 1
                    ? decodeString("", new int[]{}, false)
                    : decodeString("", new int[]{}, true)).intern();
        }

        @Override
        public final Class getSdkClass() {
            int step = seedA + 3;
            seedB = step % 128;
            int parity = step % 2;
            // The imported SDK class is returned on every call; the two parity values computed
            // around it are never read.
            Class<AppLovinSdk> cls = AppLovinSdk.class;
            int next = seedA + 73;
            seedB = next % 128;
            int nextParity = next % 2;
            return cls;
        }

        @Override
        public final Record.KeyPair getConfigPair() {
            int step = seedB + 33;
            seedA = step % 128;
            if ((step % 2 != 0 ? 33 : 20) == 33) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return null;
        }

        @Override
        public final ScriptBridge createAdapter(IAgent agent) {
            int step = seedA + 13;
            seedB = step % 128;
            int parity = step % 2;
            int next = seedB + 93;
            seedA = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 1) {
                try {
                    ((AppLovinNetwork) null).superHashCode();
                    return null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return null;
        }

        @Override
        public final String getVersion() {
            int step = seedB + 65;
            seedA = step % 128;
            if ((step % 2 != 0 ? 56 : 19) != 19) {
                try {
                    ((AppLovinNetwork) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            int next = seedA + 71;
            seedB = next % 128;
            if ((next % 2 == 0 ? 16 : 41) != 41) {
                try {
                    ((AppLovinNetwork) null).superHashCode();
                    return null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return null;
        }

        // Decodes an encoded string constant from the character table.
        private static String decodeString(String bitString, int[] params, boolean reverse) throws UnsupportedEncodingException {
            // params holds offset, length, subtract amount and rotation in that order, so a
            // non-empty array needs at least four entries; an empty one returns before any table
            // access.
            if (params.length == 0) return "";
            // A null bitString leaves bits null, which skips the bit pass below.
            byte[] bits = (byte[]) (bitString != null ? bitString.getBytes("") : bitString);
            int start = 0;
            int offset = params[0];
            int length = params[1];
            int subtract = params[2];
            int rotation = params[3];
            char[] source = charData;
            char[] chars = new char[length];
            // Copies length chars of charData starting at offset; offset plus length beyond the
            // table throws ArrayIndexOutOfBoundsException.
            System.arraycopy(source, offset, chars, 0, length);
            if (bits != null) {
                char[] decoded = new char[length];
                char previous = '\0';
                // Each output char is the source char doubled minus the previous output char, plus
                // one when its bit is 1; e.g. source 50, previous 40, bit 1 gives 100 + 1 - 40 =
                // 61.
                for (int j = 0; j < length; j++) {
                    int step = seedA + 89;
                    seedB = step % 128;
                    int parity = step % 2;
                    if ((bits[j] == 1 ? 82 : 70) != 82) {
                        decoded[j] = (char) ((chars[j] << 1) - previous);
                    } else {
                        decoded[j] = (char) ((chars[j] << 1) + 1 - previous);
                        int next = seedB + 3;
                        seedA = next % 128;
                        int nextParity = next % 2;
                    }
                    previous = decoded[j];
                }
                chars = decoded;
            }
            // A positive rotation moves the first rotation chars to the end: with length 5 and
            // rotation 2, "abcde" becomes "cdeab"; rotation above length makes split negative and
            // the copy throws.
            if ((rotation > 0 ? 0 : 1) != 1) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int j = 0; (j < length ? 61 : 29) != 29; j++) {
                    int step = seedB + 89;
                    seedA = step % 128;
                    int parity = step % 2;
                    reversed[j] = chars[length - j - 1];
                }
                int step = seedA + 21;
                seedB = step % 128;
                int parity = step % 2;
                chars = reversed;
            }
            // Subtracts params[2] from every char, except that an even counter step sets start to
            // 1 and leaves the first char unchanged.
            if (subtract > 0) {
                int step = seedA + 123;
                seedB = step % 128;
                if (step % 2 == 0) {
                    start = 1;
                }
                for (; start < length; start++) {
                    chars[start] -= params[2];
                }
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Descriptor whose strings are cut from one 88-char table and XOR-decoded. The adapter and the
     * version are decoded from the same key, offset and length, so the adapter receives the
     * version string.
     */
    public static final class AppLovinLegacyNetwork implements NetworkDescriptor {
        // Control-flow counters.
        private static int seedA;
        private static int seedB = 1;
        /**
         * Every call keeps offset plus length within these 88 entries; getName's longer variant
         * reads all of them.
         */
        private static char[] charData = new char[88];
        /**
         * Multiplied by the char position and XORed into each table char; only the low 16 bits
         * survive the char cast.
         */
        private static long xorKey = 6707899527360894499L;

        @Override
        public final String getName() {
            int step = seedA + 63;
            seedB = step % 128;
            // An odd step reads 28 chars and an even step reads 88, both from offset 0; e.g. seedA
            // 0 gives step 63, odd, so 28 chars.
            return decodeString('\u54a8', 0, (step % 2 == 0 ? 58 : 3) != 58 ? 28 : 88).intern();
        }

        @Override
        public final Class getSdkClass() {
            int step = seedB + 3;
            seedA = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int fail = 75 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return com.applovin.sdk.AppLovinSdk.class;
        }

        @Override
        public final Record.KeyPair getConfigPair() {
            // The two halves come from adjacent ranges of the table: 19 chars from 28 and 3 chars
            // from 47.
            Record.KeyPair pair = new Record.KeyPair(decodeString('\0', 28, 19).intern(), decodeString('\0', 47, 3).intern());
            int step = seedA + 105;
            seedB = step % 128;
            int parity = step % 2;
            return pair;
        }

        @Override
        public final ScriptBridge createAdapter(IAgent agent) {
            AppLovinAdapter adapter = new AppLovinAdapter(decodeString('\u8353', 50, 8).intern(), agent);
            int step = seedB + 57;
            seedA = step % 128;
            if ((step % 2 != 0 ? 12 : 49) != 49) {
                try {
                    int fail = 50 / 0;
                    return adapter;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return adapter;
        }

        @Override
        public final String getVersion() {
            int step = seedB + 37;
            seedA = step % 128;
            int parity = step % 2;
            String version = decodeString('\u8353', 50, 8).intern();
            int next = seedA + 3;
            seedB = next % 128;
            int nextParity = next % 2;
            return version;
        }

        // Decodes an encoded string constant from the character table.
        private static String decodeString(char key, int offset, int length) {
            int step = seedB + 99;
            seedA = step % 128;
            int parity = step % 2;
            int j = 0;
            char[] chars = new char[length];
            int next = seedB + 125;
            seedA = next % 128;
            int nextParity = next % 2;
            for (; j < length; j++) {
                // j * xorKey is computed in long arithmetic before the XOR with key; at j = 0 the
                // char is just charData[offset] ^ key.
                chars[j] = (char) (int) (charData[offset + j] ^ j * xorKey ^ key);
            }
            return new String(chars);
        }
    }

    public AdRuleFilter() {}

    /**
     * Reads the type name, values and entry check once.
     */
    public AdRuleFilter(ConfigParser configParser) {
        this.typeName = configParser.getTypeName();
        this.values = configParser.getValues();
        this.enabled = configParser.hasEntries();
    }

    /**
     * org.json's opt returns null for an absent key, so a missing key matches only when values
     * contains null.
     */
    public final boolean matches(JSONObject jSONObject) {
        return this.values.contains(jSONObject.opt(this.typeName));
    }

    /**
     * False when the no-argument constructor was used.
     */
    public final boolean isEnabled() {
        return this.enabled;
    }
}
