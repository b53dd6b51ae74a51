// Stand-in for the HyprMX SDK: only what the project calls.
package com.hyprmx.android;

public class BuildConfig {
    public static final String VERSION_NAME = "0.0.0-stand-in";
}
