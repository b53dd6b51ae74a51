// Stand-in for the Amazon Mobile Ads SDK: only what the project calls.
package com.amazon.device.ads;

public class AdRegistration {
    public static String getAppKey() {
        return null;
    }

    public static String getVersion() {
        return "0.0.0-stand-in";
    }
}
