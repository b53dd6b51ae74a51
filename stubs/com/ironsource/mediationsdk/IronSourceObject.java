// Stand-in for the ironSource SDK: only what the project calls.
package com.ironsource.mediationsdk;

import android.content.Context;

public class IronSourceObject {
    private static IronSourceObject instance;

    public static synchronized IronSourceObject getInstance() {
        if (instance == null) {
            instance = new IronSourceObject();
        }
        return instance;
    }

    public String getAdvertiserId(Context context) {
        return null;
    }

    public AbstractAdapter getExistingAdapter(String name) {
        return null;
    }

    public String getIronSourceAppKey() {
        return null;
    }
}
