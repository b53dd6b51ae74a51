// Stand-in for the Mintegral SDK: only what the project calls.
package com.mintegral.msdk.out;

import android.content.Context;
import android.view.View;

public class MTGBannerView extends View {
    public MTGBannerView(Context context) {
        super(context);
    }

    private BannerAdListener bannerAdListener;

    public void setBannerAdListener(BannerAdListener listener) {
        this.bannerAdListener = listener;
    }
}
