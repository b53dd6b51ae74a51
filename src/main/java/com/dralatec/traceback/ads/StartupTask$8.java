package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

// Queues a session-end event with the session's length.
final class StartupTask$8 implements RequestManager.Callback {

    final StartupTask this$1;

    StartupTask$8(StartupTask this$1) {
        this.this$1 = this$1;
    }

    @Override
    public final void onSessionEnd(long durationMillis) {
        JSONObject json = new JSONObject();
        try {
            json.put("duration", durationMillis);
        } catch (JSONException e) {
            return;
        }
        this.this$1.this$0.eventTracker.trackEvent("sessionEnd", json);
    }
}
