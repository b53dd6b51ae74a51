package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEventManager;

import org.json.JSONObject;

// Shows each queued event to the live-events panel.
final class StartupTask$3 implements EventCollector.EventListener {

    final StartupTask this$1;

    StartupTask$3(StartupTask this$1) {
        this.this$1 = this$1;
    }

    @Override
    public final void onEventGenerated(JSONObject json) {
        LocalEventManager.sendEvent(this.this$1.this$0.context, SdkReadyTask.ACTION, json);
    }
}
