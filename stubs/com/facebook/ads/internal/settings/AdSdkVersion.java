// Stand-in for the Facebook Audience Network SDK: only what the project calls.
package com.facebook.ads.internal.settings;

public class AdSdkVersion {
    public static final String VERSION = "0.0.0-stand-in";
}
