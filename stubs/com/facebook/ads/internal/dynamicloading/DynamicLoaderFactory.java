// Stand-in for the Facebook Audience Network SDK: only what the project calls.
package com.facebook.ads.internal.dynamicloading;

public class DynamicLoaderFactory {
    private static DynamicLoader loader;

    public static synchronized DynamicLoader getDynamicLoader() {
        if (loader == null) {
            loader = new DynamicLoader();
        }
        return loader;
    }
}
