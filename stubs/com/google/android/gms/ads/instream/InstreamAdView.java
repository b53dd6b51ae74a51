// Stand-in for the Google Mobile Ads SDK: only what the project calls.
package com.google.android.gms.ads.instream;

import android.content.Context;
import android.view.View;

public class InstreamAdView extends View {
    public InstreamAdView(Context context) {
        super(context);
    }
}
