/*
 * Collects details of the running app package into a caller-supplied JSONObject, reads the version
 * name on its own, and reports which of two classes can be loaded. Every JSON key, log tag and
 * message is rebuilt by decodeString from a slice of the static table keyChars. addPackageInfo
 * writes each field group in its own try block, so a failed lookup or put is logged and the later
 * fields are still attempted. All methods are static, share no mutable state and need no call
 * order.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gathers information about the app package.
 */
public final class PackageDetails {

    /**
     * Shared source table for decodeString; each call reads the slice from index up to
     * index+length, and the offsets used here reach 318, its full length.
     */
    private static char[] keyChars = new char[318];

    /**
     * Per-position multiplier mixed into every decoded char; only its low 16 bits survive the cast
     * to char.
     */
    private static long keyLong = -3351946828427835082L;

    /**
     * Checks if a given permission is granted.
     */
    public static boolean hasPermission(Context context, String permission) {
        // Checks both the IPC caller and this app's own process, so the result is true when either
        // holds the permission.
        int perm = context.checkCallingOrSelfPermission(permission);
        if (perm == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Adds package name, installer package name, version code, version name
     * and application label to the JSON data object.
     */
    public static void addPackageInfo(Context context, JSONObject data) {
        // Decoded once per call and used as the tag for every log line below.
        String tag = decodeString('\u4e3e', 2, 8).intern();

        // Package name
        String packageName = context.getPackageName();
        try {
            data.put(decodeString('\0', 0, 2).intern(), packageName);
        } catch (JSONException e) {
            TraceLogger.errorUnchecked(tag, decodeString('\0', 10, 34).intern(), e);
        }

        PackageManager pm = context.getPackageManager();

        // Installer package name
        try {
            // May be null when no installer is recorded; org.json's put with a null value removes
            // the key instead of storing null.
            String installerStore = pm.getInstallerPackageName(packageName);
            data.put(decodeString('\ucab8', 44, 2).intern(), installerStore);
        } catch (JSONException e) {
            TraceLogger.debugPlain(tag,
                    new StringBuilder()
                            .append(decodeString('\ud7f4', 46, 52).intern())
                            .append(e.getLocalizedMessage())
                            .toString());
        }

        // Both version fields share one try, so if the first put throws, the version name is never
        // written.
        try {
            // Version info from PackageInfo
            PackageInfo pInfo = pm.getPackageInfo(packageName, 0);
            // Stored as a decimal string, so version code 42 is written as "42", not as a JSON
            // number.
            data.put(decodeString('\u11d4', 98, 2).intern(),
                    Integer.toString(pInfo.versionCode));
            data.put(decodeString('\0', 100, 2).intern(), pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // Every NameNotFoundException handler in this class builds the same message, with the
            // package name between two fixed decoded pieces.
            TraceLogger.debugPlain(tag,
                    new StringBuilder()
                            .append(decodeString('\0', 102, 33).intern())
                            .append(packageName)
                            .append(decodeString('\udd85', 135, 10).intern())
                            .append(e.getLocalizedMessage())
                            .toString());
        } catch (JSONException e) {
            TraceLogger.debugPlain(tag,
                    new StringBuilder()
                            .append(decodeString('\0', 145, 46).intern())
                            .append(e.getLocalizedMessage())
                            .toString());
        }

        try {
            // Looked up apart from PackageInfo, so a failure here leaves the version fields
            // already written.
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
            String appName = pm.getApplicationLabel(appInfo).toString();
            data.put(decodeString('\u85c6', 191, 2).intern(), appName);
        } catch (PackageManager.NameNotFoundException e) {
            TraceLogger.debugPlain(tag,
                    new StringBuilder()
                            .append(decodeString('\0', 102, 33).intern())
                            .append(packageName)
                            .append(decodeString('\udd85', 135, 10).intern())
                            .append(e.getLocalizedMessage())
                            .toString());
        } catch (JSONException e) {
            TraceLogger.debugPlain(tag,
                    new StringBuilder()
                            .append(decodeString('\0', 193, 43).intern())
                            .append(e.getLocalizedMessage())
                            .toString());
        }
    }

    /**
     * Retrieves the version name of the current package, or null if it cannot be found.
     */
    public static String getVersionName(Context context) {
        // Unlike addPackageInfo, a failed lookup here is reported to the caller as a null return.
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            PackageInfo pInfo = pm.getPackageInfo(packageName, 0);
            return pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            TraceLogger.debugPlain(decodeString('\u4e3e', 2, 8).intern(),
                    new StringBuilder()
                            .append(decodeString('\0', 102, 33).intern())
                            .append(packageName)
                            .append(decodeString('\udd85', 135, 10).intern())
                            .append(e.getLocalizedMessage())
                            .toString());
            return null;
        }
    }

    /**
     * Returns a code that depends on which of two classes can be loaded.
     */
    public static String detectRuntime() {
        // The first class is tried first, so if both can be loaded the first one-char code wins;
        // each of the three outcomes returns a one-char code.
        try {
            Class.forName(decodeString('\0', 236, 30).intern());
            return decodeString('\0', 266, 1).intern();
        } catch (ClassNotFoundException e1) {
            // fall through to the next check
        }

        try {
            Class.forName(decodeString('\0', 267, 49).intern());
            return decodeString('\uc209', 316, 1).intern();
        } catch (ClassNotFoundException e2) {
            // neither class is present
        }

        // Reached only when neither Class.forName call succeeds.
        return decodeString('\u14e4', 317, 1).intern();
    }

    // Decodes a string from the key table at the given offset
    private static String decodeString(char mask, int index, int length) {
        // Output char i is keyChars[index+i] XOR the low 16 bits of i*keyLong XOR mask; at i = 0
        // the position term is zero, so the first char depends only on the table and the mask.
        // index+length must stay within keyChars, or the loop throws
        // ArrayIndexOutOfBoundsException.
        char[] output = new char[length];
        for (int i = 0; i < length; i++) {
            output[i] = (char) (keyChars[index + i] ^ (i * keyLong) ^ mask);
        }
        return new String(output);
    }
}
