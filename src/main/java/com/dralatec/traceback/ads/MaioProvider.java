/*
 * Implements NetworkDescriptor for the Maio ad network. getSdkClass returns MaioAds, and the name,
 * config key pair, adapter argument and version are string constants produced by decodeMaio.
 * decodeMaio takes a key array and a state array and changes one char of each from its arguments.
 * For each output char, CharShuffle.mix first advances the key and state, then the input char is
 * XORed with a key char and three static values. Each call also rewrites the two shared static
 * counters.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import jp.maio.sdk.android.MaioAds;

/**
 * Describes the Maio network, backed by {@link MaioAds}.
 *
 * @see CharShuffle CharShuffle
 */
public final class MaioProvider implements NetworkDescriptor {

    // Round counters updated on every call; their parities never change.
    private static int indexMaio = 0;
    private static int seedMaio = 1;

    /**
     * A static value XORed into every output char by decodeMaio. Changing it changes every decoded
     * string.
     */
    private static int keyIndexMaio = 0;
    private static char xorSeedMaioA;
    /**
     * XORed into each char in long arithmetic. The result is cast to char, so only the low 16 bits
     * of this mask affect the output.
     */
    private static long xorMaskMaio = 7917046944717644304L;

    @Override
    public String getName() {
        int round = indexMaio + 117;
        seedMaio = round % 128;
        String name = decodeMaio("", '\ub8df', "",
                "",
                1320540523).intern();
        int next = seedMaio + 95;
        indexMaio = next % 128;
        if (next % 2 != 0) {
            ((MaioProvider) null).superHashCode();
        }
        return name;
    }

    @Override
    public Class getSdkClass() {
        int round = seedMaio + 105;
        indexMaio = round % 128;
        Class<MaioAds> sdkClass = MaioAds.class;
        int next = indexMaio + 15;
        seedMaio = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return sdkClass;
    }

    @Override
    public Record.KeyPair getConfigPair() {
        // Each decode call gets its own key mask and state offset, so the two halves of the pair
        // start from different key and state values.
        Record.KeyPair pair = new Record.KeyPair(decodeMaio("", '\uc1be', "",
                "",
                -1220135003).intern(),
                decodeMaio("", '\ub736', "", "", 456238093)
                .intern());
        int round = seedMaio + 3;
        indexMaio = round % 128;
        return pair;
    }

    @Override
    public ScriptBridge createAdapter(IAgent agent) {
        // Uses the same key mask and state offset as getVersion.
        MaioAdapter adapter = new MaioAdapter(decodeMaio("", '\u1a90', "", "", 0)
                .intern(), agent);
        int round = indexMaio + 29;
        seedMaio = round % 128;
        return adapter;
    }

    @Override
    public String getVersion() {
        int round = indexMaio + 51;
        seedMaio = round % 128;
        String version = decodeMaio("", '\u1a90', "", "", 0)
                .intern();
        int next = seedMaio + 51;
        indexMaio = next % 128;
        return version;
    }

    /**
     * Decodes an obfuscated string constant.
     */
    private static String decodeMaio(String keyText, char keyMask, String stateText, String cipherText, int stateOffset) {
        // Only cipherText is checked for emptiness. After that, keyText and stateText must be
        // non-null. key[0] is written and key[(i + 3) % 4] is read, so the key needs at least four
        // chars, and state[2] is written, so the state needs at least three.
        if (cipherText.isEmpty()) return "";
        char[] data = null;
        if (cipherText != null) {
            int round = seedMaio + 95;
            indexMaio = round % 128;
            data = cipherText.toCharArray();
        }
        char[] stateChars = null;
        if (stateText != null) {
            int round = seedMaio + 59;
            indexMaio = round % 128;
            stateChars = stateText.toCharArray();
            if (round % 2 != 0) {
                ((MaioProvider) null).superHashCode();
            }
        }
        char[] key = (keyText != null ? keyText.toCharArray() : null).clone();
        char[] state = stateChars.clone();
        // The mask is XORed into the first key char and the offset is added to the third state
        // char, both with char wraparound. For example, a state[2] of 0xFFFF plus an offset of 2
        // becomes 1.
        key[0] = (char) (keyMask ^ key[0]);
        state[2] += (char) stateOffset;

        int length = data.length;
        char[] outs = new char[length];
        for (int i = 0; i < length; ++i) {
            // mix runs before each char is produced and is given the position i. The key and state
            // used for char i therefore depend on every earlier step, so decoding must go in order
            // from index 0.
            CharShuffle.mix(key, state, i);
            // Output char i uses key char (i + 3) % 4, which cycles through 3, 0, 1, 2. For
            // example, i = 5 reads key[0].
            outs[i] = (char) (data[i] ^ key[(i + 3) % 4] ^ xorMaskMaio ^ keyIndexMaio ^ xorSeedMaioA);
            int round = seedMaio + 3;
            indexMaio = round % 128;
        }

        return new String(outs);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
