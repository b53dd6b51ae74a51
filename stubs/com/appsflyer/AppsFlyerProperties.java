// Stand-in for the AppsFlyer SDK: only what the project calls.
package com.appsflyer;

import android.content.Context;

public class AppsFlyerProperties {
    private static AppsFlyerProperties instance;

    public static synchronized AppsFlyerProperties getInstance() {
        if (instance == null) {
            instance = new AppsFlyerProperties();
        }
        return instance;
    }

    public String getReferrer(Context context) {
        return null;
    }
}
