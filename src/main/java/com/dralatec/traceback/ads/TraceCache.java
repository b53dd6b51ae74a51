/*
 * Keeps per-package JSON records in an UploadClient store, each under a fixed key prefix plus an
 * id, stamped with an expiry 30 days after the time it was learned. saveEntry writes a record,
 * updateExpiry rewrites one in place, and loadEntries reads every prefixed key, keeps records for
 * packages that PackageQuery reports as installed, adds install-time fields, then deletes those
 * records and any expired ones before handing the result to a LoadCallback. The class's string
 * constants are rebuilt at run time from static tables that the static initializer fills before
 * any instance exists.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores JSON entries keyed by package name, each with an expiry time.
 */

public final class TraceCache {
    /**
     * Source table and mask read by decodeString; both are set by initKeys before any string is
     * decoded.
     */
    private static char[] keyChars;
    private static long keyMask;

    /**
     * Cache entries expire after 30 days.
     */
    static final long expiryMillis;

    /**
     * Answers which packages are installed and when each was first installed.
     */
    PackageQuery store;

    /**
     * Key-value store holding one JSON string per prefixed key.
     */
    UploadClient storage;

    /**
     * Tables and switches used by decodeKey and decodeValue; with useTable true, decodeValue only
     * ever takes its first branch.
     */
    private static int[] blockKey = {};
    private static char[] decodeTable = {};
    private static int charShift = 248;
    private static boolean useTable = true;
    private static boolean useForward = true;

    static {
        // initKeys must run first because the constructor and every method decode their keys
        // through keyChars.
        initKeys();
        // 30 days comes to 2,592,000,000 ms.
        expiryMillis = TimeUnit.DAYS.toMillis(30L);
    }

    public TraceCache(Context context) {
        store = new PackageQuery(context);
        storage = new UploadClient(context, decodeString('\ucc3b', 0, 30).intern(), decodeString('\uc735', 30, 29).intern());
    }

    public final PackageQuery getStore() {
        return store;
    }

    public final void saveEntry(String locationId, long learnTime, JSONObject locationData) {
        // Fields are added to the copy from copyJson, not to locationData.
        JSONObject copy = JsonUtils.copyJson(locationData, true);
        // For example, learnTime 1,000 gives an expiry of 2,592,001,000.
        Long expiryTime = expiryMillis + learnTime;
        try {
            copy.put(decodeString('\uf254', 59, 9).intern(), expiryTime);
            copy.put(decodeString('\ua581', 68, 3).intern(), learnTime);
            copy.put(decodeString('\uf2e5', 71, 4).intern(), false);
        } catch (JSONException e) {
            // The copy is still stored below, holding whatever fields were added before the
            // failure.
            TraceLogger.errorNoCheck(decodeString('\0', 75, 17).intern(), decodeString('\u30fe', 92, 38).intern() + e.getLocalizedMessage());
        }
        // Same key shape as prefixKey builds, which loadEntries relies on to find the record
        // again.
        storage.putKey(decodeString('\0', 181, 19).intern() + locationId, copy.toString());
    }

    public final void loadEntries(final LoadCallback callback) {
        // Both steps are asynchronous: the map arrives in this callback, and the installed-package
        // filter answers in a nested one.
        storage.queryMapAsync(decodeString('\0', 181, 19).intern() + decodeString('\ubf8d', 130, 1).intern(), new UploadClient.MapCallback() {
            @Override
            public final void onMapResult(final HashMap<String, String> hashMap) {
                final HashMap<String, JSONObject> rawCacheMap = new HashMap<String, JSONObject>();

                // Stored keys carry the cache prefix; strip it to get the package names.
                List<String> missingPackages = new ArrayList<String>();

                Iterator<String> iterator = hashMap.keySet().iterator();
                while (iterator.hasNext()) {
                    String obj = iterator.next();
                    // Assumes each returned key begins with the prefix and cuts exactly that many
                    // characters off.
                    missingPackages.add(obj.substring(decodeString('\0', 181, 19).intern().length()));
                }

                store.filterInstalledPackages(missingPackages, new PackageQuery.PackageNamesCallback() {
                    @Override
                    public final void onPackageNames(List<String> packageNames) {
                        for (String packageName : packageNames) {
                            String key = prefixKey(packageName);
                            // Rebuilds the full key so the lookup hits the original stored key.
                            String data = hashMap.get(key);
                            long firstInstall = store.getFirstInstallTime(packageName);
                            try {
                                JSONObject entry = new JSONObject(data);
                                // Uses the first install time when the store reports one above
                                // zero, otherwise the current time.
                                if (firstInstall > 0L) {
                                    entry.put(decodeKey(new int[]{}, 14).intern(), firstInstall - (entry.getLong(decodeKey(new int[]{}, 9).intern()) - expiryMillis));
                                } else {
                                    entry.put(decodeKey(new int[]{}, 15).intern(), System.currentTimeMillis() - (entry.getLong(decodeKey(new int[]{}, 9).intern()) - expiryMillis));
                                }
                                entry.put(decodeKey(new int[]{}, 3).intern(), getStore().getFirstInstallTime(packageName));
                                rawCacheMap.put(packageName, entry);
                            } catch (JSONException e) {
                                TraceLogger.errorNoCheck(decodeKey(new int[]{}, 17).intern(), decodeKey(new int[]{}, 49).intern() + e.getLocalizedMessage());
                            }
                            // The record is removed whether or not it parsed, so each installed
                            // package is reported at most once.
                            storage.removeKeyAsync(key);
                        }
                        // Scans the whole original map, including keys removed just above, so one
                        // key can be removed twice.
                        Iterator<String> iter = collectExpiredKeys(hashMap).iterator();
                        while (iter.hasNext()) {
                            String expired = iter.next();
                            storage.removeKeyAsync(expired);
                        }
                        // Receives only entries for installed packages whose JSON parsed.
                        callback.onLoaded(rawCacheMap);
                    }
                });
            }
        });
    }

