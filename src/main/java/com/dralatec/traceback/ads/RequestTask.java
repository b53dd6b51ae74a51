/*
 * Runs one request off the main thread and routes its outcome back to the listener. doInBackground
 * takes the listener and provider from params. If the monitor's receiver reports no connection, it
 * registers a StoreCallback and ends, leaving the retry to that callback. Otherwise it calls
 * provide() and posts a DeliverRunnable for a status under 400, a FailureRunnable for null or
 * error statuses, or an inline runnable when provide() throws, all through
 * ThreadHelper.runOnMainThread. decode builds the log and error prefixes.
 */
package com.dralatec.traceback.ads;

import android.os.AsyncTask;

import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.ads.ConnectivityMonitor.ResponseProvider;

/**
 * An AsyncTask that receives {@link ResponseListener} and {@link ResponseProvider}. If a
 * connection is currently active, it simply perform the request
 * (via the provider) and pass it to the listener; otherwise, it will register a callback for
 * when a connection is established.
 */
final class RequestTask extends AsyncTask<Object, Object, Object> {
    /**
     * Read by StoreCallback to reach the receiver and to resubmit through execute.
     */
    final ConnectivityMonitor monitor;
    private static int counter = 1;
    private static int flag;
    private static char mask = 5;
    private static char[] table = {};

    RequestTask(ConnectivityMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        label1:
        {
            ResponseListener resp;
            ResponseProvider provider;
            label2:
            {
                int n = flag + 63;
                counter = n % 128;
                if ((n % 2 == 0 ? 83 : 4) != 83) {
                    // params[0] is the listener and params[1] the provider, so whatever submits
                    // this task must pass them in that order.
                    resp = (ResponseListener) params[0];
                    provider = (ResponseProvider) params[1];
                    if (monitor.store.isConnected()) {
                        break label2;
                    }
                } else {
                    resp = (ResponseListener) params[1];
                    provider = (ResponseProvider) params[1];
                    if (monitor.store.isConnected()) {
                        break label2;
                    }
                }

                // While offline the listener hears nothing yet; the StoreCallback later reruns the
                // request through execute, which creates a new task.
                monitor.store.addListener(new StoreCallback(this, resp, provider));
                break label1;
            }

            try {
                HttpResponse http = provider.provide();
                // Null and any status of 400 or more both count as failure: a 302 is delivered as
                // success, while a 404 goes to FailureRunnable.
                if (http != null && http.getInfo().getStatusCode() < 400) {
                    // The body is read here, on the background thread, only for the debug log; the
                    // listener receives the whole response.
                    String responseContent = HttpHelper.extractBody(http);
                    String s = decode(46, "", (byte) 51);
                    String message = s.intern() + responseContent;
                    TraceLogger.debugPlain(ConnectivityMonitor.tag, message);
                    ThreadHelper.runOnMainThread(new DeliverRunnable(resp, http));
                } else {
                    ThreadHelper.runOnMainThread(new FailureRunnable(http, resp));
                }
            } catch (Exception e) {
                String s1 = decode(30, "", (byte) 52);
                // Exceptions from provide() or the logging reach onFailure with a null response; a
                // null localized message shows up as "null" in the concatenation.
                final String error = s1.intern() + e.getLocalizedMessage();
                ThreadHelper.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        resp.onFailure(null, error);
                    }
                });
            }
        }

        int n1 = flag + 11;
        counter = n1 % 128;
        if ((n1 % 2 == 0 ? 45 : 77) != 77) {
            int length = ((Object[]) null).length;
            return null;
        } else {
            // Nothing is returned; the task reports only through the runnables it posts.
            return null;
        }
    }

    // Deciphers an embedded string pairwise through the character table.
    private static String decode(int length, String source, byte offset) {
        // An empty source skips decoding and returns length zero-valued chars.
        if (source.isEmpty()) return new String(new char[length]);
        Object chars = source;
        if ((source != null ? 83 : 77) != 77) {
            int n = counter + 59;
            flag = n % 128;
            int n1 = n % 2;
            chars = source.toCharArray();
        }

        char[] input = (char[]) chars;
        char[] alphabet = table;
        char key = mask;
        char[] output = new char[length];
        // For an odd length the last char is decoded alone by subtracting offset, and length
        // shrinks so the loop sees only whole pairs; length 7 decodes the pairs at 0, 2 and 4,
        // plus the char at 6.
        if ((length % 2 != 0 ? 0 : 1) != 1) {
            --length;
            output[length] = (char) (input[length] - offset);
        }

        int i = 0;
        if (length > 1) {
            int n = counter + 113;
            flag = n % 128;
            int n1 = n % 2;

            // In each pair, equal chars are only shifted by offset; otherwise the rules below use
            // the row and column that CharCipher gives each char under mask.
            while ((i < length ? 1 : 0) == 1) {
                char first = input[i];
                char second = input[i + 1];
                if (first == second) {
                    output[i] = (char) (first - offset);
                    output[i + 1] = (char) (second - offset);
                } else {
                    int row1 = CharCipher.row(first, key);
                    int col1 = CharCipher.col(first, key);
                    int row2 = CharCipher.row(second, key);
                    int col2 = CharCipher.col(second, key);
                    // Same column: each row goes through inverse before the table index is looked
                    // up, and the column is kept.
                    if (col1 == col2) {
                        int n2 = counter + 105;
                        flag = n2 % 128;
                        int n3 = n2 % 2;
                        row1 = CharCipher.inverse(row1, key);
                        row2 = CharCipher.inverse(row2, key);
                        row1 = CharCipher.lookup(row1, col1, key);
                        row2 = CharCipher.lookup(row2, col2, key);
                        output[i] = alphabet[row1];
                        output[i + 1] = alphabet[row2];
                    } else {
                        // Different row and column: the chars swap columns, so the first uses
                        // (row1, col2) and the second (row2, col1).
                        if (row1 != row2) {
                            int index1 = CharCipher.lookup(row1, col2, key);
                            int index2 = CharCipher.lookup(row2, col1, key);
                            output[i] = alphabet[index1];
                            output[i + 1] = alphabet[index2];
                            int n2 = flag + 53;
                            counter = n2 % 128;
                            n2 = n2 % 2;
                        } else {
                            // Same row: the columns go through inverse instead, and each row is
                            // kept.
                            col1 = CharCipher.inverse(col1, key);
                            col2 = CharCipher.inverse(col2, key);
                            int index1 = CharCipher.lookup(row1, col1, key);
                            int index2 = CharCipher.lookup(row2, col2, key);
                            output[i] = alphabet[index1];
                            output[i + 1] = alphabet[index2];
                            int n2 = flag + 99;
                            counter = n2 % 128;
                            n2 = n2 % 2;
                        }
                    }
                }

                i += 2;
            }
        }

        return new String(output);
    }
}
