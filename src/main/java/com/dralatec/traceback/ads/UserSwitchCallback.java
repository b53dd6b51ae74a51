package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

// Run by AdManager once it has started for a user: on the first start it starts the attribution collection. The
// previous user id and whether an activity has started are taken for the caller's shape: the app info of a new user
// is queued by the core's changeUserId itself.
final class UserSwitchCallback extends SafeRunnable {

    private final DralatecTracebackCore core;
    private final boolean attributionStarted;

    UserSwitchCallback(DralatecTracebackCore core, boolean attributionStarted, String previousUserId, boolean hasActivity) {
        this.core = core;
        this.attributionStarted = attributionStarted;
    }

    @Override
    public final void safeRun() {
        if (!attributionStarted && core.crossPromotionHelper != null) {
            core.crossPromotionHelper.initialize(core.context);
        }
    }
}
