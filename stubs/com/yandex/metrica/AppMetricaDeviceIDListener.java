// Stand-in for the Yandex AppMetrica SDK: only what the project calls.
package com.yandex.metrica;

public interface AppMetricaDeviceIDListener {
    void onLoaded(String deviceId);
    void onError(Reason reason);

    class Reason {
    }
}
