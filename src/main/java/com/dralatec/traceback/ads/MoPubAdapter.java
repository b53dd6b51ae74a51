package com.dralatec.traceback.ads;

import com.mopub.common.MoPub;
import com.dralatec.traceback.IAgent;

public final class MoPubAdapter implements NetworkDescriptor {
    private static char[] alphabet = {};
    // Counters stepped on every call; their parity picks the branch taken.
    private static int cursor = 0;
    private static int stage = 1;

    @Override
    public final String getName() {
        cursor = (stage + 57) % 128;
        String name = decode(null, new int[]{}, true).intern();
        cursor = (stage + 9) % 128;
        if (cursor % 2 == 0) {
            return name;
        }
        // Throws ArithmeticException on this path.
        int quotient = 14 / 0;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        cursor = (stage + 81) % 128;
        Class<MoPub> cls = MoPub.class;
        if (cursor % 2 != 0) {
            int quotient = 98 / 0;
        }
        stage = (cursor + 123) % 128;
        if (stage % 2 == 0) {
            ((MoPubAdapter) null).superHashCode();
            return cls;
        }
        return cls;
    }

    @Override
    public final Record.KeyPair getConfigPair() {
        Record.KeyPair keyPair = new Record.KeyPair(decode("", new int[]{}, true).intern(), decode("", new int[]{}, false).intern());
        stage = (cursor + 21) % 128;
        if (stage % 2 != 0) {
            return keyPair;
        }
        int quotient = 50 / 0;
        return keyPair;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        MoPubEventBridge moPubEventBridge = new MoPubEventBridge(decode("", new int[]{}, false).intern(), agent);
        stage = (cursor + 123) % 128;
        if (stage % 2 != 0) {
            return moPubEventBridge;
        }
        // Throws NullPointerException on this path.
        int length = ((Object[]) null).length;
        return moPubEventBridge;
    }

    @Override
    public final String getVersion() {
        cursor = (stage + 115) % 128;
        String version = decode("", new int[]{}, false).intern();
        cursor = (stage + 41) % 128;
        if (cursor % 2 == 0) {
            return version;
        }
        int length = ((Object[]) null).length;
        return version;
    }

    // Decodes an obfuscated string constant from a slice of the alphabet.
    private static String decode(String str, int[] params, boolean reverse) {
        if (params.length == 0) return "";
        try {
            byte[] bits = str != null ? str.getBytes("") : null;
            int i = 0;
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] source = alphabet;
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            if (bits != null) {
                cursor = (stage + 77) % 128;
                char[] decoded;
                int j;
                char previous;
                if (cursor % 2 != 0) {
                    decoded = new char[length];
                    j = 1;
                    previous = '\u0001';
                } else {
                    decoded = new char[length];
                    j = 0;
                    previous = '\0';
                }
                for (; j < length; j++) {
                    if (bits[j] == 1) {
                        decoded[j] = (char) ((chars[j] << 1) + 1 - previous);
                    } else {
                        decoded[j] = (char) ((chars[j] << 1) - previous);
                    }
                    previous = decoded[j];
                }
                cursor = (stage + 119) % 128;
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                stage = (cursor + 119) % 128;
                char[] reversed = new char[length];
                int j = 0;
                while (j < length) {
                    reversed[j] = chars[length - j - 1];
                    j++;
                    stage = (cursor + 73) % 128;
                }
                chars = reversed;
            }
            if (delta > 0) {
                while (i < length) {
                    stage = (cursor + 91) % 128;
                    if (stage % 2 != 0) {
                        chars[i] -= params[2];
                        i++;
                        continue;
                    }
                    chars[i] >>>= params[4];
                    i += 77;
                }
            }
            return new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
