/*
 * Queries the owning PackageQuery's package manager for installed applications on the thread that
 * runs it, then hands the list to the callback on the main thread. If the query throws, the error
 * is logged and the callback still receives the empty starting list. The callback is therefore
 * invoked whether or not the query succeeds.
 */
package com.dralatec.traceback.ads;

import android.content.pm.ApplicationInfo;

import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

final class InstalledAppsTask extends SafeRunnable {

    private static int charShift = 30;
    private static int flowIndex;
    private static int flowCounter = 1;
    private PackageQuery owner;
    final PackageQuery.InstalledAppsCallback callback;

    InstalledAppsTask(PackageQuery packageQuery, PackageQuery.InstalledAppsCallback installedAppsCallback) {
        super();
        owner = packageQuery;
        callback = installedAppsCallback;
    }

    /**
     * Builds length characters in three steps. First, each source character is moved by offset
     * minus charShift. Then the array is rotated left by rotation places, e.g. length 5 and
     * rotation 2 turn abcde into cdeab. Finally the order is reversed when reverse is set.
     * rotation must not exceed length, or arraycopy throws.
     */
    private static String decode(int offset, int length, boolean reverse, String source, int rotation) {
        if (source.isEmpty()) return new String(new char[length]);
        char[] sourceChars = null;
        if (source != null) {
            flowIndex = (flowCounter + 51) % 128;
            sourceChars = source.toCharArray();
        }
        char[] cArr = new char[length];
        for (int i = 0; i < length; i++) {
            cArr[i] = (char) (sourceChars[i] + offset);
            cArr[i] -= charShift;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(cArr, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, cArr, split, rotation);
            System.arraycopy(copy, rotation, cArr, 0, split);
        }
        if (reverse) {
            flowCounter = (flowIndex + 39) % 128;
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = cArr[length - i - 1];
            }
            cArr = reversed;
        }
        return new String(cArr);
    }

    @Override
    public final void safeRun() {
        // Starts as an empty list so a failed query still passes a non-null list to the callback.
        List<ApplicationInfo> arrayList = new ArrayList<>();
        try {
            arrayList = PackageQuery.contextOf(owner).getPackageManager().getInstalledApplications(0);
        } catch (Exception e) {
            TraceLogger.errorNoCheck(decode(128, 14, true, "", 1).intern(),
                    decode(125, 34, false, "", 4).intern() + e.getLocalizedMessage());
        }
        // Copied to a final local so the anonymous main-thread runnable can capture it.
        final List<ApplicationInfo> list = arrayList;
        // Posting to the main thread lets PackageQuery's filter callback and other callers handle
        // results on the UI thread.
        ThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() throws UnsupportedEncodingException {
                callback.onInstalledApps(list);
            }
        });
        flowIndex = (flowCounter + 69) % 128;
    }
}
