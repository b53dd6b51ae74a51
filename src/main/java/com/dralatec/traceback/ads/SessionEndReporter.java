package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

// Queues a session-end event with the session's length.
final class SessionEndReporter implements RequestManager.Callback {

    final StartupTask task;

    SessionEndReporter(StartupTask task) {
        this.task = task;
    }

    @Override
    public final void onSessionEnd(long durationMillis) {
        JSONObject json = new JSONObject();
        try {
            json.put("duration", durationMillis);
        } catch (JSONException e) {
            return;
        }
        this.task.core.eventTracker.trackEvent("sessionEnd", json);
    }
}
