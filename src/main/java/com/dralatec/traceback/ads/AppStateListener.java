package com.dralatec.traceback.ads;

// Told each time the SDK settings change.
public abstract class AppStateListener {

    public abstract void onUpdate();
}
