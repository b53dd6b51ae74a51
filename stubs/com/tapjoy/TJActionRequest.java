// Stand-in for the Tapjoy SDK: only what the project calls.
package com.tapjoy;

public interface TJActionRequest {
    String getRequestId();
    String getToken();
    void completed();
    void cancelled();
}
