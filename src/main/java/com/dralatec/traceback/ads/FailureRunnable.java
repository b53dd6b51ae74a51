/*
 * Reports a failed request to a ResponseListener on the main thread. RequestTask creates it when
 * provide() returned null or a status of 400 or more. safeRun turns the response into a message
 * made of a decoded prefix followed by the status code, and passes the response and message to
 * onFailure. decrypt builds that prefix from the static table and seed.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * A utility class used by {@link RequestTask}
 */
final class FailureRunnable extends SafeRunnable {

    /**
     * May be null when the provider returned no response; safeRun checks it before reading the
     * status.
     */
    private HttpResponse http;
    private ResponseListener listener;

    private static int counter;
    private static boolean _flag;
    private static char[] table;
    private static int seed;
    private static int cursor;
    private static boolean enabled;

    static {
        counter = 1;
        cursor = 0;
        seed = 77;
        enabled = true;
        _flag = true;
        table = new char[]{};
    }

    FailureRunnable(HttpResponse http, ResponseListener listener) {
        this.http = http;
        this.listener = listener;
    }

    @Override
    public final void safeRun() throws Exception {
        int n = cursor + 67;
        counter = n % 128;
        int code;
        int state;
        if (n % 2 == 0) {
            HttpResponse response = http;

            try {
                int n2 = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }

            if (response != null) {
                state = 83;
            } else {
                state = 61;
            }

            if (state == 83) {
                code = http.getInfo().getStatusCode();
            } else {
                code = -1;
            }
        } else if ((http != null ? 1 : 0) != 0) {
            code = http.getInfo().getStatusCode();
        } else {
            code = -1;
        }

        String error = decrypt(127, null, (String) null, "").intern() + code;
        // The response is passed on even when null, so the listener gets the same object
        // RequestTask saw.
        listener.onFailure(http, error);
        int n3 = cursor + 125;
        counter = n3 % 128;
        int n4 = n3 % 2;
    }

    /**
     * Walks its input backwards: result[i] takes the element at length - 1 - i, shifts it by
     * offset to index table, and subtracts seed from the char found there. With _flag set, the
     * bytes of encoded are used; the other branches read the chars of text or the codes array
     * instead.
     */
    private static String decrypt(int offset, int[] codes, String text, String encoded) {
        // An empty encoded returns at once, before any table lookup.
        if (encoded.isEmpty()) return "";
        try {
            int n = cursor + 77;
            counter = n % 128;
            int n1 = n % 2;
            // ISO-8859-1 gives one byte per char, but Java bytes are signed, so chars above 127
            // become negative values before offset is added.
            byte[] byteData = encoded != null ? encoded.getBytes("ISO-8859-1") : (byte[]) null;
            char[] charData = (char[]) (text != null ? text.toCharArray() : null);
            char[] alphabet = table;
            int shift = seed;
            if (_flag) {
                int length = byteData.length;
                char[] result = new char[length];
                int i = 0;

                while ((i < length ? 0 : 1) == 0) {
                    result[i] = (char) (alphabet[byteData[length - 1 - i] + offset] - shift);
                    ++i;
                }

                return new String(result);
            } else if ((enabled ? 82 : 64) != 64) {
                int n2 = counter + 39;
                cursor = n2 % 128;
                n2 = n2 % 2;
                int length = charData.length;
                char[] result = new char[length];
                int i = 0;

                while ((i < length ? 0 : 1) == 0) {
                    result[i] = (char) (alphabet[charData[length - 1 - i] - offset] - shift);
                    ++i;
                }

                return new String(result);
            } else {
                int length = codes.length;
                char[] result = new char[length];
                int i = 0;

                while ((i < length ? 55 : 27) != 27) {
                    int n2 = cursor + 1;
                    counter = n2 % 128;
                    int n3 = n2 % 2;
                    result[i] = (char) (alphabet[codes[length - 1 - i] - offset] - shift);
                    ++i;
                }

                String decoded = new String(result);
                int n4 = counter + 105;
                cursor = n4 % 128;
                n4 = n4 % 2;
                return decoded;
            }
        } catch (Throwable e) {
            // rethrow lets checked exceptions such as UnsupportedEncodingException escape
            // unchanged without a throws clause on decrypt.
            throw rethrow(e);
        }
    }

    /**
     * The unchecked cast to T makes the compiler treat the throw as unchecked; no value is ever
     * returned, and the RuntimeException return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
