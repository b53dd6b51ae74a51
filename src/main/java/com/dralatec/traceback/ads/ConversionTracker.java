/*
 * Collects install attribution data from the AppsFlyer SDK and hands it to an
 * AttributionSourceListener. start posts a main-thread step that reads the SDK's current
 * conversion listener by reflection and replaces it with a wrapper. The wrapper forwards
 * conversion results to ConversionSendTask and still passes every callback on to the original
 * listener. Five seconds later a second step runs sendParams, which builds the data from the
 * stored referrer or from cached JSON. It retries every five seconds while that fails, until a
 * ConversionSendTask sets started.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConversionTracker implements AttributionSource {

    /**
     * Set only by ConversionSendTask once the listener has been called; the retry step skips
     * sending once this is true.
     */
    boolean started = false;
    /**
     * Set only after the wrapper step finishes without throwing. If the reflection fails it stays
     * false and the delayed step does nothing.
     */
    boolean registered = false;
    int retryCount = 0;

    /**
     * A null UID does not add a null value: org.json's put with a null value removes the key.
     */
    public static void putAttributionId(Context context, JSONObject obj) {
        try {
            obj.put(decodeString('\u1ef6', 0, 3).intern(),
                    getAppsFlyerUid(context));
        } catch (JSONException e) {
            TraceLogger.errorUnchecked(decodeString('\ud017', 3, 18).intern(), decodeString('\u17e3', 21, 27).intern(), e);
        }
    }

    static String getAppsFlyerUid(Context context) {
        try {
            return AppsFlyerLib.getInstance().getAppsFlyerUID(context);
        } catch (Throwable th) {
            // Any Throwable, including errors from a missing or uninitialised SDK, is logged, and
            // callers receive null instead of an exception.
            SdkLogger.logJson(decodeString('\ud017', 3, 18).intern(), decodeString('\0', 48, 27).intern(), decodeString('\0', 75, 9).intern(), th, null, true);
            return null;
        }
    }

    @Override
    public String getKey() {
        return decodeString('\ue4fb', 84, 9).intern();
    }

    @Override
    public String getId() {
        String afLibVersion = AppsFlyerLib.getInstance().getSdkVersion();
        // If the version string has no separator, split yields one element, so the whole string is
        // returned.
        String[] versionComponents = afLibVersion.split(decodeString('\0', 93, 1).intern());
        return versionComponents.length > 1 ? versionComponents[1] : versionComponents[0];
    }

    static Map<String, String> parseReferrer(Context context, String queryString) {
        // A LinkedHashMap keeps keys in the order they first appear in the referrer.
        Map<String, String> returnMap = new LinkedHashMap<String, String>();
        boolean clickThroughMode = false;
        for (String piece : queryString.split(decodeString('\0', 130, 1).intern())) {
            // Only the first separator splits a piece. A piece with no separator, or one that
            // starts with it (index 0), becomes a key with a null value.
            int index = piece.indexOf(decodeString('\u208c', 131, 1).intern());
            String key = index > 0 ? piece.substring(0, index) : piece;
            // A key that is already present skips renaming, and its new value replaces the earlier
            // one. Renaming matches the raw key, so a renamed key seen twice is renamed again.
            if (!returnMap.containsKey(key)) {
                if (key.equals(decodeString('\0', 132, 1).intern())) {
                    key = decodeString('\u5058', 133, 8).intern();
                } else if (key.equals(decodeString('\u6027', 141, 3).intern())) {
                    key = decodeString('\0', 144, 12).intern();
                } else if (key.equals(decodeString('\udcd5', 156, 6).intern())) {
                    key = decodeString('\0', 162, 6).intern();
                    // Recorded so that, after parsing, the key produced by the previous branch is
                    // removed.
                    clickThroughMode = true;
                }
                returnMap.put(key, new String());
            }
            String value = null;
            // A separator at the end of a piece, as in "k=", also gives a null value rather than
            // an empty one.
            if (index > 0 && piece.length() > index + 1) {
                value = piece.substring(index + 1);
            }
            returnMap.put(key, value);
        }
        try {
            if (!returnMap.containsKey(decodeString('\ud0ca', 168, 12).intern())) {
                // The first-install time is added only when the referrer did not supply that key.
                // Any failure, such as a missing package, leaves it out without an error.
                long install = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
                // SimpleDateFormat here uses the device's default locale and time zone.
                returnMap.put(decodeString('\ud0ca', 168, 12).intern(), new SimpleDateFormat(decodeString('\u26e3', 180, 19).intern()).format(new Date(install)));
            }
        } catch (Exception ignored) {
        }
        // A fixed default is filled in when the referrer lacks this key.
        if (!returnMap.containsKey(decodeString('\0', 199, 9).intern())) {
            returnMap.put(decodeString('\0', 199, 9).intern(), decodeString('\0', 208, 11).intern());
        }
        if (clickThroughMode) {
            returnMap.remove(decodeString('\0', 144, 12).intern());
        }
        return returnMap;
    }

    static Map<String, String> parseJsonMap(String source) {
        Map<String, String> stringMap = new HashMap<String, String>();
        try {
            // Any JSONException, including one partway through the keys, returns null rather than
            // a partial map.
            JSONObject jsonObject = new JSONObject(source);
            Iterator<?> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                // The list has a single element, so only a key exactly equal to that one string is
                // excluded.
                if (!Arrays.asList(decodeString('\u7507', 219, 8).intern()).contains(key)) {
                    stringMap.put(key, jsonObject.getString(key));
                }
            }
            return stringMap;
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public void start(final Context context, final AttributionSourceListener success) {
        // Step one runs on the main thread and installs the wrapper.
        new Handler(Looper.getMainLooper()).post(new SafeRunnable() {
            @Override
            public void safeRun() {

                try {
                    // Read the listener already registered with AppsFlyer so it can be wrapped
                    AppsFlyerConversionListener callback = null;
                    // Finds the SDK instance's field of type AppsFlyerConversionListener, so the
                    // listener the app already registered can be kept and chained.
                    Field f = helper.getFieldInfo().findField(AppsFlyerLib.getInstance().getClass(), AppsFlyerConversionListener.class, 0, true, 0, 0, false, 0);
                    f.setAccessible(true);
                    callback = (AppsFlyerConversionListener) f.get(AppsFlyerLib.getInstance());

                    // If start runs again, an existing wrapper is left in place instead of being
                    // wrapped a second time. registered is still set.
                    if (!(callback instanceof ConversionTracker.ConversionListenerWrapper)) {
                        AppsFlyerConversionListener origCallback = callback;
                        ConversionTracker.ConversionListenerWrapper wrapper = new ConversionTracker.ConversionListenerWrapper(context, origCallback, success);
                        AppsFlyerLib.getInstance().registerConversionListener(context, wrapper);
                    }
                    registered = true;
                } catch (Throwable e) {
                    SdkLogger.logJson(decodeString('\ud017', 3, 18).intern(), decodeString('\uad94', 227, 28).intern(), decodeString('\0', 75, 9).intern(), e, null, true);
                    return;
                }


            }
        });

        // Step two first runs after five seconds, so the wrapper step posted above has already run
        // on the same looper.
        new Handler(Looper.getMainLooper()).postDelayed(new SafeRunnable() {
            @Override
            public void safeRun() {

                int len = 20;
                if (registered) {
                    if (registered && !started) {
                        try {
                            // Counting before each attempt limits sendParams to 20 calls. On the
                            // 20th failure retryCount < len is false, so no new run is posted.
                            retryCount++;
                            sendParams(context, success);
                        } catch (Exception e) {
                            // RuntimeException then retry.
                            if (e instanceof RuntimeException && retryCount < len) {
                                // Reposts this same runnable. A plain Handler binds to the current
                                // thread's looper, which here is the main one. An exception that
                                // is not a RuntimeException ends the retries.
                                new Handler().postDelayed(this, 5000);
                                return;
                            }
                        }
                    }
                }
            }
        }, 5000);
    }

    final class ConversionListenerWrapper implements
            AppsFlyerConversionListener {

        private AttributionSourceListener success;
        private Context context;
        private AppsFlyerConversionListener orig;

        ConversionListenerWrapper(Context context, AppsFlyerConversionListener origCallback,
                                  AttributionSourceListener successCallback) {
            // Stores the application context instead of the one passed in, since the SDK keeps
            // this wrapper for as long as it stays registered.
            this.context = context.getApplicationContext();
            orig = origCallback;
            success = successCallback;
        }

        @Override
        public void onInstallConversionDataLoaded(final Map<String, String> map) {
            try {
                // This path and sendParams can each post a ConversionSendTask, so the listener may
                // be called more than once. A failure here is logged, and the original listener is
                // still notified.
                ThreadHelper.runOnMainThread(new ConversionSendTask(ConversionTracker.this, success, map, context));
            } catch (Throwable th) {
                SdkLogger.logDebug(decodeText("", '\u36db', "\0\0\0\0", "", 0).intern(), decodeText("", '\0', "\0\0\0\0", "", 0).intern(), th);
            }
            if (orig != null) {
                orig.onInstallConversionDataLoaded(map);
            }
        }

        @Override
        public void onInstallConversionFailure(final String str) {
            if (orig != null) {
                orig.onInstallConversionFailure(str);
            }
        }

        @Override
        public void onAppOpenAttribution(Map<String, String> map) {
            if (orig != null) {
                orig.onAppOpenAttribution(map);
            }
        }

        @Override
        public void onAttributionFailure(String msg) {
            if (orig != null) {
                orig.onAttributionFailure(msg);
            }
        }

        @Override
        public void onConversionDataSuccess(Map<String, Object> stringObjectMap) {
            try {
                Map<String, String> objects = new HashMap<String, String>();
                // Null values are dropped, and all others are converted with toString, so the map
                // matches the String-to-String form ConversionSendTask takes.
                for (String key : stringObjectMap.keySet()) {
                    Object val = stringObjectMap.get(key);
                    if (val != null) {
                        objects.put(key, val.toString());
                    }
                }
                ThreadHelper.runOnMainThread(new ConversionSendTask(ConversionTracker.this, success, objects, context));
            } catch (Throwable th) {
                SdkLogger.logDebug(decodeText("", '\u36db', "\0\0\0\0", "", 0).intern(), decodeText("", '\ud8a5', "\0\0\0\0", "", 0).intern(), th);
            }
            if (orig != null) {
                orig.onConversionDataSuccess(stringObjectMap);
            }
        }

        @Override
        public void onConversionDataFail(String s) {
            if (orig != null) {
                orig.onConversionDataFail(s);
            }
        }

        // Decodes an obfuscated string constant
        private static String decodeText(String str, char c, String str2, String str3, int i) {
            if (str3.isEmpty()) return "";
            // Each output character is the input character XORed with one of four rotating state
            // characters, which CharShuffle.mix updates per position, and with the three static
            // state fields.
            char[] cArr = str3 != null ? str3.toCharArray() : null;
            char[] cArr2 = str2 != null ? str2.toCharArray() : null;
            char[] cArr3 = (str != null ? str.toCharArray() : null).clone();
            char[] cArr4 = cArr2.clone();
            cArr3[0] = (char) (cArr3[0] ^ c);
            cArr4[2] = (char) (cArr4[2] + i);
            char[] cArr5 = new char[cArr.length];
            for (int i2 = 0; i2 < cArr5.length; i2++) {
                CharShuffle.mix(cArr3, cArr4, i2);
                cArr5[i2] = (char) (cArr[i2] ^ cArr3[(i2 + 3) % 4] ^ stateSeed ^ stateSlot ^ stateChar);
            }

            return new String(cArr5);
        }

        private static int stateSlot;
        private static char stateChar = '\ud57e';
        private static long stateSeed;
    }

    private void sendParams(Context context, AttributionSourceListener success) {
        Map<String, String> data;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = context.getSharedPreferences(decodeString('\0', 94, 14).intern(), 0);
        String referrer = AppsFlyerProperties.getInstance().getReferrer(context);
        // An empty referrer, or one without the marker checked below, falls back to JSON cached in
        // preferences. If that is also missing, the RuntimeException makes start's delayed step
        // try again.
        if (referrer == null || referrer.length() <= 0) {
            String json = prefs.getString(decodeString('\0', 117, 13).intern(), null);
            if (json == null || json.length() <= 0) {
                throw new RuntimeException();
            }
            data = parseJsonMap(json);
        } else if (referrer.contains(decodeString('\0', 108, 9).intern())) {
            data = parseReferrer(context, referrer);
        } else {
            String json2 = prefs.getString(decodeString('\0', 117, 13).intern(), null);
            if (json2 == null || json2.length() <= 0) {
                throw new RuntimeException();
            }
            data = parseJsonMap(json2);
        }
        // data can be null when the cached JSON does not parse; it is passed on as it is.
        ThreadHelper.runOnMainThread(new ConversionSendTask(this, success, data, context));
    }

    // Decodes an obfuscated string constant from encodedData
    static String decodeString(char c, int i, int i2) {
        char[] cArr = new char[i2];
        for (int i3 = 0; i3 < i2; i3++) {
            // Character k is encodedData[i + k] XORed with the low 16 bits of k × decodeKey and
            // then with c. For k = 0 the key term is 0, so the first character is just
            // encodedData[i] ^ c. i + i2 must not exceed the table's 255 entries.
            cArr[i3] = (char) ((char) (((char) (encodedData[i + i3] ^ (((long) i3) * decodeKey))) ^ c));
        }
        return new String(cArr);
    }

    private static char[] encodedData = new char[255];
    private static long decodeKey = -691817759758664537L;

    /**
     * Supplies the field lookup used by start to locate the SDK's listener field.
     */
    MetadataHolder helper = new MetadataHolder();
}
