/*
 * Wraps a Keeva store with plain (non-encrypted) key reads, writes, removals and query lookups.
 * Each of these has an async variant that queues the call on one background handler thread, which
 * is started lazily and shared by every instance. Read variants pass their result to a callback on
 * the main thread through ThreadHelper. putWithTimestamp stores a companion key holding the write
 * time, and isFresh reads that key to judge whether the value is older than a given age.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.dralatec.keeva.Keeva;
import com.dralatec.keeva.KeevaConfig;
import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;

public final class UploadClient {
    /**
     * Mixed into every char that decode produces; the cast to char keeps only its low 16 bits.
     */
    private static long xorKey = 6360967128261767937L;
    /**
     * Static, so every UploadClient posts to the same thread; it is created on the first
     * getHandler call and is never quit.
     */
    private static Handler handler;
    private Keeva keeva;

    public interface BooleanCallback {
        void onBooleanResult(boolean z);
    }

    public interface StringCallback {
        void onStringResult(String str);
    }

    public interface MapCallback {
        void onMapResult(HashMap<String, String> hashMap);
    }

    public interface ReadyCallback extends JsonHandler {
        void onReady();
    }

    /**
     * Synchronized so that concurrent first calls start only one HandlerThread.
     */
    public static synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread handlerThread = new HandlerThread(decode("").intern());
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
        return handler;
    }

    public UploadClient(Context context, String str, String str2) {
        // The flag is OR-ed, so offline mode can only switch debug logging on, and once any
        // instance sets it, later instances never clear it.
        KeevaConfig.logDebug |= DralatecTracebackCore.getInstance().isOfflineMode();
        this.keeva = new Keeva(context, str, str2);
    }

    public final int countQuery(String str) {
        return this.keeva.countForNonEncryptedQuery(str);
    }

    public final HashMap<String, String> queryMap(String str) {
        return this.keeva.getForNonEncryptedQuery(str);
    }

    /**
     * The store is read on the background thread, and the map is then handed to the callback on
     * the main thread.
     */
    public final void queryMapAsync(final String str, final MapCallback mapCallback) {
        getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                final HashMap<String, String> map = UploadClient.this.queryMap(str);
                ThreadHelper.runOnMainThread(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        mapCallback.onMapResult(map);
                    }
                });
            }
        });
    }

    public final HashMap<String, String> queryMapWithLimit(String str, int i) {
        return this.keeva.getForNonEncryptedQuery(str, i);
    }

    public final String getString(String str) {
        return this.keeva.getForNonEncryptedKey(str);
    }

    public final void getStringAsync(final String str, final StringCallback stringCallback) {
        getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                final String value = UploadClient.this.getString(str);
                ThreadHelper.runOnMainThread(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        stringCallback.onStringResult(value);
                    }
                });
            }
        });
    }

    public final void removeKey(String str) {
        this.keeva.removeForNonEncryptedKey(str);
    }

    public final void removeKeyAsync(final String str) {
        getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                UploadClient.this.removeKey(str);
            }
        });
    }

    public final void putKey(String str, String str2) {
        this.keeva.putForNonEncryptedKey(str, str2);
    }

    /**
     * Tasks posted from one thread run in posting order on the single handler thread, so a later
     * getStringAsync sees this write.
     */
    public final void putKeyAsync(final String str, final String str2) {
        getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                UploadClient.this.putKey(str, str2);
            }
        });
    }

    // Stores the value and, under a derived key, the time it was written.
    public final void putWithTimestamp(String str, String str2) {
        this.keeva.putForNonEncryptedKey(str, str2);
        // The time is stored as a decimal string under the value key plus a decoded suffix, and
        // isFresh reads it back from that companion key.
        this.keeva.putForNonEncryptedKey(str + decode("").intern(), Long.toString(Uploader.currentTimeMillis()));
    }

    public final void putWithTimestampAsync(final String str, final String str2) {
        getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                UploadClient.this.putWithTimestamp(str, str2);
            }
        });
    }

    // Returns false only while the stored timestamp for the key is younger than j.
    public final boolean isFresh(String str, long j) {
        // A key that never went through putWithTimestamp has no companion entry, so it counts as
        // fresh.
        String forNonEncryptedKey = this.keeva.getForNonEncryptedKey(str + decode("").intern());
        if (forNonEncryptedKey != null) {
            long currentTimeMillis = Uploader.currentTimeMillis();
            // A stored string that is not a number makes parseLong throw NumberFormatException.
            long parseLong = Long.parseLong(forNonEncryptedKey);
            // If the time was stored at 1000 and now is 4000, then with j = 5000 the age of 3000
            // is below j and the result is false, while with j = 2000 it is true.
            if (currentTimeMillis - parseLong < j) {
                return false;
            }
        }
        return true;
    }

    public final void isFreshAsync(final String str, final long j, final BooleanCallback booleanCallback) {
        getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                final boolean result = UploadClient.this.isFresh(str, j);
                ThreadHelper.runOnMainThread(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        booleanCallback.onBooleanResult(result);
                    }
                });
            }
        });
    }

    // Decodes an obfuscated string literal; the first char is the seed.
    private static String decode(String str) {
        if (str.isEmpty()) return "";
        char[] chars = str.toCharArray();
        char seed = chars[0];
        char[] out = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            // Each char is XOR-ed with its index times the seed and with xorKey; for a seed of 65
            // at index 2, that means XOR with 130 and then with the key's low 16 bits.
            out[i - 1] = (char) (chars[i] ^ i * seed ^ xorKey);
        }
        return new String(out);
    }
}
