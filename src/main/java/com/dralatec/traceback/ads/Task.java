package com.dralatec.traceback.ads;

// Work that AppStateManager runs once the SDK settings are ready.
public abstract class Task {

    public abstract void execute();
}
