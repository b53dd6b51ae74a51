// Stand-in for the Kochava SDK: only what the project calls.
package com.kochava.base;

public class Tracker {
    public static String getAttribution() {
        return null;
    }

    public static String getDeviceId() {
        return null;
    }

    public static String getVersion() {
        return "0.0.0-stand-in";
    }
}
