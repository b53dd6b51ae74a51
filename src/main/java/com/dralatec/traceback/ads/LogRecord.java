package com.dralatec.traceback.ads;

// One entry of the live-events panel: what the panel lists of an event, and its key/value rows for the dialog.
public final class LogRecord {
    private final String value;
    private final String label;
    private final String key;
    private final long timestamp;
    private final StringPairList source;

    public LogRecord(String value, String label, String key, long timestamp, StringPairList source) {
        this.value = value;
        this.label = label;
        this.key = key;
        this.timestamp = timestamp;
        this.source = source;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public String getKey() {
        return key;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public StringPairList getSource() {
        return source;
    }
}
