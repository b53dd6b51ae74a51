/*
 * Implements NetworkDescriptor for the HyBid ad network. getSdkClass returns the HyBid class. The
 * name, config key pair, adapter argument and version are string constants produced by
 * decodeHyBid, and createAdapter wraps one of these strings and the caller's agent in a
 * HyBidAdapter. decodeHyBid runs the encoded chars through BlockDecoder two at a time with four
 * fixed key chars, then reads the result length from the first decoded char. Every method, the
 * decoder included, rewrites the two static counters.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import net.pubnative.lite.sdk.HyBid;

/**
 * Describes the HyBid network, backed by {@link HyBid}.
 *
 * <p>Strings are decrypted two chars at a time.</p>
 *
 * @see BlockDecoder BlockDecoder
 */
public final class HyBidProvider implements NetworkDescriptor {

    // Round counters updated on every call; their parities never change.
    private static int seedHyBid = 1;
    private static int indexHyBid = 0;

    /**
     * Key chars for BlockDecoder.decrypt. decodeHyBid passes them in the order B, C, A, D, so
     * reordering these fields or the call arguments changes every decoded string.
     */
    private static char xorKeyHyBidA = '\ubd5d';
    private static char xorKeyHyBidB = '\ud941';
    private static char xorKeyHyBidC = '\u111a';
    private static char xorKeyHyBidD = '\u83dd';

    @Override
    public String getName() {
        int round = indexHyBid + 55;
        seedHyBid = round % 128;
        String name = decodeHyBid("")
                .intern();
        if (round % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return name;
    }

    @Override
    public Class getSdkClass() {
        int round = indexHyBid + 75;
        seedHyBid = round % 128;
        Class<HyBid> sdkClass = HyBid.class;
        if (round % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return sdkClass;
    }

    @Override
    public Record.KeyPair getConfigPair() {
        // Both decoded strings are interned, so equal results share one canonical instance.
        Record.KeyPair pair = new Record.KeyPair(decodeHyBid("")
                .intern(), decodeHyBid("").intern());
        int round = seedHyBid + 117;
        indexHyBid = round % 128;
        return pair;
    }

    @Override
    public ScriptBridge createAdapter(IAgent agent) {
        // The adapter gets the decoded string and the agent. Nothing is cached, so each call
        // decodes again and builds a new adapter.
        HyBidAdapter adapter = new HyBidAdapter(decodeHyBid("").intern(), agent);
        int round = seedHyBid + 29;
        indexHyBid = round % 128;
        if (round % 2 != 0) {
            int zero = 0 / 0;
        }
        return adapter;
    }

    @Override
    public String getVersion() {
        int round = seedHyBid + 63;
        indexHyBid = round % 128;
        String version = decodeHyBid("").intern();
        int next = seedHyBid + 1;
        indexHyBid = next % 128;
        return version;
    }

    /**
     * Decodes an obfuscated string constant.
     */
    private static String decodeHyBid(String encoded) {
        // Empty input returns at once, before any array is built, so the pair loop and the length
        // read below run only for non-empty input.
        if (encoded.isEmpty()) return "";
        int round = indexHyBid + 7;
        seedHyBid = round % 128;
        char[] data = null;
        if (encoded != null) {
            int next = indexHyBid + 91;
            seedHyBid = next % 128;
            data = encoded.toCharArray();
            if (next % 2 == 0) {
                ((HyBidProvider) null).superHashCode();
            }
        }

        // The loop steps by two and reads data[i + 1], so an odd-length input throws
        // ArrayIndexOutOfBoundsException on its last char.
        char[] buf = new char[data.length];
        char[] key = new char[2];
        for (int i = 0; i < data.length; i += 2) {
            int step = seedHyBid + 91;
            indexHyBid = step % 128;
            key[0] = data[i];
            key[1] = data[i + 1];
            // decrypt works in place on the two-char key array. The array is reused for every
            // pair, so its result must be copied into buf before the next pair overwrites it.
            BlockDecoder.decrypt(key, xorKeyHyBidB, xorKeyHyBidC, xorKeyHyBidA, xorKeyHyBidD);
            buf[i] = key[0];
            buf[i + 1] = key[1];
        }

        // The first decoded char holds the string length
        char length = buf[0];
        // Skips the length char and takes that many chars. For example, a 6-char buffer with
        // buf[0] == 4 yields chars 1 to 4 and drops the last char. A length above buf.length - 1
        // throws StringIndexOutOfBoundsException.
        return new String(buf, 1, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
