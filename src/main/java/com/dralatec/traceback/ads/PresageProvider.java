/*
 * Implements NetworkDescriptor for the Presage ad network. getSdkClass returns Presage, the name,
 * key pair and version come from decodePresage, and createAdapter builds a PresageBridge around a
 * decoded string and the agent. decodePresage uses the first input char as a key and turns each
 * later char into one output char. Every method shares and rewrites the two static counters.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;

/**
 * Describes the Presage network, backed by {@link Presage}.
 */
public final class PresageProvider implements NetworkDescriptor {

    // Round counters updated on every call; their parities never change.
    private static int keyIndexPresage = 0;
    private static int seedPresage = 1;

    /**
     * Only the low 16 bits of this mask reach a decoded char, because the XOR result is cast to
     * char.
     */
    private static long xorMaskPresage = 8264057448876920535L;

    @Override
    public String getName() {
        int round = keyIndexPresage + 85;
        seedPresage = round % 128;
        String name = decodePresage("")
                .intern();
        if (round % 2 == 0) {
            ((PresageProvider) null).superHashCode();
        }
        return name;
    }

    @Override
    public Class getSdkClass() {
        int round = keyIndexPresage + 75;
        seedPresage = round % 128;
        Class<Presage> sdkClass = Presage.class;
        if (round % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int next = keyIndexPresage + 3;
        seedPresage = next % 128;
        return sdkClass;
    }

    @Override
    public Record.KeyPair getConfigPair() {
        Record.KeyPair pair = new Record.KeyPair(decodePresage("")
                .intern(), decodePresage("").intern());
        int round = seedPresage + 11;
        keyIndexPresage = round % 128;
        if (round % 2 != 0) {
            ((PresageProvider) null).superHashCode();
        }
        return pair;
    }

    @Override
    public ScriptBridge createAdapter(IAgent agent) {
        // Nothing is cached, so each call decodes the string again and returns a new bridge.
        PresageBridge bridge = new PresageBridge(decodePresage("").intern(), agent);
        int round = keyIndexPresage + 109;
        seedPresage = round % 128;
        return bridge;
    }

    @Override
    public String getVersion() {
        int round = keyIndexPresage + 49;
        seedPresage = round % 128;
        String version = decodePresage("").intern();
        int next = keyIndexPresage + 121;
        seedPresage = next % 128;
        return version;
    }

    /**
     * Decodes an obfuscated string constant; the first char is the key.
     */
    private static String decodePresage(String encoded) {
        // Empty input returns at once. A one-char input holds only the key char, so it gives a
        // zero-length buffer and an empty string.
        if (encoded.isEmpty()) return "";
        int round = keyIndexPresage + 115;
        seedPresage = round % 128;
        char[] arr = null;
        if (encoded != null) {
            arr = encoded.toCharArray();
            int next = seedPresage + 9;
            keyIndexPresage = next % 128;
        }
        // The key char is not part of the output, so the buffer is one char shorter than the input
        // and output char i - 1 comes from input char i.
        char k = arr[0];
        char[] buf = new char[arr.length - 1];
        int i = 1;
        while (i < arr.length) {
            int step = keyIndexPresage + 103;
            seedPresage = step % 128;
            if (step % 2 != 0) {
                // Multiplication binds before XOR. For example, with k = 3 and i = 2, arr[2] is
                // XORed with 6 and then with the mask.
                buf[i - 1] = (char) (arr[i] ^ i * k ^ xorMaskPresage);
                i++;
                continue;
            }
            buf[i * 0] = (char) ((arr[i] & i + k) - xorMaskPresage);
            i += 18;
        }
        return new String(buf);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
