// Stand-in for the Flurry SDK: only what the project calls.
package com.flurry.android;

public class FlurryAgent {
    public static String getReleaseVersion() {
        return "0.0.0-stand-in";
    }
}
