// Stand-in for the Google Mobile Ads SDK: only what the project calls.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;

public class NativeContentAdView extends View {
    private View advertiserView;
    private View bodyView;
    private View callToActionView;
    private View headlineView;

    public NativeContentAdView(Context context) {
        super(context);
    }

    public View getAdvertiserView() {
        return advertiserView;
    }

    public View getBodyView() {
        return bodyView;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public View getHeadlineView() {
        return headlineView;
    }
}
