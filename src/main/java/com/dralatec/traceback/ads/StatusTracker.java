/*
 * Tracks one EventState per content id and builds a single JSON report from them, delivered once
 * through ReportCallback. Each connector status is handled on the main thread. There the pending
 * timer is cancelled, then the report is sent at once if every entry is complete; otherwise a
 * partial flush is scheduled after a delay. The entry map, handler and listener are shared with
 * the package's task classes, and each status is also passed on to the listener.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class StatusTracker implements ConnectorStatusListener {
    private static int decodeShift = 20;

    /**
     * Receives the report; if it is null, flush still marks the report as sent.
     */
    private ReportCallback callback;

    /**
     * Keyed by content id; the package's tasks read it by key, and ClearTask empties it and sets
     * it to null.
     */
    Map<String, EventState> entries;
    Handler handler;
    boolean sent;

    ConnectorStatusListener listener;

    public StatusTracker(ReportCallback callback) {
        this.callback = callback;
        this.entries = new HashMap<>();
        this.handler = new Handler(Looper.getMainLooper());
        this.sent = false;
    }

    public final void setListener(ConnectorStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onStatusReceived(final String connectorName, final String key, final String value) {
        // Map and handler access happens on the main thread, so the body runs there instead of on
        // the caller's thread.
        ThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                if (handler != null) {
                    // Cancels the previous timer so that each new status restarts the wait instead
                    // of stacking flushes.
                    handler.removeCallbacksAndMessages(null);
                }
                if (allDone()) {
                    flush(false);
                } else if (handler != null) {
                    // Partial flush after the AppStateManager delay, unless the complete report
                    // was sent first.
                    handler.postDelayed(new SafeRunnable() {
                        @Override
                        public final void safeRun() {
                            if (!sent) {
                                flush(true);
                            }
                        }
                    }, AppStateManager.getInstance().getDelay());
                }
                // Forwarding comes after the flush decision, so the listener sees the status after
                // any report it triggered.
                if (listener != null) {
                    listener.onStatusReceived(connectorName, key, value);
                }
            }
        });
    }

    final void addEntry(String contentId) {
        // An existing entry with the same id is replaced by a fresh EventState.
        entries.put(contentId, new EventState(contentId, this));
    }

    private boolean allDone() {
        // Iterates over a copy rather than the live map; an empty map counts as done.
        for (EventState entry : new ArrayList<>(entries.values())) {
            if (!entry.isComplete()) {
                return false;
            }
        }
        return true;
    }

    final String getEntryValue(String contentId) {
        // Precondition: the id was registered by addEntry, since the lookup result is dereferenced
        // directly.
        String message = entries.get(contentId).getText();
        return message;
    }

    private void flush(boolean partially) {
        if (sent) {
            return;
        }
        if (callback != null) {
            callback.onReport(buildReport(partially));
        }
        sent = true;
    }

    private JSONObject buildReport(boolean partially) {
        JSONObject report = new JSONObject();
        try {
            JSONObject events = new JSONObject();
            Iterator<EventState> iter = (new ArrayList<>(entries.values())).iterator();
            while (true) {
                if (!iter.hasNext()) {
                    break;
                }
                EventState entry = iter.next();
                events.put(entry.getId(), entryToJson(entry));
            }
            // Per-entry objects keyed by entry id go under this top-level key; a second key marks
            // a partial report.
            report.put(decode(134, 4, false, "", 3).intern(), events);
            if (partially) {
                report.put(decode(125, 5, false, "", 3).intern(), true);
            }
        } catch (Exception e) {
            // whatever was collected so far is returned
        }
        return report;
    }

    /**
     * Adds fields only when they apply: the recording flag, the message once the phase leaves
     * DEFAULT, data once an outcome exists, the timestamp for FAILURE or SUCCESS, and extra only
     * for SUCCESS.
     */
    private static JSONObject entryToJson(EventState entry) {
        JSONObject json = new JSONObject();
        try {
            boolean failed = false;

            json.put(StringDecoder.decodedString28, entry.getValue());
            if (entry.isRecording()) {
                json.put(decode(120, 6, true, "", 3).intern(), true);
            }
            if (entry.getPhase() != EventState.EventPhase.DEFAULT) {
                json.put(decode(132, 6, true, "", 3).intern(), entry.getMessage());
            }
            if (entry.getOutcome() != EventState.EventOutcome.NONE) {
                json.put(decode(130, 5, false, "", 2).intern(), entry.getData());
                if (entry.getOutcome() == EventState.EventOutcome.FAILURE) {
                    failed = true;
                }
                if (failed || entry.getOutcome() == EventState.EventOutcome.SUCCESS) {
                    json.put(StringDecoder.decodedString32, entry.getTimestamp());
                    if (entry.getOutcome() == EventState.EventOutcome.SUCCESS) {
                        json.put(decode(131, 8, false, "", 8).intern(), entry.getExtra());
                    }
                }
            }
            // Wait time is skipped for recording entries; e.g. requestedAt 1000 and startedAt 1500
            // give 500.
            if (entry.getStartedAt() > 0) {
                if (!entry.isRecording()) {
                    json.put(decode(129, 2, false, "", 2).intern(), entry.getStartedAt() - entry.getRequestedAt());
                }
            }
            if (entry.getEndedAt() > 0) {
                // Run time from start to end, e.g. startedAt 1500 and endedAt 4000 give 2500.
                json.put(decode(130, 2, false, "", 1).intern(), entry.getEndedAt() - entry.getStartedAt());
            }
        } catch (JSONException e) {
        }
        return json;
    }

    // Shifts each character, rotates the result and optionally reverses it
    private static String decode(int offset, int length, boolean reverse, String source, int rotation) {
        if (source.isEmpty()) return new String(new char[length]);
        char[] chars = source != null ? source.toCharArray() : null;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            result[index] = (char) (chars[index] + offset);
            result[index] -= decodeShift;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            // With length 5 and rotation 2, characters 2 to 4 move to the front and 0 to 1 to the
            // end.
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = result[length - index - 1];
            }
            result = reversed;
        }
        return new String(result);
    }

    public interface ReportCallback {
        void onReport(JSONObject report);
    }
}
