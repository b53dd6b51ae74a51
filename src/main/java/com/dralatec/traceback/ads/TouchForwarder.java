package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener the agent installs on the view. It forwards each touch asynchronously.
 */
final class TouchForwarder implements View.OnTouchListener {
    final ReplaceTouchListenerTask outer;

    TouchForwarder(ReplaceTouchListenerTask outer) {
        this.outer = outer;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        this.outer.outer.postOnConnectorThread(new TouchCommand(this, v, event));
        // Always returns false, so the touch is never consumed and normal view handling continues.
        return false;
    }
}
