package com.dralatec.traceback.ads;

// Sends the queued events whenever the app moves to the foreground or the background.
final class StateChangeFlusher implements WatcherCallback {

    final StartupTask task;

    StateChangeFlusher(StartupTask task) {
        this.task = task;
    }

    @Override
    public final void onForeground() {
        this.task.core.eventTracker.flush();
    }

    @Override
    public final void onBackground() {
        this.task.core.eventTracker.flush();
    }
}
