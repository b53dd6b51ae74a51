// Stand-in for the Google Mobile Ads SDK: only what the project calls.
package com.google.android.gms.ads;

import android.content.Context;

public class AdLoader {
    private final Context context;
    private final String adUnitId;
    private boolean loading;

    AdLoader(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public boolean isLoading() {
        return loading;
    }

    public static class Builder {
        private final Context context;
        private final String adUnitId;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public AdLoader build() {
            return new AdLoader(context, adUnitId);
        }
    }
}
