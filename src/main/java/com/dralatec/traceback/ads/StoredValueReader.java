/*
 * Reads one string from SharedPreferences and caches it once it is non-null. On the first call it
 * tries to load a decoded class name and stores one of two decoded labels in detectedName. The
 * preference is read only when the first label was stored, from a decoded file name opened in mode
 * 0, private, and a decoded key.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

public final class StoredValueReader {

    private static int counterC = 1;
    private static long xorSeed;
    private static char[] keyTable;
    private static String cachedValue;
    private static String detectedName;
    private static int counterD;

    static {
        initKeys();
        cachedValue = null;
        detectedName = null;
        counterD = (counterC + 93) % 128;
        if ((counterD % 2 != 0)) {
            try {
                Object[] objArr = null;
                int i = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * detectedName is resolved only once; after that, only the preference read repeats, and only
     * while cachedValue is still null.
     */
    public static String getStoredValue(Context context) {
        boolean checkCache = true;
        counterD = (counterC + 99) % 128;
        if (counterD % 2 == 0) {
            if (cachedValue != null) {
                return cachedValue;
            }
        } else {
            String str = cachedValue;
            int i = 43 / 0;
            if (str != null) {
                return cachedValue;
            }
        }
        if ((detectedName != null)) {
            checkCache = false;
        }
        if (checkCache) {
            try {
                Class.forName(decryptString('\0', 0, 25).intern());
                detectedName = decryptString('\0', 25, 4).intern();
            } catch (Throwable th) {
                detectedName = decryptString('\0', 29, 5).intern();
            }
        }
        boolean isCompat = detectedName.equals(decryptString('\0', 25, 4).intern());
        if (isCompat) {
            counterC = (counterD + 83) % 128;
            cachedValue = context.getSharedPreferences(decryptString('\u4b93', 34, 8).intern(), 0).getString(decryptString('\ue740', 42, 4).intern(), null);
        }
        return cachedValue;
    }

    // Decodes a slice of the key table with a position-dependent XOR.
    private static String decryptString(char xorKey, int offset, int len) {
        // Character i is keyTable[offset + i] XOR (i * xorSeed) XOR xorKey, cut to its low 16
        // bits. The five calls read offsets 0, 25, 29, 34 and 42, which together cover all 46
        // entries.
        counterD = (counterC + 25) % 128;
        char[] buffer = new char[len];
        for (int i = 0; i < len; i++) {
            counterD = (counterC + 95) % 128;
            buffer[i] = (char) (keyTable[offset + i] ^ (i * xorSeed) ^ xorKey);
        }
        String result = new String(buffer);
        counterC = (counterD + 33) % 128;
        return result;
    }

    static void initKeys() {
        char[] keys = new char[46];
        keyTable = keys;
        xorSeed = 5665526699152103245L;
    }
}
