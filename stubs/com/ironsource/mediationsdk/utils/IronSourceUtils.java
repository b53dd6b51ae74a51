// Stand-in for the ironSource SDK: only what the project calls.
package com.ironsource.mediationsdk.utils;

public class IronSourceUtils {
    public static String getSDKVersion() {
        return "0.0.0-stand-in";
    }
}
