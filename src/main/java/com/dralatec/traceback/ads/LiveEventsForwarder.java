package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEventManager;

import org.json.JSONObject;

// Shows each queued event to the live-events panel.
final class LiveEventsForwarder implements EventCollector.EventListener {

    final StartupTask task;

    LiveEventsForwarder(StartupTask task) {
        this.task = task;
    }

    @Override
    public final void onEventGenerated(JSONObject json) {
        LocalEventManager.sendEvent(this.task.core.context, SdkReadyTask.ACTION, json);
    }
}
