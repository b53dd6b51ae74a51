// Stand-in for the Ogury Presage SDK: only what the project calls.
package io.presage.interstitial;

public class PresageInterstitial {
    private PresageInterstitialCallback callback;

    public void setInterstitialCallback(PresageInterstitialCallback callback) {
        this.callback = callback;
    }

    public void load() {
        callback.onAdLoaded();
    }

    public void show() {
        callback.onAdDisplayed();
    }
}
