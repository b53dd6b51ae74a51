// Stand-in for the Fyber Marketplace SDK: only what the project calls.
package com.fyber.inneractive.sdk.ui;

public class IArichMediaVideoViewCore {
    public interface BaseVideoViewListener {
        void onVideoError(boolean error);
        void onVideoCompleted(boolean completed);
    }
}
