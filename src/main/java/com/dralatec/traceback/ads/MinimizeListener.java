package com.dralatec.traceback.ads;

// Told when the panel's control bar asks to shrink the panel or to bring it back.
public interface MinimizeListener {

    void onMinimize();

    void onRestore();
}
