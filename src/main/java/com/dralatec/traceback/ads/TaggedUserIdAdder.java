package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

// Adds the user id with the app's user-id tags to each event.
final class TaggedUserIdAdder implements AdEventListener {

    final StartupTask task;

    TaggedUserIdAdder(StartupTask task) {
        this.task = task;
    }

    @Override
    public final JSONObject onEvent(String name, JSONObject event) {
        JSONObject extra = new JSONObject();
        DralatecTracebackCore core = this.task.core;
        try {
            extra.put("taggedUserId", core.extraUserIds.concat(core.getUserSettings().getValue()));
        } catch (JSONException e) {
            return null;
        }
        return extra;
    }
}
