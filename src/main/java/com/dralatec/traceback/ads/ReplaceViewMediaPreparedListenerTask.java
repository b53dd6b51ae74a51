package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

/**
 * Like ReplaceMediaPreparedListenerTask, but the agent is given a View to locate the prepared listener to replace.
 */
final class ReplaceViewMediaPreparedListenerTask extends SafeRunnable {
    private View view;
    final ConnectorBase outer;
    final MediaPlayer.OnPreparedListener listener;

    ReplaceViewMediaPreparedListenerTask(ConnectorBase outer, View view, MediaPlayer.OnPreparedListener listener) {
        this.outer = outer;
        this.view = view;
        this.listener = listener;
    }

    @Override // com.dralatec.traceback.SafeRunnable
    public final void safeRun() {
        this.outer.getAgent().replaceOnMediaPreparedListener(this.view, new ViewMediaPreparedForwarder(this));
    }
}
