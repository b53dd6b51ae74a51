/*
 * Delivers one batch of attribution parameters to a listener and then marks the owning tracker as
 * done. It is built with the tracker, the listener, the map and a context, and is run as a
 * SafeRunnable. safeRun looks up the library's device UID, passes a fixed source label, the map
 * and that UID to the listener, and only after that sets the tracker's started flag, which the
 * tracker's retry loop checks.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class ConversionSendTask extends SafeRunnable {

    private ConversionTracker tracker;
    private AttributionSourceListener callback;
    private Map params;
    private Context context;

    ConversionSendTask(ConversionTracker tracker, AttributionSourceListener callback, Map params, Context context) {
        this.tracker = tracker;
        this.callback = callback;
        this.params = params;
        this.context = context;
    }

    @Override
    public void safeRun() throws Exception {
        String appsFlyerUid = ConversionTracker.getAppsFlyerUid(context);
        // If onAttribution throws, the next line is skipped and started stays false.
        callback.onAttribution(decodeChars(-49, (short) -1, 1677206839, -612351403, (byte) 0).intern(), params, appsFlyerUid);
        tracker.started = true;
    }

    // Decodes an obfuscated string constant
    private static String decodeChars(int i, short s, int i2, int i3, byte b) {
        StringBuilder sb = new StringBuilder();
        // The output length is i plus flagB, unless that sum is exactly -1, in which case the
        // length is read from a key table at seedA + i3.
        int count = i + flagB;
        boolean z = count == -1;
        if (z) {
            if (byteKeys != null) {
                count = (byte) (byteKeys[seedA + i3] + flagB);
            } else {
                count = (short) (shortKeys[seedA + i3] + flagB);
            }
        }
        if (count > 0) {
            // Deltas are read backwards from this index, one per character after the first.
            int index = i3 + count - 2 + seedA + (z ? 1 : 0);
            char c = (char) (i2 + seedB);
            sb.append(c);
            for (int n = 1; n < count; n++) {
                short delta;
                if (byteKeys != null) {
                    delta = (byte) (byteKeys[index--] + s);
                } else {
                    delta = (short) (shortKeys[index--] + s);
                }
                c += delta ^ b;
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private static byte[] byteKeys = {6, 0};
    private static short[] shortKeys;
    private static int seedA = 612351403;
    private static int seedB = -1677206742;
    private static int flagB = 51;
}
