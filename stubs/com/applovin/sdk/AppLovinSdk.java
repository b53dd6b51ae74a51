// Stand-in for the AppLovin SDK: only what the project calls.
package com.applovin.sdk;

public class AppLovinSdk {
    public static final String VERSION = "0.0.0-stand-in";
}
