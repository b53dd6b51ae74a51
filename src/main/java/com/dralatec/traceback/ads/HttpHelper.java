/*
 * Sends HTTP requests and packs each reply into an HttpResponse holding the body, status code,
 * status message and elapsed milliseconds. sendJson signs the JSON through HmacEncoder, splices
 * the signature into the body in encodeRequestBody, may GZIP it, writes it, and then reads the
 * reply through readResponse; fetch only reads. Both log failures with TraceLogger and return null
 * rather than throwing. Request methods, header strings, the charset and log text all come from
 * decode, which reads slices of one shared 169-char table.
 */
package com.dralatec.traceback.ads;

import com.safedk.android.internal.partials.SoomlaNetworkBridge;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HTTP helpers.
 * Request bodies carry a signature and are GZIP-compressed when
 * longer than 256 characters.
 */
public final class HttpHelper {

    /**
     * Sends JSON to a URL and returns an HttpResponse object containing
     * the response body, status code and status message.
     * The connection is only disconnected when the status code is 400 or higher.
     *
     * @param json JSON payload to send
     * @param url Target URL
     * @return HttpResponse object or null on error
     */
    public static HttpResponse sendJson(JSONObject json, String url) {
        HttpURLConnection conn = null;
        try {
            URL target = new URL(url);
            conn = (HttpURLConnection) target.openConnection();
            conn.setRequestMethod(decode('\udca5', 88, 4).intern());
            // Sets one request header whose name and value both come from decode; like every
            // header, it must be set before connect() runs.
            conn.setRequestProperty(decode('\0', 92, 12).intern(),
                    decode('\0', 104, 31).intern());
            conn.setUseCaches(false);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            // The connect and read timeouts are each 60,000 ms.
            conn.setConnectTimeout(60 * 1000);
            conn.setReadTimeout(60 * 1000);

            // Build signed payload and possibly compress if large
            byte[] bytes = encodeRequestBody(conn, json);

            // The timing covers connecting, writing the body and reading the whole reply.
            long start = Uploader.elapsedRealtimeMillis();
            DataOutputStream os = null;
            try {
                conn.connect();
                os = new DataOutputStream(SoomlaNetworkBridge.urlConnectionGetOutputStream(conn));
                os.write(bytes);
                os.flush();
            } catch (Exception e) {
                // the stream is left open when an exception is thrown
                throw e;
            } catch (Throwable t) {
                try { if (os != null) os.close(); } catch (Exception ignored) {}
                throw t;
            }
            // This is reached only after a successful write, so os is non-null here.
            try { os.close(); } catch (Exception ignored) {}

            // For a status of 400 or higher, getInputStream throws, so readResponse logs and
            // returns null; json0 is then null, while getResponseCode below still reports the
            // status.
            String json0 = readResponse(conn);
            int statusCode = SoomlaNetworkBridge.httpUrlConnectionGetResponseCode(conn);
            String statusLine = conn.getResponseMessage();
            // Successful connections are left undisconnected, so HttpURLConnection may reuse the
            // underlying socket.
            if (statusCode >= 400) {
                SoomlaNetworkBridge.httpUrlConnectionDisconnect(conn);
            }
            return new HttpResponse(json0, statusCode, statusLine,
                    (Uploader.elapsedRealtimeMillis() - start));
        } catch (Exception et) {
            // Any failure, including a RuntimeException from gzipCompress, ends here, and callers
            // receive null.
            TraceLogger.errorUnchecked(decode('\ub2b8', 0, 8).intern(), decode('\uab8d', 8, 28).intern() + et.getLocalizedMessage(), et);
        }
        return null;
    }

    /**
     * Requests a url and returns an HttpResponse object containing the response body,
     * status code and status message.
     * The connection is only disconnected when the status code is 400 or higher.
     *
     * @param url Target URL
     * @return HttpResponse object or null on error
     */
    public static HttpResponse fetch(String url) {
        HttpURLConnection conn = null;
        try {
            URL target = new URL(url);
            conn = (HttpURLConnection) target.openConnection();
            // No body is written; readResponse below opens the connection implicitly, and no
            // timeouts are set, so the platform defaults apply.
            conn.setRequestMethod(decode('\u916e', 135, 3).intern());

            long start = Uploader.elapsedRealtimeMillis();
            String json0 = readResponse(conn);
            int statusCode = SoomlaNetworkBridge.httpUrlConnectionGetResponseCode(conn);
            String statusLine = conn.getResponseMessage();
            if (statusCode >= 400) {
                SoomlaNetworkBridge.httpUrlConnectionDisconnect(conn);
            }
            return new HttpResponse(json0, statusCode, statusLine,
                    (Uploader.elapsedRealtimeMillis() - start));
        } catch (Exception et) {
            TraceLogger.errorUnchecked(decode('\ub2b8', 0, 8).intern(), decode('\u8165', 36, 27).intern() + et.getLocalizedMessage(), et);
        }
        return null;
    }

