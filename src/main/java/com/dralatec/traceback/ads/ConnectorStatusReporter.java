package com.dralatec.traceback.ads;

import org.json.JSONObject;

// Queues the connectors' status report as an event.
final class ConnectorStatusReporter implements StatusTracker.ReportCallback {

    final StartupTask task;

    ConnectorStatusReporter(StartupTask task) {
        this.task = task;
    }

    @Override
    public final void onReport(JSONObject report) {
        this.task.core.eventTracker.trackEvent("connectorStatus", report);
    }
}
