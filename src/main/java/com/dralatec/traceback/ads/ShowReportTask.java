/*
 * Runnable posted to the main thread that adds one LogRecord to its owner's panel, fetched when it
 * runs.
 */
package com.dralatec.traceback.ads;

final class ShowReportTask implements Runnable {
    private LogRecord entry;
    private ReportOverlay owner;

    ShowReportTask(ReportOverlay owner, LogRecord entry) {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public void run() {
        ReportOverlay.getOverlay(this.owner).addEntry(this.entry);
    }
}
