package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

/**
 * Replays a touch on the connector thread.
 */
final class ConnectorBase$13$5$3 extends SafeRunnable {
    private MotionEvent event;
    private View view;
    private ConnectorBase$13$5 outer;

    ConnectorBase$13$5$3(ConnectorBase$13$5 outer, View view, MotionEvent event) {
        this.outer = outer;
        this.view = view;
        this.event = event;
    }

    @Override // com.dralatec.traceback.SafeRunnable
    public final void safeRun() {
        // Runs after onTouch has already returned, so the view never sees this listener's return
        // value.
        this.outer.outer.listener.onTouch(this.view, this.event);
    }
}
