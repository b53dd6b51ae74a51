// Stand-in for the Ogury Presage SDK: only what the project calls.
package io.presage.common;

public class PresageSdk {
    public static String getAdsSdkVersion() {
        return "0.0.0-stand-in";
    }
}
