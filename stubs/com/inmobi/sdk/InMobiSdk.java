// Stand-in for the InMobi SDK: only what the project calls.
package com.inmobi.sdk;

public class InMobiSdk {
    public static String getVersion() {
        return "0.0.0-stand-in";
    }
}