    /**
     * Returns the keys whose stored expiry is already past; values that fail to parse are logged
     * and left out.
     */
    static List<String> collectExpiredKeys(Map<String, String> cache) {
        List<String> expiredKeys = new ArrayList<String>();

        Iterator<String> iterator = cache.keySet().iterator();

        while (iterator.hasNext()) {
            String key = iterator.next();

            try {
                JSONObject obj = new JSONObject(cache.get(key));
                // optLong yields 0 when the field is missing, so such entries always count as
                // expired.
                if (System.currentTimeMillis() > obj.optLong(decodeString('\uf254', 59, 9).intern())) {
                    expiredKeys.add(key);
                }
            } catch (JSONException e) {
                TraceLogger.errorNoCheck(decodeString('\0', 75, 17).intern(), decodeString('\0', 131, 50).intern() + e.getLocalizedMessage());
            }
        }
        return expiredKeys;
    }

    public final void updateExpiry(String locationId, final long expiryTime) {
        final String key = decodeString('\0', 181, 19).intern() + locationId;

        storage.getStringAsync(key, new UploadClient.StringCallback() {
            @Override
            public final void onStringResult(String jsonData) {
                // A missing record leaves the store unchanged.
                if (jsonData == null) {
                    return;
                }
                try {
                    JSONObject obj = new JSONObject(jsonData);
                    obj.put(decodeValue(127, null, null, "").intern(), expiryTime);
                    obj.remove(decodeValue(127, null, null, "").intern());
                    // Written back under the same prefixed key it was read from.
                    storage.putKeyAsync(key, obj.toString());
                } catch (JSONException e) {
                    // Malformed entries are left unchanged.
                }
            }
        });
    }

    /**
     * Produces the same key that saveEntry uses for a given id, so callers can address a package's
     * record directly.
     */
    public static String prefixKey(String packageName) {
        String prefixed = decodeString('\0', 181, 19).intern();
        StringBuilder sb = new StringBuilder();
        sb.append(prefixed);
        sb.append(packageName);

        return sb.toString();
    }

    /**
     * Decodes an obfuscated string by reading the input in reverse through a lookup table.
     */
    private static String decodeValue(int seed, int[] swapTable, String remap, String base) {
        // Empty input returns at once without touching the table.
        if (base.isEmpty()) return "";
        try {
            byte[] raw = null;
            if (base != null) {
                raw = base.getBytes("ISO-8859-1");
            }
            char[] remapChars = null;
            if (remap != null) {
                remapChars = remap.toCharArray();
            }

            char[] chars = decodeTable;
            int shift = charShift;

            if (useTable) {
                int length = raw.length;
                char[] out = new char[length];
                for (int i = 0; i < length; i++) {
                    // Each output char is the table entry at the input byte plus seed, less shift,
                    // reading the input from its end.
                    out[i] = (char) (chars[raw[length - 1 - i] + seed] - shift);
                }
                return new String(out);
            }

            if (useForward) {
                int length = remapChars.length;
                char[] out = new char[length];
                for (int i = 0; i < length; i++) {
                    out[i] = (char) (chars[remapChars[length - 1 - i] - seed] - shift);
                }
                return new String(out);
            }

            int length = swapTable.length;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                out[i] = (char) (chars[swapTable[length - 1 - i] - seed] - shift);
            }
            return new String(out);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows any Throwable without declaring it; generic erasure makes the cast to T a no-op at
     * run time, and the RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

    /**
     * Decodes an obfuscated string from pairs of ints, four chars at a time.
     */
    private static String decodeKey(int[] codes, int length) {
        char[] block = new char[4];
        char[] out = new char[Math.max(codes.length << 1, length)];
        // Uses a clone, so blockKey itself is never passed to BlockCipher.apply.
        int[] key = blockKey.clone();
        // Each pair of ints yields four chars, so output position is twice the pair index.
        for (int i = 0; i < codes.length; i += 2) {
            block[0] = (char) (codes[i] >> 16);
            block[1] = (char) codes[i];
            block[2] = (char) (codes[i + 1] >> 16);
            block[3] = (char) codes[i + 1];
            BlockCipher.apply(block, key, false);
            int pos = i << 1;
            out[pos] = block[0];
            out[pos + 1] = block[1];
            out[pos + 2] = block[2];
            out[pos + 3] = block[3];
        }
        // Only the first length chars are returned, even if the buffer is larger.
        return new String(out, 0, length);
    }

    /**
     * Decodes an obfuscated string from the key table.
     */
    private static String decodeString(char xor, int codeOffset, int length) {
        char[] result = new char[length];
        int idx = 0;

        while (idx < length) {
            // idx * keyMask is computed first as a long; after both XORs the cast keeps its low 16
            // bits. codeOffset + length must not exceed 200; the largest call, 181 + 19, ends
            // exactly at the end of the table.
            result[idx] = (char) (keyChars[codeOffset + idx] ^ idx * keyMask ^ xor);
            idx++;
        }

        return new String(result);
    }

    /**
     * Called once per loadEntries, with package names mapped to their entries.
     */
    public interface LoadCallback {
        void onLoaded(Map<String, JSONObject> allEntries);
    }

    /**
     * Called from the static initializer; the 200-char size bounds every offset decodeString may
     * read.
     */
    static void initKeys() {
        keyChars = new char[200];
        keyMask = 3946858935394379075L;
    }
}
