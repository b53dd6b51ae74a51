package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

// Run by AdManager once it has started for a user: on the first start it starts the attribution collection; when an
// activity has started it refreshes the app info.
final class UserSwitchCallback extends SafeRunnable {

    private final DralatecTracebackCore core;
    private final boolean attributionStarted;
    private final String previousUserId;
    private final boolean hasActivity;

    UserSwitchCallback(DralatecTracebackCore core, boolean attributionStarted, String previousUserId, boolean hasActivity) {
        this.core = core;
        this.attributionStarted = attributionStarted;
        this.previousUserId = previousUserId;
        this.hasActivity = hasActivity;
    }

    @Override
    public final void safeRun() {
        if (!attributionStarted && core.crossPromotionHelper != null) {
            core.crossPromotionHelper.initialize(core.context);
        }
        if (hasActivity && previousUserId != null && core.eventTracker != null) {
            core.eventTracker.fetchAppInfo();
        }
    }
}
