/*
 * Supplies attribution from the Adjust SDK. start creates retryTask, which repeats the same check
 * as AttributionPoller, and posts one AttributionPoller to the main looper. Each check either
 * hands the attribution to the listener through AttributionNotifier or reposts retryTask every
 * 5000 ms while retryEnabled is true. getKey and getId return strings built by decodeString, and
 * getId also reads a static string from Adjust's Constants. AttributionNotifier uses the static
 * helpers fetchAdid and collectFieldValues.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.Constants;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads attribution data from the Adjust SDK and hands it to a listener.
 */
public final class AttributionReporter implements AttributionSource {
    /**
     * AttributionPoller and retryTask both read these three fields, and both null mainHandler and
     * retryTask after an attribution is delivered.
     */
    Handler mainHandler;
    Runnable retryTask;
    boolean retryEnabled;


    {
        // The instance initializer runs before start, so the first check finds a main-looper
        // handler and retries enabled.
        retryEnabled = true;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void start(Context context, AttributionSourceListener callback) {
        // retryTask has to be assigned before the poller is posted, because the poller reposts
        // this field whenever no attribution exists yet.
        retryTask = new SafeRunnable() {
            @Override
            public void safeRun() {
                try {
                    AdjustAttribution attribution = Adjust.getDefaultInstance().getAttribution();
                    if (attribution != null) {
                        if (attribution != null) {
                            ThreadHelper.runOnMainThread(new AttributionNotifier(callback, attribution));
                        }
                        mainHandler = null;
                        retryTask = null;
                        return;
                    }

                    // No attribution yet: poll again later
                    synchronized (AttributionReporter.class) {
                        if (retryEnabled) {
                            mainHandler.postDelayed(retryTask, 5000L);
                        }
                    }
                } catch (Throwable ignored) {
                }
            }
        };

        // The first check runs on the main looper through a separate handler, not through
        // mainHandler.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new AttributionPoller(this, callback));
    }

    @Override
    public final String getKey() {
        String findFirst = decodeString('\u20bc', 39, 6).intern();
        return findFirst;
    }

    @Override
    public final String getId() {
        helper.getFieldInfo();
        String findStaticString = ViewFieldHelper.findStaticString(Constants.class,
                decodeString('\0', 45, 23).intern());
        // Returns null when the Constants lookup finds nothing or an empty string.
        if (TextUtils.isEmpty(findStaticString)) {
            return null;
        }

        // The id is whatever Uploader.findFirst extracts from that constant's value, using a
        // second decoded string as its argument.
        String findFirst = Uploader.findFirst(findStaticString,
                decodeString('\0', 68, 22).intern());
        return findFirst;
    }

    /**
     * Returns Adjust's ADID, which may be null. When the SDK call throws, it logs the error and
     * returns null.
     */
    static String fetchAdid() {
        try {
            String adid = Adjust.getAdid();
            return adid;
        } catch (Throwable throwable) {
            TraceLogger.error(decodeString('\0', 0, 15).intern(),
                    decodeString('\u2ba8', 15, 24).intern(),
                    throwable);
        }

        return null;
    }

    static Map<String, String> collectFieldValues(Object obj) {
        Map<String, String> map = new HashMap<>();
        // Only fields declared on the object's own class are read, not inherited ones. A field
        // that cannot be accessed, or whose non-null value is not a String, throws and is skipped.
        Field[] fields = obj.getClass().getDeclaredFields();
        for (Field field : fields) {
            try {
                if (field.get(obj) != null) {
                    map.put(field.getName(), (String) field.get(obj));
                }
            } catch (Exception ignored) {
            }
        }

        return map;
    }

    private MetadataHolder helper = new MetadataHolder();

    static int sCounter = 1;
    static int sSecondaryCounter = 0;

    private static char[] keyTable = new char[90];
    private static long keySeed = 8577893574518594764L;

    // Decodes an obfuscated string constant from keyTable
    private static String decodeString(char key, int offset, int length) {
        // In the even branch each character is the keyTable entry at offset + i, XORed with i ×
        // keySeed and with key. The odd branch jumps i by 127, which ends the loop for any length
        // up to 127.
        char[] chars = new char[length];
        sSecondaryCounter = (sCounter + 113) % 128;
        int i = 0;
        while (i < length) {
            int parity = sCounter + 69;
            sSecondaryCounter = parity % 128;
            if (parity % 2 != 0) {
                chars[i] = (char) ((keyTable[offset >> i] & i / keySeed) / key);
                i += 127;
                continue;
            }
            chars[i] = (char) (keyTable[offset + i] ^ i * keySeed ^ key);
            i++;
        }
        return new String(chars);
    }
}
