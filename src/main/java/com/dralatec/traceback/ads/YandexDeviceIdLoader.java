/*
 * Supplies AppMetrica-based attribution: start polls AppMetrica for its device ID on the main
 * thread and, if none arrives within the retry budget, falls back to a device ID found in
 * parameters read reflectively from AppMetrica's internal objects. Both paths end in sendReport,
 * which merges those parameters with pairs unpacked from one packed entry and posts a ReportTask
 * to the listener. The loaded flag, shared with DeviceIdListener, ends polling once either path
 * has reported. Every literal string comes from decode, which slices one packed character table.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;
import com.yandex.metrica.YandexMetrica;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class YandexDeviceIdLoader implements AttributionSource {

    private static char[] encodedChars = new char[168];
    private static long decodeKey = -1299821791346623317L;

    /**
     * Bound to the main looper, so every poll and retry runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * With 30 retries the loop sends requests at 0, 5, ..., 145 seconds and takes the fallback
     * path on the 31st run, at about 150 seconds.
     */
    private int retriesLeft = 30;
    private Runnable pendingRunnable;

    boolean loaded = false;

    private MetadataHolder reflectionHelper = new MetadataHolder();

    YandexDeviceIdLoader() {
    }

    @Override
    public void start(final Context context, final AttributionSourceListener listener) {
        final YandexDeviceIdLoader loader = this;

        pendingRunnable = new SafeRunnable() {
            @Override
            public void safeRun() {
                // Set by DeviceIdListener.onLoaded or by the fallback below; once set, the loop
                // ends without reposting.
                if (loader.loaded) {
                    return;
                }

                if (retriesLeft > 0) {
                    retriesLeft--;
                } else {
                    Map<String, String> params = loadStoredParams();
                    if (params != null) {
                        final String deviceId = params != null ? params.get(decode('\0', 10, 14).intern()) : null;
                        sendReport(listener, params, deviceId);

                        loaded = true;
                    }
                    // Returns without reposting even when params is null, so once the budget is
                    // spent the loader stops for good.
                    return;
                }

                YandexMetrica.requestAppMetricaDeviceID(new DeviceIdListener(loader, listener));
                // Each request is followed by a reschedule, so requests keep going out every five
                // seconds until loaded is seen.
                handler.postDelayed(pendingRunnable, 5000);
            }
        };

        handler.post(pendingRunnable);
    }

    @Override
    public String getKey() {
        return decode('\u3538', 0, 10).intern();
    }

    @Override
    public String getId() {
        // The reported ID is the AppMetrica library version, not a per-device value.
        return YandexMetrica.getLibraryVersion();
    }

    static void sendReport(AttributionSourceListener listener, Map<String, String> params, String deviceId) {
        Map<String, String> finalParams = new HashMap<String, String>();
        if (params != null) {
            // The copy leaves the caller's map unchanged; unpacked pairs are added only for keys
            // the copy lacks, so existing entries win.
            finalParams = new HashMap<String, String>(params);
            String pairs = params.get(decode('\ub289', 158, 8).intern());
            if (pairs != null) {
                // split takes a regular expression, so the decoded separators act as patterns; a
                // piece with no pair separator gives a one-element array and is skipped, and a
                // piece with extra separators keeps only its second part as the value.
                String[] attrs = pairs.split(decode('\ud75d', 166, 1).intern());
                for (String attr : attrs) {
                    String[] pair = attr.split(decode('\0', 167, 1).intern());
                    if (pair.length > 1 && !finalParams.containsKey(pair[0])) {
                        finalParams.put(pair[0], pair[1]);
                    }
                }
            }
        }
        // The device ID is added only when absent, so an ID already in the stored parameters wins,
        // and a null deviceId can be stored under that key.
        if (!finalParams.containsKey(decode('\0', 10, 14).intern())) {
            finalParams.put(decode('\0', 10, 14).intern(), deviceId);
        }
        final Map<String, String> paramsCapture = finalParams;
        final String deviceIdCapture = deviceId;
        ThreadHelper.runOnMainThread(new ReportTask(listener, paramsCapture, deviceIdCapture));
    }

    @SuppressWarnings("all")
    final Map<String, String> loadStoredParams() {
        // Walks AppMetrica internals: a non-generic static field of YandexMetrica, a generic field
        // from that object's superclass, a field picked by a config naming HashMap, the result of
        // a self-typed getter, and finally a search for a Map that KeyFilter accepts. A null at
        // any step gives null.
        Object facadeObject = readField(YandexMetrica.class, null, false);
        if (facadeObject == null) return null;

        Object object = invokeZeroArgGetter(readMapField(readField(facadeObject.getClass().getSuperclass(), facadeObject, true)));
        if (object != null) {
            FieldAccessor result = reflectionHelper.getMethodInfo().find(object, new KeyFilter(), new FieldProvider() {
                        @Override
                        public Field[] getFields(Object instance) {
                            // Fields are listed through getAllFields on each visited instance's
                            // runtime class.
                            return reflectionHelper.getFieldInfo().getAllFields(instance.getClass(), true, -1, null);
                        }
                    }, Arrays.asList(decode('\ua9a1', 24, 18).intern()), 7, false);
            if (result != null) {
                return (Map<String, String>) result.get();
            }
        }

        return null;
    }

    private Object readField(Class type, Object instance, boolean genericType) {
        try {
            for (Field field : reflectionHelper.getFieldInfo().listFields(type, reflectionHelper.getFieldInfo().newConfig().withReturnType(Object.class).flatten().build())) {
                // Picks the first listed field whose generic-ness matches genericType; for a
                // static field instance is null, which Field.get ignores.
                if (field.getGenericType() instanceof ParameterizedType == genericType) {
                    return field.get(instance);
                }
            }
        } catch (Exception ex) {
            SdkLogger.logErrorMessage(decode('\u960e', 42, 14).intern(), decode('\u96f3', 56, 26).intern(), decode('\uc024', 82, 10).intern(), ex);
        }
        return null;
    }

    private Object readMapField(Object object) {
        try {
            // A null object or a missing field throws inside the try, which is logged and gives
            // null.
            Field field = reflectionHelper.getFieldInfo().findFieldByConfig(object.getClass().getSuperclass(), reflectionHelper.getFieldInfo().newConfig().withReturnType(Object.class).withAnyReturnType().withParameterType(HashMap.class).flatten().build());
            return field.get(object);
        } catch (Exception ex) {
            SdkLogger.logErrorMessage(decode('\u960e', 42, 14).intern(), decode('\u1f66', 92, 31).intern(), decode('\uc024', 82, 10).intern(), ex);
        }
        return null;
    }

    private static Object invokeZeroArgGetter(Object object) {
        try {
            if (object != null) {
                // Picks the first declared zero-argument method whose return type declares a field
                // of that same type, comparing the Class.toString forms; it is made accessible and
                // invoked, and any reflection failure is logged and gives null.
                for (Method method : object.getClass().getDeclaredMethods())
                    if (method.getParameterTypes().length == 0) {
                        Class<?> ret = method.getReturnType();
                        String simpleName = ret.toString();
                        for (Field field : ret.getDeclaredFields())
                            if (field.getType().toString().equals(simpleName)) {
                                method.setAccessible(true);
                                return method.invoke(object);
                            }
                    }
            }
        } catch (Exception ex) {
            SdkLogger.logErrorMessage(decode('\u960e', 42, 14).intern(), decode('\0', 123, 35).intern(), decode('\uc024', 82, 10).intern(), ex);
        }
        return null;
    }

    // Decodes a string from the packed character table.
    private static String decode(char mask, int offset, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is table[offset + i] XOR the low 16 bits of i * decodeKey XOR mask; the
            // callers' offset and length pairs tile the 168-char table from 0 to 168 with no
            // overlap.
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ mask);
        }
        return new String(chars);
    }
}
