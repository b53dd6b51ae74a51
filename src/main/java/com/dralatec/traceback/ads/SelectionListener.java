package com.dralatec.traceback.ads;

// Told of the entry tapped in the live-events panel.
public interface SelectionListener {

    void onSelect(LogRecord entry);
}
