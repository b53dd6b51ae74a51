// Stand-in for the InMobi SDK: only what the project calls.
package com.inmobi.ads;

import com.inmobi.ads.listeners.InterstitialAdEventListener;
import java.util.Map;

public class InMobiInterstitial {
    private InterstitialAdEventListener listener;

    public void setListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void load() {
        listener.onAdLoadSucceeded(this, new AdMetaInfo());
    }

    public void show() {
        listener.onAdDisplayed(this, new AdMetaInfo());
    }

    public interface InterstitialAdListener2 {
        void onAdInteraction(InMobiInterstitial interstitial, Map<Object, Object> params);
        void onAdLoadFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status);
        void onAdReceived(InMobiInterstitial interstitial);
        void onAdLoadSucceeded(InMobiInterstitial interstitial);
        void onAdRewardActionCompleted(InMobiInterstitial interstitial, Map<Object, Object> rewards);
        void onAdDisplayFailed(InMobiInterstitial interstitial);
        void onAdWillDisplay(InMobiInterstitial interstitial);
        void onAdDisplayed(InMobiInterstitial interstitial);
        void onAdDismissed(InMobiInterstitial interstitial);
        void onUserLeftApplication(InMobiInterstitial interstitial);
    }
}
