package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

// Adds the user id with the app's user-id tags to each event.
final class StartupTask$1 implements AdEventListener {

    final StartupTask this$1;

    StartupTask$1(StartupTask this$1) {
        this.this$1 = this$1;
    }

    @Override
    public final JSONObject onEvent(String name, JSONObject event) {
        JSONObject extra = new JSONObject();
        DralatecTracebackCore core = this.this$1.this$0;
        try {
            extra.put("taggedUserId", core.extraUserIds.concat(core.getUserSettings().getValue()));
        } catch (JSONException e) {
            return null;
        }
        return extra;
    }
}
