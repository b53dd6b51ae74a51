// Stand-in for the Flurry SDK: only what the project calls.
package com.flurry.android;

public interface FlurryAgentListener {
    void onSessionStarted();
}
