/*
 * Answers questions about installed packages through the application context's PackageManager.
 * Whole-list requests run as an InstalledAppsTask posted to a background thread and come back
 * through callbacks on the main thread. Single-package lookups run synchronously on the caller's
 * thread and return 0, false or -1 when the package is missing or the lookup fails. Most methods
 * also advance the shared static counters flowIndex and flowCounter.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class PackageQuery {

    // Control-flow counters: flowIndex always stays even and flowCounter odd,
    // so the branches that dereference null are never taken.
    static int flowIndex;
    static int flowCounter = 1;
    /**
     * Read by decodeString at offsets 0, 19 and 33 with lengths 19, 14 and 34, which together span
     * exactly these 67 entries.
     */
    private static char[] encodedChars = new char[67];
    private static long decodeKey = -8620875276929410185L;

    /**
     * Static accessor InstalledAppsTask uses to reach its owner's application context from the
     * background thread.
     */
    static Context contextOf(PackageQuery owner) {
        int step = flowCounter + 39;
        flowIndex = step % 128;
        boolean odd = step % 2 != 0;
        Context context = owner.context;
        if (odd) {
            ((PackageQuery) null).superHashCode();
        }
        int next = flowIndex + 43;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            ((PackageQuery) null).superHashCode();
        }
        return context;
    }

    public PackageQuery(Context context) {
        // Keeps the application context instead of the one passed in, so holding a PackageQuery
        // does not keep an Activity alive; a null context throws here.
        this.context = context.getApplicationContext();
    }

    public interface PackageNamesCallback {
        void onPackageNames(List<String> packageNames);
    }

    public interface InstalledAppsCallback {
        void onInstalledApps(List<ApplicationInfo> packages) throws UnsupportedEncodingException;
    }

    Context context;

    /**
     * Reports which of packageNames are installed, in the order the package manager lists apps,
     * not the input order. For example, input b, a, x with a and b installed yields a and b in
     * system order. Duplicates in the input do not duplicate the output.
     */
    public final void filterInstalledPackages(final List<String> packageNames,
                                           final PackageNamesCallback callback) {
        final PackageQuery owner = this;
        InstalledAppsCallback installedCallback = new InstalledAppsCallback() {
            @Override
            public void onInstalledApps(List<ApplicationInfo> appInfos) {
                List<String> filteredPackages = new ArrayList<>();
                for (ApplicationInfo appInfo : appInfos) {
                    // List.contains scans packageNames once for every installed app, so the cost
                    // grows with both list sizes.
                    if (packageNames.contains(appInfo.packageName)) {
                        filteredPackages.add(appInfo.packageName);
                    }
                }
                // Called even when nothing matches, with an empty list.
                callback.onPackageNames(filteredPackages);
            }
        };
        ThreadHelper.postBackground(new InstalledAppsTask(owner, installedCallback));
        int step = flowCounter + 115;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            ((PackageQuery) null).superHashCode();
        }
    }

    public final void listInstalledApps(InstalledAppsCallback callback) {
        final PackageQuery owner = this;
        ThreadHelper.postBackground(new InstalledAppsTask(owner, callback));
        flowCounter = (flowIndex + 93) % 128;
    }

    /**
     * Both branches fetch the same PackageInfo with flags 1 or 0. The flag only adds extra detail,
     * and firstInstallTime, in milliseconds since the epoch, is read either way.
     */
    public final long getFirstInstallTime(String name) {
        int step = flowIndex + 39;
        flowCounter = step % 128;
        boolean even = step % 2 == 0;
        long firstInstallTime;
        try {
            PackageInfo packageInfo = even ? context.getPackageManager()
                    .getPackageInfo(name, 1) : context.getPackageManager()
                    .getPackageInfo(name, 0);
            firstInstallTime = packageInfo.firstInstallTime;
        } catch (Throwable e) {
            // Catching Throwable turns a missing package and any other failure into 0.
            return 0;
        }
        int next = flowCounter + 73;
        flowIndex = next % 128;
        if (next % 2 == 0) {
            return firstInstallTime;
        }
        int length = ((Object[]) null).length;
        return firstInstallTime;
    }

    /**
     * Same lookup as getFirstInstallTime, but reads lastUpdateTime and also returns 0 on any
     * failure.
     */
    public final long getLastUpdateTime(String name) {
        int step = flowIndex + 117;
        flowCounter = step % 128;
        boolean even = step % 2 == 0;
        long lastUpdateTime;
        try {
            PackageInfo packageInfo = (even ? context.getPackageManager() : context.getPackageManager()).getPackageInfo(name, 0);
            lastUpdateTime = packageInfo.lastUpdateTime;
        } catch (Throwable e) {
            return 0;
        }
        flowIndex = (flowCounter + 9) % 128;
        return lastUpdateTime;
    }

    /**
     * True only when findApplicationInfo resolves name; a lookup error other than not-found is
     * logged there and also reads as not installed.
     */
    public final boolean isInstalled(String name) {
        int step = flowIndex + 121;
        flowCounter = step % 128;
        boolean even = step % 2 == 0;
        ApplicationInfo appInfo = findApplicationInfo(name);
        if (even) {
            int length = ((Object[]) null).length;
        }
        if (appInfo == null) {
            flowCounter = (flowIndex + 53) % 128;
            return false;
        }
        flowCounter = (flowIndex + 1) % 128;
        return true;
    }

    /**
     * Looks up the uid of the package whose name decodeString builds from the first 19 encoded
     * characters; -1 means that package was not found or the lookup failed.
     */
    public final int getUid() {
        flowCounter = (flowIndex + 13) % 128;
        ApplicationInfo appInfo = findApplicationInfo(decodeString('\0', 0, 19).intern());
        if (appInfo == null) {
            return -1;
        }
        int uid = appInfo.uid;
        int step = flowIndex + 1;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            ((PackageQuery) null).superHashCode();
        }
        return uid;
    }

    /**
     * Returns null both for a missing package and for any other failure. Only the other failures
     * are logged, with their message, and callers test only for null.
     */
    private ApplicationInfo findApplicationInfo(String packageName) {
        flowIndex = (flowCounter + 81) % 128;
        try {
            return context.getPackageManager().getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // package is not installed
        } catch (Exception e) {
            TraceLogger.errorNoCheck(
                    decodeString('\ua885', 19, 14).intern(),
                    decodeString('\0', 33, 34).intern() + e.getLocalizedMessage());
        }
        flowCounter = (flowIndex + 17) % 128;
        return null;
    }

    /**
     * On the branch that advances index by one, output character i is the encoded character at
     * offset + i XORed with i times decodeKey and with key, keeping the low 16 bits. offset +
     * length must stay within the 67 encoded entries.
     */
    private static String decodeString(char key, int offset, int length) {
        char[] cArr = new char[length];
        int index = 0;
        flowIndex = (flowCounter + 69) % 128;
        while (index < length) {
            int step = flowIndex + 29;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                cArr[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ key);
                index++;
                continue;
            }
            cArr[index] = (char) (encodedChars[offset << index] % (index - decodeKey) & key);
            index += 46;
        }
        return new String(cArr);
    }

    /**
     * Returns Object's identity-based hash, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
