// Stand-in for the Tapjoy SDK: only what the project calls.
package com.tapjoy;

public class TJAdUnit {
    public interface TJAdUnitVideoListener {
        void onVideoStart();
        void onVideoCompleted();
        void onVideoError(String message);
    }

    public interface TJAdUnitWebViewListener {
        void onContentReady();
        void onClosed();
        void onClick();
    }
}
