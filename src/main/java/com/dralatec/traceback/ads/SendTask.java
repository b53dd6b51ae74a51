package com.dralatec.traceback.ads;

import android.os.AsyncTask;
import android.text.TextUtils;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

import org.json.JSONObject;

final class SendTask extends AsyncTask<Object, Object, Object> {

    final SendCallback callback;

    SendTask(SendCallback callback) {
        this.callback = callback;
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            String url = (String) params[0];
            Record record = (Record) params[1];
            String key = (String) params[2];
            StringCallback listener = (StringCallback) params[3];

            if (!callback.outer.connectivity.getStore().isConnected()) {
                callback.outer.connectivity.getStore().addListener(new RetryListener(this, record, listener));
                return null;
            }

            String response;
            try {
                HttpResponse httpResponse = HttpHelper.fetch(url);
                if (httpResponse != null && httpResponse.getInfo().getStatusCode() == 200) {
                    response = HttpHelper.extractBody(httpResponse);

                    JSONObject json = new JSONObject(response);
                    String content = json.optString(decodeString('\0', 131, 3).intern());

                    // without content the body is used as it is
                    if (!TextUtils.isEmpty(content)) {
                        String iv = json.optString(decodeString('\uf4d4', 134, 2).intern());
                        String decryptionKey = json.optString(decodeString('\0', 136, 4).intern());
                        response = Uploader.decryptString(content, DeferredSender.decryptionSecret, iv, decryptionKey);
                    }

                    CharsetEncoder encoder = Charset.forName(decodeString('\0', 41, 8).intern()).newEncoder();
                    if (encoder.canEncode(response)) {
                        if (!TextUtils.isEmpty(response)) {
                            // write response in cache
                            callback.outer.uploader.putWithTimestamp(key, response);

                            // notify listener with the response
                            ThreadHelper.postToMainThread(new ResultRunnable(listener, response));
                        }
                    } else {
                        SdkLogger.logDebug(decodeString('\u5184', 0, 8).intern(), decodeString('\0', 49, 22).intern() + url + decodeString('\uaf8b', 71, 23).intern(), null);
                    }

                } else if (!callback.outer.connectivity.getStore().isConnected()) {
                    callback.outer.connectivity.getStore().addListener(new RetryListener(this, record, listener));
                } else if (httpResponse.getInfo().getStatusCode() != 403 && httpResponse.getInfo().getStatusCode() != 404) {
                    return null;
                } else if (!url.contains(decodeString('\0', 94, 4).intern())) {
                    return null;
                } else {
                    record.disable();
                    // send the record again
                    callback.outer.send(record, listener);
                }
            } catch (Exception e) {
                if (!callback.outer.connectivity.getStore().isConnected()) {
                    callback.outer.connectivity.getStore().addListener(new RetryListener(this, record, listener));
                } else {
                    SdkLogger.logDebug(decodeString('\u5184', 0, 8).intern(), decodeString('\0', 98, 33).intern() + url, e);
                }
            }

        } catch (Exception e) {
            SdkLogger.logDebug(decodeString('\u5184', 0, 8).intern(), decodeString('\0', 8, 33).intern(), e);
        }

        return null;
    }

    private static long decodeKey = 8155951504521124782l;

    private static String decodeString(char min, int shift, int endianness) {
        char[] buffer = new char[endianness];
        final long KEY = decodeKey;

        for (int idx = 0; idx < endianness; idx++) {
            int value = (int) (encodedChars[shift + idx] ^ (KEY * idx) ^ min);
            buffer[idx] = (char) value;
        }

        return new String(buffer);
    }

    private static char[] encodedChars = new char[140];
}
