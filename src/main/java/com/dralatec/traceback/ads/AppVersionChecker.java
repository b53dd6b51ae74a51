package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

// When the app's version differs from the one stored last time, stores it and queues the app info.
final class AppVersionChecker extends SafeRunnable {

    final StartupTask task;
    private final String versionName;

    AppVersionChecker(StartupTask task, String versionName) {
        this.task = task;
        this.versionName = versionName;
    }

    @Override
    public final void safeRun() {
        DralatecTracebackCore core = this.task.core;
        String stored = core.preferences.getString("versionName");
        if (versionName != null && !versionName.equals(stored)) {
            core.preferences.putKey("versionName", versionName);
            core.eventTracker.fetchAppInfo();
        }
    }
}
