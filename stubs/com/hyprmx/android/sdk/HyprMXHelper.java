// Stand-in for the HyprMX SDK: only what the project calls.
package com.hyprmx.android.sdk;

public class HyprMXHelper {
    private static final HyprMXHelper INSTANCE = new HyprMXHelper();

    public static HyprMXHelper getInstance() {
        return INSTANCE;
    }

    public String getDistributorId() {
        return null;
    }

    public String getPropertyId() {
        return null;
    }
}