    // --------------------------------------------------------------------
    // Internals
    // --------------------------------------------------------------------

    private static byte[] encodeRequestBody(HttpURLConnection conn, JSONObject data)
            throws JSONException, UnsupportedEncodingException {
        String message = data.toString();
        String sig = HmacEncoder.hmacBase64(message);

        // Drop everything from the last '}' so the signature can be appended
        String trimmedData = message.substring(0, message.lastIndexOf('}'));
        String payload = trimmedData
                + decode('\u94a6', 160, 7).intern()
                + sig
                + decode('\u951a', 167, 2).intern();
        byte[] bytes = payload.getBytes(decode('\0', 63, 5).intern());

        // The threshold is measured in chars, not encoded bytes: a 300-char payload is compressed,
        // while one of exactly 256 chars is not.
        if (isLargePayload(payload)) {
            conn.setRequestProperty(decode('\0', 68, 16).intern(),
                    decode('\0', 84, 4).intern());
            bytes = gzipCompress(bytes);
        }
        return bytes;
    }

    private static String readResponse(HttpURLConnection conn) {
        InputStream is = null;
        BufferedReader rd = null;
        try {
            is = SoomlaNetworkBridge.urlConnectionGetInputStream(conn);
            rd = new BufferedReader(new InputStreamReader(is));
            String line;
            StringBuffer response = new StringBuffer();
            while ((line = rd.readLine()) != null) {
                // readLine strips line terminators and lines are rejoined with '\r', so "a\nb\n"
                // comes back as "a\rb".
                if (response.length() > 0) {
                    response.append('\r');
                }
                response.append(line);
            }
            return response.toString();
        } catch (Exception e) {
            // On failure the method returns null instead of partial text.
            TraceLogger.errorUnchecked(decode('\ub2b8', 0, 8).intern(), decode('\0', 138, 22).intern(), e);
        } finally {
            try { if (is != null) is.close(); } catch (Exception ignored) {}
            try { if (rd != null) rd.close(); } catch (Exception ignored) {}
        }
        return null;
    }

    private static boolean isLargePayload(String s) {
        // The comparison is strict, so 257 or more chars counts as large.
        return s.length() > 256;
    }

    private static byte[] gzipCompress(byte[] raw) {
        GZIPOutputStream gzos = null;
        try {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            gzos = new GZIPOutputStream(os);
            gzos.write(raw);
            gzos.flush();
            // close(), not flush(), writes the GZIP trailer, so it must come before toByteArray;
            // setting gzos to null then stops finally from closing it a second time.
            gzos.close();
            gzos = null;
            return os.toByteArray();
        } catch (Exception x) {
            // The checked exception is wrapped so that the signature needs no throws clause;
            // sendJson's catch still turns it into a null return.
            throw new RuntimeException(x);
        } finally {
            try {
                if (gzos != null) {
                    gzos.close();
                }
            } catch (Exception ex) {
                // Ignore
            }
        }
    }

    /**
     * Null-safe: a null response, which both request methods return on failure, yields a null
     * body.
     */
    public static String extractBody(HttpResponse response) {
        return response != null
                ? response.getJson()
                : null;
    }

    private static final long TRACEBACK_DRIFT = -8130113759448443169L;
    private static final char[] TRACEBACK_CIPHER = new char[169];

    /**
     * Each call reads the slice TRACEBACK_CIPHER[offset .. offset+length-1], which must fit within
     * 169 chars; for example, offset 167 with length 2 ends at index 168, the last slot.
     */
    private static String decode(char key, int offset, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Because * binds tighter than ^, i * TRACEBACK_DRIFT is computed first as a long,
            // which may wrap. It is then XORed with the table char and the key, and the (char)
            // cast keeps only the low 16 bits.
            chars[i] = (char) (int) (TRACEBACK_CIPHER[offset + i] ^ i * TRACEBACK_DRIFT ^ key);
        }
        return new String(chars);
    }
}
