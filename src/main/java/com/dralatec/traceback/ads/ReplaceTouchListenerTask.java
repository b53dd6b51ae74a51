package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

/**
 * Holds the listener to forward to. When it runs, it has the agent replace the view's touch
 * listener with a wrapper.
 */
final class ReplaceTouchListenerTask extends SafeRunnable {
    final View.OnTouchListener listener;
    private View view;
    final ConnectorBase outer;

    ReplaceTouchListenerTask(ConnectorBase outer, View view, View.OnTouchListener listener) {
        this.outer = outer;
        this.view = view;
        this.listener = listener;
    }

    @Override // com.dralatec.traceback.SafeRunnable
    public final void safeRun() {
        this.outer.getAgent().replaceOnTouchListener(this.view, new TouchForwarder(this));
    }
}
