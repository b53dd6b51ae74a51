package com.dralatec.traceback.ads;

// Sends the queued events whenever the app moves to the foreground or the background.
final class StartupTask$9 implements WatcherCallback {

    final StartupTask this$1;

    StartupTask$9(StartupTask this$1) {
        this.this$1 = this$1;
    }

    @Override
    public final void onForeground() {
        this.this$1.this$0.eventTracker.flush();
    }

    @Override
    public final void onBackground() {
        this.this$1.this$0.eventTracker.flush();
    }
}
