// Stand-in for the Google Mobile Ads SDK: only what the project calls.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;

public class AdChoicesView extends View {
    public AdChoicesView(Context context) {
        super(context);
    }
}
