/*
 * Releases a StatusTracker's handler, entry map and listener, emptying the map first; afterwards
 * entries is null, so it must be the tracker's last task.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ClearTask extends SafeRunnable {
    private StatusTracker tracker;

    ClearTask(StatusTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void safeRun() {
        tracker.handler = null;
        tracker.entries.clear();
        tracker.entries = null;
        tracker.listener = null;
    }
}
