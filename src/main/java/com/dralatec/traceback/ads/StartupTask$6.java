package com.dralatec.traceback.ads;

// Queues a session-start event with the app's payload.
final class StartupTask$6 implements RequestManager.Listener {

    final StartupTask this$1;

    StartupTask$6(StartupTask this$1) {
        this.this$1 = this$1;
    }

    @Override
    public final void onSessionStart(boolean firstSession) {
        DralatecTracebackCore core = this.this$1.this$0;
        core.eventTracker.trackEvent("sessionStart", EventPayloadBuilder.buildPayload(core.getUserSettings().getValue(),
                core.crossPromotionHelper, core.getAdsManager(), new PackageQuery(core.context), core.context, firstSession,
                core.getUserSettings()));
    }
}
