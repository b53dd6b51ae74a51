package com.dralatec.traceback.ads;

// Called once per frame by the FrameTicker while registered.
public interface FrameListener {

    void onFrame();
}
