package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

// The SDK settings are ready: the app's config listener is told.
final class StartupTask$2 extends SafeRunnable {

    final StartupTask this$1;

    StartupTask$2(StartupTask this$1) {
        this.this$1 = this$1;
    }

    @Override
    public final void safeRun() {
        DralatecTracebackCore.notifySdkConfigOnMainThread(this.this$1.this$0);
    }
}
