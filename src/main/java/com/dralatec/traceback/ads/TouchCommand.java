package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

/**
 * Replays a touch on the connector thread.
 */
final class TouchCommand extends SafeRunnable {
    private MotionEvent event;
    private View view;
    private TouchForwarder outer;

    TouchCommand(TouchForwarder outer, View view, MotionEvent event) {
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
