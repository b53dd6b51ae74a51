// Stand-in for the Vungle SDK: only what the project calls.
package com.vungle.publisher;

public interface EventListener {
    void onAdEnd(boolean arg0, boolean arg1);
    void onAdStart();
    void onAdUnavailable(String arg0);
    void onAdPlayableChanged(boolean arg0);
    void onVideoView(boolean arg0, int arg1, int arg2);
}
