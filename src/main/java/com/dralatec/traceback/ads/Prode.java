package com.dralatec.traceback.ads;

// The build flavour. This build is compiled against the ad and attribution SDKs, so they are reached through their
// classes (class literals, which fail with a linkage error when an SDK is absent) rather than by class name.
public final class Prode {

    private static final boolean ENABLED = true;

    private Prode() {
    }

    public static boolean isEnabled() {
        return ENABLED;
    }
}
