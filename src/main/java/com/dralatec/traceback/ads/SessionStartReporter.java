package com.dralatec.traceback.ads;

// Queues a session-start event with the app's payload.
final class SessionStartReporter implements RequestManager.Listener {

    final StartupTask task;

    SessionStartReporter(StartupTask task) {
        this.task = task;
    }

    @Override
    public final void onSessionStart(boolean firstSession) {
        DralatecTracebackCore core = this.task.core;
        core.eventTracker.trackEvent("sessionStart", EventPayloadBuilder.buildPayload(core.getUserSettings().getValue(),
                core.crossPromotionHelper, core.getAdsManager(), new PackageQuery(core.context), core.context, firstSession,
                core.getUserSettings()));
    }
}
