// Stand-in for the Google Mobile Ads SDK: only what the project calls.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.view.View;

public class AdManagerAdView extends View {
    public AdManagerAdView(Context context) {
        super(context);
    }
}
