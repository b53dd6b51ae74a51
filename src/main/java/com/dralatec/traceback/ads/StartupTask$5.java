package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

// When the app's version differs from the one stored last time, stores it and queues the app info.
final class StartupTask$5 extends SafeRunnable {

    final StartupTask this$1;
    private final String versionName;

    StartupTask$5(StartupTask this$1, String versionName) {
        this.this$1 = this$1;
        this.versionName = versionName;
    }

    @Override
    public final void safeRun() {
        DralatecTracebackCore core = this.this$1.this$0;
        String stored = core.preferences.getString("versionName");
        if (versionName != null && !versionName.equals(stored)) {
            core.preferences.putKey("versionName", versionName);
            core.eventTracker.fetchAppInfo();
        }
    }
}
