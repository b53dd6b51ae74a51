/*
 * Deferred step that sets an outcome on the EventState stored under key in the tracker's map. The
 * lookup happens at run time, and an unknown key is ignored.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class SetOutcomeTask extends SafeRunnable {
    private StatusTracker tracker;

    private EventState.EventOutcome outcome;
    private String key;

    SetOutcomeTask(StatusTracker tracker, String key, EventState.EventOutcome outcome) {
        this.tracker = tracker;
        this.key = key;
        this.outcome = outcome;
    }

    @Override
    public final void safeRun() {
        EventState entry = tracker.entries.get(key);
        if (entry != null) {
            entry.setOutcome(outcome);
        }
    }
}
