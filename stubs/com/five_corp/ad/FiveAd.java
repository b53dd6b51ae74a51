// Stand-in for the FIVE SDK: only what the project calls.
package com.five_corp.ad;

public class FiveAd {
    private static FiveAd singleton;

    public static String getSdkVersion() {
        return "0.0.0-stand-in";
    }

    public static synchronized FiveAd getSingleton() {
        if (singleton == null) {
            singleton = new FiveAd();
        }
        return singleton;
    }
}
