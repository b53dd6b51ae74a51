/*
 * Receives the AppMetrica device ID callback for a YandexDeviceIdLoader and turns a successful
 * load into a report through the loader's static sendReport, using the loader's stored parameters.
 * Setting the loader's loaded flag after the report is what stops the loader's polling loop on its
 * next tick, while errors are left to that loop's own retries.
 */
package com.dralatec.traceback.ads;

import com.yandex.metrica.AppMetricaDeviceIDListener;

final class DeviceIdListener implements AppMetricaDeviceIDListener {

    private static int charShift = 69;

    private YandexDeviceIdLoader owner;
    private AttributionSourceListener listener;

    DeviceIdListener(YandexDeviceIdLoader loader, AttributionSourceListener listener) {
        this.owner = loader;
        this.listener = listener;
    }

    @Override
    public void onLoaded(final String deviceId) {
        try {
            // loadStoredParams may return null, and sendReport then builds a map that holds only
            // the device ID.
            YandexDeviceIdLoader.sendReport(listener, owner.loadStoredParams(), deviceId);

            // Set only after sendReport returns, so a throw leaves the loader polling.
            owner.loaded = true;
        } catch (Throwable ex) {
            SdkLogger.logErrorMessage(decode(168, 14, true, "", 10).intern(), decode(163, 26, true, "", 25).intern(), decode(168, 10, false, "", 3).intern(), ex);
        }
    }

    @Override
    public void onError(AppMetricaDeviceIDListener.Reason reason) {
        // Nothing to do; the loader keeps retrying on its own.
    }

    // Decodes a string by shifting, rotating and optionally reversing its characters.
    private static String decode(int offset, int length, boolean reverse, String text, int rotation) {
        if (text.isEmpty()) return new String(new char[length]);
        char[] source = text != null ? text.toCharArray() : null;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            result[index] = (char) (source[index] + offset);
            result[index] -= charShift;
        }
        // Each char is first source + offset - charShift, then the array is rotated left by
        // rotation and optionally reversed; for example, with length 5 and rotation 2, "abcde"
        // becomes "cdeab".
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = result[length - index - 1];
            }
            result = reversed;
        }
        return new String(result);
    }
}
