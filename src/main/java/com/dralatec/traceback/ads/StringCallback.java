package com.dralatec.traceback.ads;

public interface StringCallback {
    /**
     * Receives a string value.
     * @param value string
     */
    void onString(String value);
}
