package com.dralatec.traceback.ads;

// The load status of one connector in the connectors' status report: how far it got, how it ended, and when.
// Changed only on the main thread (SetPhaseTask, SetOutcomeTask, ConnectorTask); each change is reported to the
// StatusTracker.
final class EventState {

    enum EventPhase {
        DEFAULT, CONFIG_REQUESTED, CONFIG_LOADED, CONNECTOR_STARTED
    }

    enum EventOutcome {
        NONE, SUCCESS, FAILURE
    }

    private static final String KEY_PHASE = "phase";
    private static final String KEY_OUTCOME = "outcome";

    private final String id;
    private final StatusTracker tracker;
    private EventPhase phase = EventPhase.DEFAULT;
    private EventOutcome outcome = EventOutcome.NONE;
    private TracebackConnector connector;
    private boolean cached;
    private final long requestedAt;
    private long startedAt;
    private long endedAt;
    private long timestamp;

    EventState(String id, StatusTracker tracker) {
        this.id = id;
        this.tracker = tracker;
        this.requestedAt = Uploader.elapsedRealtimeMillis();
    }

    final String getId() {
        return id;
    }

    // The connector has been built, from a cached config or a downloaded one.
    final void setConnector(TracebackConnector connector, boolean cached) {
        this.connector = connector;
        this.cached = cached;
        this.startedAt = Uploader.elapsedRealtimeMillis();
    }

    final void setPhase(EventPhase phase) {
        this.phase = phase;
        tracker.onStatusReceived(id, KEY_PHASE, phase.name());
    }

    final void setOutcome(EventOutcome outcome) {
        this.outcome = outcome;
        this.endedAt = Uploader.elapsedRealtimeMillis();
        this.timestamp = System.currentTimeMillis();
        tracker.onStatusReceived(id, KEY_OUTCOME, outcome.name());
    }

    final boolean isComplete() {
        return outcome != EventOutcome.NONE;
    }

    // The connector's version.
    final String getValue() {
        return connector != null ? connector.getAdVersion() : null;
    }

    // Whether the connector was built from a cached config, so that no download was waited for.
    final boolean isRecording() {
        return cached;
    }

    final EventPhase getPhase() {
        return phase;
    }

    final String getMessage() {
        return phase.name();
    }

    final EventOutcome getOutcome() {
        return outcome;
    }

    final String getData() {
        return outcome.name();
    }

    final long getTimestamp() {
        return timestamp;
    }

    // The ad SDK's full version.
    final String getExtra() {
        return connector != null ? connector.getFullSdkVersion() : null;
    }

    // How far the connector got, in one word.
    final String getText() {
        return outcome != EventOutcome.NONE ? outcome.name() : phase.name();
    }

    final long getRequestedAt() {
        return requestedAt;
    }

    final long getStartedAt() {
        return startedAt;
    }

    final long getEndedAt() {
        return endedAt;
    }
}
