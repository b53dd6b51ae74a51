package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ItemStore
{
    static int phaseNext;
    String name;
    String basePath;
    UploadClient cache;
    private int limit;
    static int phase = 1;
    private static char[] table = {};
    
    public ItemStore(final String s, final String s2, final UploadClient cache) {
        this(s, s2, cache, (byte)0);
    }
    
    private ItemStore(final String name, final String basePath, final UploadClient cache, final byte b) {
        this.name = "";
        this.basePath = "";
        this.limit = 0;
        this.basePath = basePath;
        this.limit = 10000;
        this.name = name;
        this.cache = cache;
    }

    public static EventEnvelope fromJson(final JSONObject jsonObject) {
        final EventEnvelope eventEnvelope = new EventEnvelope(jsonObject);
        final int phase = ItemStore.phase + 41;
        ItemStore.phaseNext = phase % 128;
        final int n = phase % 2;
        return eventEnvelope;
    }
    
    public final void loadRecords(final int n, final LoadCallback loadCallback) {
        UploadClient.getHandler().post(new SafeRunnable() {
            private static int nextCounter = 1;
            private static char maskChar = '\ubf18';
            private static int counter;
            private static long maskLong;
            private static int maskInt;

            @Override
            public final void safeRun() {
                final ArrayList<EventEnvelope> currentRecords = new ArrayList<EventEnvelope>();
                final Iterator<String> iterator = ItemStore.this.cache.queryMapWithLimit(ItemStore.this.basePath + decodeString("", '\u0a3d', "\u0000\u0000\u0000\u0000", "", -1023047690).intern(), n).values().iterator();
                counter = (nextCounter + 19) % 128;
                while (iterator.hasNext()) {
                    final String s = iterator.next();
                    try {
                        final JSONObject jsonObject = new JSONObject(s);
                        currentRecords.add(new EventEnvelope(jsonObject.getJSONObject(decodeString("", '\u0000', "\u0000\u0000\u0000\u0000", "", 0).intern()), jsonObject.getString(decodeString("", '\u994b', "\u0000\u0000\u0000\u0000", "", 0).intern())));
                    }
                    catch (Exception ex2) {
                        TraceLogger.errorWithTag(new StringBuilder().append(unscramble("", new int[] {}, true).intern()).append(ItemStore.this.name).append(unscramble("", new int[] {}, false).intern()).toString(),
                                decodeString("", '\u0000', "\u0000\u0000\u0000\u0000", "", 0).intern(),
                                new StringBuilder().append(decodeString("", '\uc543', "\u0000\u0000\u0000\u0000", "", 0).intern()).append(s).toString());
                        continue;
                    }
                    nextCounter = (counter + 57) % 128;
                }
                ThreadHelper.runOnMainThread(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        loadCallback.onLoaded(currentRecords);
                    }
                });
            }
            
            @Override
            public final void onThrowableCaught(final Throwable t) {
                super.onThrowableCaught(t);
                ThreadHelper.runOnMainThread(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        loadCallback.onLoaded(new ArrayList<EventEnvelope>());
                    }
                });
                final int n2 = counter + 15;
                nextCounter = n2 % 128;
                if (n2 % 2 == 0) {
                    ((Object)null).hashCode();
                }
            }
            
            // Decodes an obfuscated string constant.
            private static String decodeString(final String s, final char c, final String s2, final String s3, final int n) {
                if (s3.isEmpty()) return "";
                final int n2 = nextCounter + 7;
                counter = n2 % 128;
                if (n2 % 2 != 0) {
                    final int n3 = 83 / 0;
                }
                char[] array;
                if (s3 != null) {
                    final int n4 = counter + 97;
                    nextCounter = n4 % 128;
                    array = s3.toCharArray();
                }
                else {
                    array = null;
                }
                final char[] array2 = array;
                char[] array3;
                if (s2 != null) {
                    array3 = s2.toCharArray();
                }
                else {
                    array3 = null;
                }
                final char[] array4 = array3;
                char[] array5;
                if (s != null) {
                    final int n5 = nextCounter + 101;
                    counter = n5 % 128;
                    array5 = s.toCharArray();
                }
                else {
                    array5 = null;
                }
                final char[] array6 = array5;
                final char[] array7 = array6.clone();
                final char[] array8 = array4.clone();
                array7[0] ^= c;
                array8[2] += (char)n;
                final int length = array2.length;
                final char[] array9 = new char[length];
                nextCounter = (counter + 121) % 128;
                for (int i = 0; i < length; ++i) {
                    nextCounter = (counter + 49) % 128;
                    CharShuffle.mix(array7, array8, i);
                    array9[i] = (char)(int)(array2[i] ^ array7[(i + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
                }
                return new String(array9);
            }
        });
        final int n2 = phaseNext + 17;
        phase = n2 % 128;
        if (n2 % 2 == 0) {
            final int length = ((Object[])null).length;
        }
    }
    
    public final void countItems(final CountCallback countCallback) {
        UploadClient.getHandler().post(new SafeRunnable() {
            private static int nextCounter = 1;
            private static int counter;
            private static int[] cipherKey = {};

            @Override
            public final void safeRun() {
                final int countQuery = ItemStore.this.cache.countQuery(ItemStore.this.basePath + unscrambleWith(new int[] { -680456702, 267820863 }, 1).intern());
                ThreadHelper.runOnMainThread(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        countCallback.onCount(countQuery);
                    }
                });
                final int n = nextCounter + 7;
                counter = n % 128;
                if (n % 2 != 0) {
                    final int n2 = 82 / 0;
                }
            }
            
            // Decodes an obfuscated string constant packed two chars per int.
            private static String unscrambleWith(final int[] array, final int n) {
                counter = (nextCounter + 119) % 128;
                final char[] chars = new char[4];
                final char[] result = new char[array.length << 1];
                final int[] array2 = cipherKey.clone();
                nextCounter = (counter + 65) % 128;
                for (int i = 0; i < array.length; i += 2) {
                    nextCounter = (counter + 37) % 128;
                    chars[0] = (char)(array[i] >> 16);
                    chars[1] = (char)array[i];
                    chars[2] = (char)(array[i + 1] >> 16);
                    chars[3] = (char)array[i + 1];
                    BlockCipher.transform(chars, array2, false);
                    result[i << 1] = chars[0];
                    result[(i << 1) + 1] = chars[1];
                    result[(i << 1) + 2] = chars[2];
                    result[(i << 1) + 3] = chars[3];
                }
                return new String(result, 0, n);
            }
        });
        final int n = phase + 75;
        phaseNext = n % 128;
        if (n % 2 != 0) {
            final int n2 = 61 / 0;
        }
    }
    
    public final void loadItem(final EventEnvelope eventEnvelope, final Runnable runnable) {
        UploadClient.getHandler().post(new SafeRunnable() {
            private static int nextCounter = 1;
            private static int counter;
            private static char matrixKey = '\u0005';
            private static char[] matrix = {};

            @Override
            public final void safeRun() {
                if (ItemStore.this.cache.countQuery(ItemStore.this.basePath + decodeString(1, "", (byte)15).intern()) <= ItemStore.this.limit) {
                    counter = (nextCounter + 123) % 128;
                    final String string = ItemStore.this.basePath + eventEnvelope.getId();
                    if (TextUtils.isEmpty(string)) {
                        TraceLogger.errorWithTag(new StringBuilder().append(unscramble("", new int[] {}, true).intern()).append(ItemStore.this.name).append(unscramble("", new int[] {}, false).intern()).toString(),
                                decodeString(12, "", (byte)104).intern(),
                                decodeString(45, "", (byte)47).intern());
                        return;
                    }
                    String jsonString = null;
                    try {
                        jsonString = eventEnvelope.toJson().toString();
                    }
                    catch (JSONException ex) {
                        ex.printStackTrace();
                        return;
                    }
                    TraceLogger.debugInternal(new StringBuilder().append(unscramble("", new int[] {}, true).intern()).append(ItemStore.this.name).append(unscramble("", new int[] {}, false).intern()).toString(),
                            decodeString(12, "", (byte)104).intern(),
                            decodeString(15, "", (byte)100).intern(), jsonString, true);
                    ItemStore.this.cache.putKey(string, jsonString);
                }
                if (runnable != null) {
                    counter = (nextCounter + 53) % 128;
                    ThreadHelper.runOnMainThread(runnable);
                }
            }
            
            // Decodes an obfuscated string constant pairwise through a character matrix.
            private static String decodeString(int n, final String s, final byte b) {
                if (s.isEmpty()) return new String(new char[n]);
                char[] array = null;
                if (s != null) {
                    counter = (nextCounter + 1) % 128;
                    array = s.toCharArray();
                }
                final char[] chars = matrix;
                final char key = matrixKey;
                final char[] array3 = new char[n];
                if (n % 2 != 0) {
                    n--;
                    array3[n] = (char)(array[n] - b);
                }
                if (n > 1) {
                    for (int i = 0; i < n; i += 2) {
                        final char first = array[i];
                        final char second = array[i + 1];
                        if (first == second) {
                            final int n3 = nextCounter + 79;
                            counter = n3 % 128;
                            if (n3 % 2 == 0) {
                                array3[i] = (char)(first - b);
                                array3[i + 1] = (char)(second - b);
                            }
                            else {
                                array3[i] = (char)(first + b);
                                array3[i] = (char)(second % b);
                            }
                        }
                        else {
                            final int row1 = CharCipher.rowOf(first, key);
                            final int col1 = CharCipher.colOf(first, key);
                            final int row2 = CharCipher.rowOf(second, key);
                            final int col2 = CharCipher.colOf(second, key);
                            if (col1 == col2) {
                                counter = (nextCounter + 85) % 128;
                                final int shiftedRow1 = CharCipher.inverse(row1, key);
                                final int shiftedRow2 = CharCipher.inverse(row2, key);
                                array3[i] = chars[CharCipher.lookup(shiftedRow1, col1, key)];
                                array3[i + 1] = chars[CharCipher.lookup(shiftedRow2, col2, key)];
                            }
                            else if (row1 == row2) {
                                counter = (nextCounter + 13) % 128;
                                final int shiftedCol1 = CharCipher.inverse(col1, key);
                                final int shiftedCol2 = CharCipher.inverse(col2, key);
                                array3[i] = chars[CharCipher.lookup(row1, shiftedCol1, key)];
                                array3[i + 1] = chars[CharCipher.lookup(row2, shiftedCol2, key)];
                            }
                            else {
                                array3[i] = chars[CharCipher.lookup(row1, col2, key)];
                                array3[i + 1] = chars[CharCipher.lookup(row2, col1, key)];
                            }
                        }
                    }
                }
                return new String(array3);
            }
        });
        phase = (phaseNext + 105) % 128;
    }
    
    public final void deleteItem(final EventEnvelope eventEnvelope) {
        UploadClient.getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                ItemStore.this.cache.removeKey(ItemStore.this.basePath + eventEnvelope.getId());
            }
        });
        phase = (phaseNext + 87) % 128;
    }
    
    // Decodes an obfuscated string constant from the shared character table.
    static String unscramble(final String s, final int[] array, final boolean b) {
        if (array.length == 0) return "";
        try {
            final byte[] bytes;
            if (s != null) {
                bytes = s.getBytes("");
            }
            else {
                bytes = null;
            }
            final int start = array[0];
            final int length = array[1];
            final int shift = array[2];
            final int rotation = array[3];
            char[] chars = new char[length];
            System.arraycopy(ItemStore.table, start, chars, 0, length);
            if (bytes != null) {
                final char[] array2 = new char[length];
                char c = '\0';
                for (int i = 0; i < length; ++i) {
                    if (bytes[i] == 1) {
                        array2[i] = (char)((chars[i] << 1) + 1 - c);
                    }
                    else {
                        array2[i] = (char)((chars[i] << 1) - c);
                    }
                    c = array2[i];
                }
                chars = array2;
            }
            if (rotation > 0) {
                final int n = phase + 33;
                phaseNext = n % 128;
                if (n % 2 != 0) {
                    final char[] array3 = new char[length];
                    System.arraycopy(chars, 1, array3, 1, length);
                    System.arraycopy(array3, 0, chars, length >>> rotation, rotation);
                    System.arraycopy(array3, rotation, chars, 1, length / rotation);
                }
                else {
                    final char[] array4 = new char[length];
                    System.arraycopy(chars, 0, array4, 0, length);
                    System.arraycopy(array4, 0, chars, length - rotation, rotation);
                    System.arraycopy(array4, rotation, chars, 0, length - rotation);
                }
            }
            if (b) {
                final char[] array5 = new char[length];
                int j = 0;
                while (j < length) {
                    final int n = phase + 19;
                    phaseNext = n % 128;
                    if (n % 2 != 0) {
                        array5[j] = chars[length >> j >> 1];
                        j += 115;
                    }
                    else {
                        array5[j] = chars[length - j - 1];
                        j++;
                    }
                    phase = (phaseNext + 23) % 128;
                }
                chars = array5;
            }
            if (shift > 0) {
                for (int k = 0; k < length; ++k) {
                    chars[k] -= array[2];
                }
            }
            return new String(chars);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
    
    public interface CountCallback
    {
        void onCount(final int p0);
    }
    
    public interface LoadCallback
    {
        void onLoaded(final List<EventEnvelope> p0);
    }
}
