/*
 * Holds HTTP requests until the device is connected, and can be switched into a state where it
 * refuses new ones. request checks the channel, wraps the JSON body and channel in a JsonProvider
 * and passes it to execute, which starts a RequestTask through Uploader unless start() has already
 * run. The ConnectivityReceiver in store is shared with RequestTask and StoreCallback, which read
 * its connection state and add or remove callbacks on it. The static tag is the log tag for this
 * class and for RequestTask.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * A utility class dealing with connection state: it will save a request and execute it after
 * connection has been re-established.
 */
public final class ConnectivityMonitor {
    /**
     * Built from the application context in the constructor; RequestTask and StoreCallback reach
     * it through their monitor field to check connectivity and to add or remove listeners.
     */
    ConnectivityReceiver store;
    static int counter;
    private static int[] key;
    static int cursor;
    static String tag;
    /**
     * Set by start() and never cleared; once true, execute logs an error instead of sending.
     */
    private boolean started;

    static {
        cursor = 1;
        // Must run before decode, because decode clones key; with key still null the clone would
        // throw.
        initKey();
        // Interned once here and shared as the log tag by every log call in this class and in
        // RequestTask.
        tag = decode(new int[]{}, 14).intern();
        int n = counter + 77;
        cursor = n % 128;
        if ((n % 2 == 0 ? 9 : 48) != 48) ((ConnectivityMonitor) null).hashCode();
    }

    public ConnectivityMonitor(Context ctx) {
        started = false;
        ctx.getApplicationContext();
        // Passing the application context rather than ctx keeps the receiver from holding on to an
        // Activity or other short-lived context.
        store = new ConnectivityReceiver(ctx.getApplicationContext());
    }

    public final ConnectivityReceiver getStore() {
        int n = cursor + 31;
        counter = n % 128;
        ConnectivityReceiver receiver;
        if ((n % 2 != 0 ? 4 : 25) != 25) {
            receiver = store;
            int n1 = 43 / 0;
        } else {
            receiver = store;
        }
        return receiver;
    }

    /**
     * Unregisters the receiver; requests made after this call are rejected with an error log.
     */
    public final void start() {
        int n = cursor + 123;
        counter = n % 128;
        if (n % 2 != 0) {

        }
        // The flag is set after unregistering, so any later call to execute, including one from a
        // StoreCallback, is rejected.
        store.unregister();
        started = true;
        int n1 = cursor + 51;
        counter = n1 % 128;
        int n2 = n1 % 2;
    }

    /**
     * This method sends an http request with a supplied JSON data and channel.
     *
     * @param data       the body
     * @param channel    the channel name that the message should be sent on
     * @param onResponse will be invoked when a response is received or an error occurred.
     */
    public final void request(String channel, JSONObject data, ResponseListener onResponse) {
        int n = counter + 95;
        cursor = n % 128;
        int n1 = n % 2;
        // A null or empty channel, both caught by TextUtils.isEmpty, only logs a verbose message;
        // onResponse is never called, so the caller gets no callback at all.
        if ((TextUtils.isEmpty(channel) ? 85 : 13) != 13) {
            int n2 = counter + 5;
            cursor = n2 % 128;
            String text;
            String text1;
            if ((n2 % 2 == 0 ? 0 : 1) != 0) {
                text = tag;
                text1 = decode(new int[]{}, 77);
            } else {
                text = tag;
                text1 = decode(new int[]{}, 104);
            }
            TraceLogger.verbose(text, text1.intern());
        } else {
            // The provider defers the network call; nothing is sent until RequestTask calls
            // provide() on its background thread.
            ResponseProvider provider = new JsonProvider(data, channel);
            execute(onResponse, provider);
        }
    }

    /**
     * Package-private so StoreCallback can retry through the same gate: while started is false
     * each call runs a new RequestTask with resp and prov, and once it is true only an error is
     * logged and resp is never invoked.
     */
    final void execute(ResponseListener resp, ResponseProvider prov) {
        int n = counter + 13;
        cursor = n % 128;
        label:
        {
            if (n % 2 == 0) {
                boolean b = started;
                int notStarted;
                try {
                    int n1 = ((Object[]) null).length;
                    notStarted = b ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }

                if (notStarted == 0) {
                    break label;
                }
            } else if ((started ? 0 : 1) == 0) {
                break label;
            }

            // A fresh task per call is needed because an AsyncTask instance can be executed only
            // once.
            Uploader.executeTask(new RequestTask(this), resp, prov);
            return;
        }

        TraceLogger.errorNoCheck(tag, decode(new int[]{}, 63).intern());
        int n2 = counter + 77;
        cursor = n2 % 128;
        int n3 = n2 % 2;
    }

    /**
     * Lets RequestTask perform a request without knowing how it is built; request uses
     * JsonProvider as the implementation.
     */
    interface ResponseProvider {
        /**
         * Provides an http response.
         */
        HttpResponse provide();
    }

    // Deciphers an embedded string with the block cipher and the key table.
    private static String decode(int[] data, int len) {
        int n = counter + 31;
        cursor = n % 128;
        char[] block;
        char[] buffer;
        Object keyClone;
        if ((n % 2 == 0 ? 29 : 51) != 29) {
            block = new char[4];
            // The buffer holds at least len chars so the final String can take len of them even
            // when data is short; for example 3 ints with len 14 gives max(6, 14) = 14.
            buffer = new char[Math.max(data.length << 1, len)];
            // Each call works on its own copy, so whatever transform does to the array leaves the
            // shared key unchanged.
            keyClone = key.clone();
        } else {
            block = new char[3];
            buffer = new char[data.length / 0];
            keyClone = key.clone();
        }

        char[] inData = block;
        char[] outData = buffer;
        int[] keyCopy = (int[]) keyClone;
        int i = 0;

        // Each pass consumes data[i] and data[i + 1], so data.length must be even; an odd length
        // would read past the end.
        while ((i < data.length ? 37 : 33) != 33) {
            // Each int is split into its high and low 16 bits, giving four chars per block; ints
            // 0x00410042 and 0x00430044 give 0x41, 0x42, 0x43, 0x44 before transform.
            inData[0] = (char) (data[i] >> 16);
            inData[1] = (char) data[i];
            inData[2] = (char) (data[i + 1] >> 16);
            inData[3] = (char) data[i + 1];
            BlockCipher.transform(inData, keyCopy, false);
            // Output starts at i * 2 because every int yields two chars; after passes at i = 0 and
            // i = 2, eight chars are filled.
            outData[i << 1] = inData[0];
            outData[(i << 1) + 1] = inData[1];
            outData[(i << 1) + 2] = inData[2];
            outData[(i << 1) + 3] = inData[3];

            ++i;
            ++i;
        }

        // Only the first len chars form the result, dropping whatever the last block left beyond
        // it.
        String result = new String(outData, 0, len);
        int n1 = counter + 107;
        cursor = n1 % 128;
        if (n1 % 2 == 0) {
            int n2 = 40 / 0;
        }

        return result;
    }

    static void initKey() {
        key = new int[]{};
    }
}
