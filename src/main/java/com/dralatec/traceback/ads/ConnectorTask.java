/*
 * Deferred step that passes a connector and flag to the EventState stored under key in the
 * tracker's map. The lookup happens at run time, and an unknown key makes the run do nothing.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ConnectorTask extends SafeRunnable {
    private StatusTracker tracker;

    private TracebackConnector connector;
    private boolean flag;
    private String key;

    ConnectorTask(StatusTracker tracker, String key, TracebackConnector connector, boolean flag) {
        this.tracker = tracker;
        this.key = key;
        this.connector = connector;
        this.flag = flag;
    }

    @Override
    public final void safeRun() {
        EventState entry = tracker.entries.get(this.key);
        if (entry != null) {
            entry.setConnector(connector, flag);
        }
    }
}
