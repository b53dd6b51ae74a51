package com.dralatec.traceback.ads;

/**
 * Callback interface for foreground watcher events.
 */
public interface WatcherCallback {
    void onForeground();
    void onBackground();
}
