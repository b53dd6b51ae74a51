package com.dralatec.traceback;

public interface UidReadyCallback {

    void onUidReady(String uid);
}
