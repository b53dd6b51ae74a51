// Stand-in for the Facebook Audience Network SDK: only what the project calls.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView extends View {
    public NativeAdView(Context context) {
        super(context);
    }
}
