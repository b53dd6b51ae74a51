/*
 * Starts the registration and retry chain that start posts on the main looper. It posts
 * RegisterRunnable, pushes the current attribution at once, and counts the run under the class
 * lock. It then schedules a RetryRunnable 5 s later unless a failure has cleared retryEnabled.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

final class StartRunnable extends SafeRunnable {
    private AttributionBridge attributionBridge;
    private AttributionSourceListener attributionListener;

    StartRunnable(final AttributionBridge attributionBridge, final AttributionSourceListener attributionListener) {
        this.attributionBridge = attributionBridge;
        this.attributionListener = attributionListener;
    }

    @Override
    public final void safeRun() {

        try {
            // Posted rather than run, so registration happens after this method and
            // sendAttribution below goes first.
            new Handler().post(new RegisterRunnable(attributionBridge, attributionListener));

            AttributionBridge.sendAttribution(attributionListener);

            // The class lock is shared with RetryRunnable, so the increment and the check stay
            // consistent across the chain.
            synchronized (AttributionBridge.class) {
                attributionBridge.secondData++;

                if (attributionBridge.retryEnabled && attributionBridge.secondData < 5) {
                    new Handler(Looper.getMainLooper()).postDelayed(
                            new RetryRunnable(attributionBridge, attributionListener), 5 * 1000);
                }
            }
        } catch (Throwable e) {
            synchronized (AttributionBridge.class) {
                attributionBridge.retryEnabled = false;
            }
        }
    }
}
