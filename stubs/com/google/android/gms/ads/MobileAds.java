// Stand-in for the Google Mobile Ads SDK: only what the project calls.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static final String VERSION = "0.0.0-stand-in";
    private static final RequestConfiguration requestConfiguration = new RequestConfiguration();
    private static Context context;
    private static Object initializationStatus;

    public static void initialize(Context appContext) {
        context = appContext;
    }

    public static Object getInitializationStatus() {
        return initializationStatus;
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public static String getVersionString() {
        return VERSION;
    }
}
