/*
 * Checks once whether Adjust has an attribution yet. If so, it posts an AttributionNotifier to the
 * main thread and clears the reporter's handler and retry task. If not, and the reporter still
 * allows retries, it reposts the reporter's retryTask five seconds later. It works directly on
 * AttributionReporter's package-private fields.
 */
package com.dralatec.traceback.ads;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.SafeRunnable;

final class AttributionPoller extends SafeRunnable {
    AttributionPoller(AttributionReporter reporter, AttributionSourceListener callback) {
        this.reporter = reporter;
        this.callback = callback;
    }

    private AttributionReporter reporter;
    private AttributionSourceListener callback;

    @Override
    public void safeRun() {
        try {
            AdjustAttribution attribution = Adjust.getDefaultInstance().getAttribution();
            if (attribution != null) {
                if (attribution != null) {
                    ThreadHelper.runOnMainThread(new AttributionNotifier(callback, attribution));
                }
                // Once these are nulled, no run of this class or of retryTask has a task left to
                // repost, so polling stops.
                reporter.mainHandler = null;
                reporter.retryTask = null;
                return;
            }

            // No attribution yet: poll again later
            synchronized (AttributionReporter.class) {
                // Taken under the AttributionReporter class lock, the same lock retryTask holds
                // around its own repost.
                if (reporter.retryEnabled) {
                    reporter.mainHandler.postDelayed(reporter.retryTask, 5000L);
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
