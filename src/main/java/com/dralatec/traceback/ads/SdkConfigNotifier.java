package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

// The SDK settings are ready: the app's config listener is told.
final class SdkConfigNotifier extends SafeRunnable {

    final StartupTask task;

    SdkConfigNotifier(StartupTask task) {
        this.task = task;
    }

    @Override
    public final void safeRun() {
        DralatecTracebackCore.notifySdkConfigOnMainThread(this.task.core);
    }
}
