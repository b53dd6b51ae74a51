// Stand-in for the Tapjoy SDK: only what the project calls.
package com.tapjoy;

public interface TJVideoListener {
    void onVideoStart();
    void onVideoError(int statusCode);
    void onVideoComplete();
}
