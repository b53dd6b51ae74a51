// Stand-in for the Yandex AppMetrica SDK: only what the project calls.
package com.yandex.metrica;

public class YandexMetrica {
    private static AppMetricaDeviceIDListener deviceIdListener;

    public static String getLibraryVersion() {
        return "0.0.0-stand-in";
    }

    public static void requestAppMetricaDeviceID(AppMetricaDeviceIDListener listener) {
        deviceIdListener = listener;
    }
}
