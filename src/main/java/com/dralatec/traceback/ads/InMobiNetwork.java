/*
 * Describes the InMobi ad network through NetworkDescriptor: a name, the SDK class, a config key
 * pair, a version string and a ScriptBridge adapter built around an IAgent. Each string comes from
 * decode, which runs the input through CharShuffler.shuffle with the static key, rewrites every
 * character from index 4 onward and drops the first four. The static counters cursor and stage are
 * shared by all methods and stepped modulo 128 on calls, and their parity chooses branches.
 * createAdapter asks isSdkAvailable whether to build an SdkAgentVariant or a plain SdkAgent.
 */
package com.dralatec.traceback.ads;

import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

public final class InMobiNetwork implements NetworkDescriptor {
    // Counters stepped on every call; their parity picks the branch taken.
    private static int cursor = 0;
    private static int stage = 1;
    /**
     * Seed for CharShuffler.shuffle and a factor in each character that decode rewrites, so
     * changing it changes the text decode returns.
     */
    private static long key = -5533082976532676927L;

    @Override
    public final String getName() {
        // Starting from cursor 0, stage becomes 31 here and cursor then becomes (31 + 47) % 128 =
        // 78.
        stage = (cursor + 31) % 128;
        String name = decode("").intern();
        cursor = (stage + 47) % 128;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        cursor = (stage + 121) % 128;
        Class<InMobiSdk> cls = InMobiSdk.class;
        stage = (cursor + 115) % 128;
        if (stage % 2 != 0) {
            return cls;
        }
        // Throws NullPointerException on this path.
        int length = ((Object[]) null).length;
        return cls;
    }

    @Override
    public final Record.KeyPair getConfigPair() {
        Record.KeyPair keyPair = new Record.KeyPair(decode("").intern(), decode("").intern());
        stage = (cursor + 101) % 128;
        return keyPair;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        cursor = (stage + 117) % 128;
        // With the initial stage of 1, cursor becomes 118, which is even, so the else branch runs.
        if (cursor % 2 != 0) {
            boolean available = isSdkAvailable();
            // Throws ArithmeticException on this path.
            int quotient = 28 / 0;
            if (available) {
                return new SdkAgent.SdkAgentVariant(decode("").intern(), agent);
            }
        } else if (isSdkAvailable()) {
            return new SdkAgent.SdkAgentVariant(decode("").intern(), agent);
        }
        SdkAgent adapter = new SdkAgent(decode("").intern(), agent);
        cursor = (stage + 105) % 128;
        return adapter;
    }

    @Override
    public final String getVersion() {
        stage = (cursor + 67) % 128;
        String version = decode("").intern();
        cursor = (stage + 49) % 128;
        if (cursor % 2 != 0) {
            int length = ((Object[]) null).length;
            return version;
        }
        return version;
    }

    /**
     * Returns false if any Throwable escapes a check. When Prode.isEnabled is false, the result
     * depends on whether the class named by decode loads. When it is true, the result depends on
     * whether InterstitialAdListener2 resolves.
     */
    private static boolean isSdkAvailable() {
        cursor = (stage + 37) % 128;
        // Breaking out of this block skips Class.forName and goes to the listener-type check after
        // it.
        listenerCheck: {
            try {
                if (cursor % 2 == 0) {
                    if (Prode.isEnabled()) {
                        break listenerCheck;
                    }
                } else {
                    boolean active = Prode.isEnabled();
                    int length = ((Object[]) null).length;
                    if (active) {
                        break listenerCheck;
                    }
                }
                Class.forName(decode("").intern());
            } catch (Throwable th) {
                return false;
            }
            cursor = (stage + 101) % 128;
            if (cursor % 2 == 0) {
                return true;
            }
            int quotient = 91 / 0;
            return true;
        }
        cursor = (stage + 123) % 128;
        try {
            // Fails with a linkage error when the listener type is missing.
            Class listenerClass = InMobiInterstitial.InterstitialAdListener2.class;
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    // Decodes an obfuscated string constant.
    private static String decode(String str) {
        if (str.isEmpty()) return "";
        char[] input = null;
        if (str != null) {
            input = str.toCharArray();
            cursor = (stage + 97) % 128;
        }
        char[] chars = CharShuffler.shuffle(key, input);
        // Starts at 4 because the first four characters feed the mixing step through chars[i % 4]
        // and are cut from the result.
        int i = 4;
        while (true) {
            if (i >= chars.length) {
                String result = new String(chars, 4, chars.length - 4);
                cursor = (stage + 3) % 128;
                if (cursor % 2 != 0) {
                    ((InMobiNetwork) null).superHashCode();
                    return result;
                }
                return result;
            }
            stage = (cursor + 83) % 128;
            if (stage % 2 == 0) {
                chars[i] = (char) (int) ((chars[i] | chars[i / 3]) + ((i % 5) & key));
                i += 126;
                continue;
            }
            // At i = 4, (i - 4) * key is 0, so the character is only XORed with chars[0]. The long
            // result is narrowed to int and then to char, which keeps its low 16 bits.
            chars[i] = (char) (int) (chars[i] ^ chars[i % 4] ^ (i - 4) * key);
            i++;
        }
    }

    /**
     * Returns the identity hash from Object, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
