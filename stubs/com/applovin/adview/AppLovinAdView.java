// Stand-in for the AppLovin SDK: only what the project calls.
package com.applovin.adview;

import android.content.Context;
import android.view.View;

import com.applovin.sdk.AppLovinAdDisplayListener;

public class AppLovinAdView extends View {
    private final AdViewController adViewController = new AdViewController();

    public AppLovinAdView(Context context) {
        super(context);
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        adViewController.setAdDisplayListener(listener);
    }

    public void loadNextAd() {
        adViewController.loadNextAd();
    }

    public AdViewController getAdViewController() {
        return adViewController;
    }
}
