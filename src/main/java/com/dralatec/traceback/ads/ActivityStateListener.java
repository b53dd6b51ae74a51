/*
 * Receives the app-level pause and resume events that ActivityResumeMonitor reports.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

public interface ActivityStateListener {
    public void onResumed(Activity activity);

    public void onPaused(Activity activity);
}
