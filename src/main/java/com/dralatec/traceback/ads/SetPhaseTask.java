/*
 * Deferred step that sets a phase on the EventState stored under key in the tracker's map. The
 * lookup happens at run time, and an unknown key is ignored.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class SetPhaseTask extends SafeRunnable {
    private StatusTracker tracker;

    private EventState.EventPhase phase;
    private String key;

    SetPhaseTask(StatusTracker tracker, String key, EventState.EventPhase phase) {
        this.tracker = tracker;
        this.key = key;
        this.phase = phase;
    }

    @Override
    public final void safeRun() {
        EventState entry = tracker.entries.get(key);
        if (entry != null) {
            entry.setPhase(phase);
        }
    }
}
