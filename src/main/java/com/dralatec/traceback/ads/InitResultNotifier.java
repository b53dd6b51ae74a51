package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

// Tells the app's init listener whether initialize succeeded.
final class InitResultNotifier extends SafeRunnable {

    private final DralatecTracebackCore core;
    private final boolean success;

    InitResultNotifier(DralatecTracebackCore core, boolean success) {
        this.core = core;
        this.success = success;
    }

    @Override
    public final void safeRun() {
        if (core.initListener != null) {
            core.initListener.onInitFinished(success);
        }
    }
}
