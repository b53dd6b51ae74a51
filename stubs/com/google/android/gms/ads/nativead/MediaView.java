// Stand-in for the Google Mobile Ads SDK: only what the project calls.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;

public class MediaView extends View {
    public MediaView(Context context) {
        super(context);
    }
}
