package com.dralatec.traceback.ads;

import org.json.JSONObject;

// Queues the connectors' status report as an event.
final class StartupTask$4 implements StatusTracker.ReportCallback {

    final StartupTask this$1;

    StartupTask$4(StartupTask this$1) {
        this.this$1 = this$1;
    }

    @Override
    public final void onReport(JSONObject report) {
        this.this$1.this$0.eventTracker.trackEvent("connectorStatus", report);
    }
}
