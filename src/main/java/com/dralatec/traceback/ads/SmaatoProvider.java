/*
 * Implements NetworkDescriptor for the Smaato ad network. getSdkClass returns SmaatoSdk, and the
 * name, config key pair, adapter argument and version are decoded by decodeSmaato. decodeSmaato
 * reads its input values from the end backward, offsets each by a bias to find an entry in the
 * static ref table, and subtracts shiftSmaato from that entry. Two static flags choose where the
 * values come from: the key's bytes, an int array, or the seed's chars. Each call also rewrites
 * the shared static counters.
 */
package com.dralatec.traceback.ads;

import com.smaato.sdk.core.SmaatoSdk;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;

/**
 * Describes the Smaato network, backed by {@link SmaatoSdk}.
 *
 * <p>Strings are stored as reversed indices into a lookup table.</p>
 */
public final class SmaatoProvider implements NetworkDescriptor {

    // Round counters updated on every call; their parities never change.
    private static int indexSmaato = 0;
    private static int seedSmaato = 1;

    /**
     * These flags select the decodeSmaato branch. With useReverseSmaato set, the key bytes are
     * used and the other two inputs are ignored. Otherwise useCharsSmaato chooses the seed chars
     * over the indices array.
     */
    private static boolean useReverseSmaato = true;
    private static boolean useCharsSmaato = true;
    /**
     * Subtracted from every table entry that decodeSmaato looks up. For example, an entry of 210
     * gives char 100.
     */
    private static int shiftSmaato = 110;

    /**
     * Lookup table shared by all decodeSmaato branches. An index outside it throws
     * ArrayIndexOutOfBoundsException.
     */
    private static char[] ref = {};

    @Override
    public String getName() {
        int round = seedSmaato + 31;
        indexSmaato = round % 128;
        // Every call passes bias 127 and null for both indices and seed, so only the key-bytes
        // branch can decode these calls.
        String name = decodeSmaato(127, null, null,
                "")
                .intern();
        int next = seedSmaato + 103;
        indexSmaato = next % 128;
        return name;
    }

    @Override
    public Class getSdkClass() {
        int round = seedSmaato + 91;
        indexSmaato = round % 128;
        Class<SmaatoSdk> sdkClass = SmaatoSdk.class;
        int next = indexSmaato + 45;
        seedSmaato = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return sdkClass;
    }

    @Override
    public Record.KeyPair getConfigPair() {
        Record.KeyPair pair = new Record.KeyPair(decodeSmaato(127, null, null,
                "")
                .intern(), decodeSmaato(127, null, null, "").intern());
        int round = seedSmaato + 23;
        indexSmaato = round % 128;
        if (round % 2 != 0) {
            int zero = 36 / 0;
        }
        return pair;
    }

    @Override
    public ScriptBridge createAdapter(IAgent agent) {
        SmaatoAdapter adapter = new SmaatoAdapter(decodeSmaato(127, null, null, "").intern(), agent);
        int round = indexSmaato + 105;
        seedSmaato = round % 128;
        return adapter;
    }

    @Override
    public String getVersion() {
        int round = seedSmaato + 85;
        indexSmaato = round % 128;
        String version = decodeSmaato(127, null, null, "").intern();
        int next = seedSmaato + 27;
        indexSmaato = next % 128;
        return version;
    }

    /**
     * Decodes an obfuscated string constant from reversed table indices.
     */
    private static String decodeSmaato(int bias, int[] indices, String seed, String key) {
        if (key.isEmpty()) return "";
        byte[] keyBytes;
        try {
            // The charset is given by name, so an unknown name raises the checked
            // UnsupportedEncodingException. sneakyThrow rethrows it without a throws clause.
            keyBytes = key != null ? key.getBytes("") : null;
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
        char[] abc = null;
        if (seed != null) {
            int round = indexSmaato + 105;
            seedSmaato = round % 128;
            abc = seed.toCharArray();
            if (round % 2 == 0) {
                int zero = 99 / 0;
            }
        }
        char[] _ref = ref;
        int _bias = shiftSmaato;

        if (useReverseSmaato) {
            int len = keyBytes.length;
            char[] outs = new char[len];
            for (int i = 0; i < len; ++i) {
                // Output char i comes from key byte len - 1 - i plus the bias, so the string comes
                // out reversed. With bias 127, the bytes {5, 9} give ref[136] and then ref[132],
                // each minus the shift. Bytes are signed, so a byte of -100 reads ref[27].
                outs[i] = (char) (_ref[keyBytes[len - 1 - i] + bias] - _bias);
            }
            String result = new String(outs);
            int round = indexSmaato + 59;
            seedSmaato = round % 128;
            return result;
        } else if (!useCharsSmaato) {
            int len = indices.length;
            char[] outs = new char[len];
            for (int i = 0; i < len; ++i) {
                // This branch subtracts the bias instead of adding it. With bias 127, an index of
                // 130 reads ref[3].
                outs[i] = (char) (_ref[indices[len - 1 - i] - bias] - _bias);
            }
            return new String(outs);
        } else {
            int round = indexSmaato + 7;
            seedSmaato = round % 128;
            int len = abc.length;
            char[] outs = new char[len];
            int next = indexSmaato + 47;
            seedSmaato = next % 128;
            for (int i = 0; i < len; ++i) {
                int step = indexSmaato + 49;
                seedSmaato = step % 128;
                // Works like the index branch but on the seed's chars, also read back to front.
                // Chars are unsigned, so the index is never below -bias.
                outs[i] = (char) (_ref[abc[len - 1 - i] - bias] - _bias);
            }
            return new String(outs);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
