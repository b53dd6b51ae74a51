/*
 * Callback pair that reports an HttpResponse on success, or a response plus message on failure.
 */
package com.dralatec.traceback.ads;

public interface ResponseListener {
    void onSuccess(HttpResponse response);
    void onFailure(HttpResponse response, String message);
}
