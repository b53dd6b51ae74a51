// Stand-in for the Snap Audience Network SDK: only what the project calls.
package com.snap.adkit.external;

public class SnapAdKit {
    private SnapAdEventListener listener;

    public void setupListener(SnapAdEventListener listener) {
        this.listener = listener;
    }

    public void loadInterstitial() {
        listener.onEvent(new SnapAdLoadSucceeded(), null);
    }

    public void playAd() {
        listener.onEvent(new SnapAdVisible(), null);
    }
}
