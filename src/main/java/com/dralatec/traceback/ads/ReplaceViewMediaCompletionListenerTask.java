package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

/**
 * Like ReplaceMediaCompletionListenerTask, but the agent is given a View, not a MediaPlayer, to locate the
 * completion listener.
 */
final class ReplaceViewMediaCompletionListenerTask extends SafeRunnable {
    private View view;
    final ConnectorBase outer;
    final MediaPlayer.OnCompletionListener listener;

    ReplaceViewMediaCompletionListenerTask(ConnectorBase outer, View view, MediaPlayer.OnCompletionListener listener) {
        this.outer = outer;
        this.view = view;
        this.listener = listener;
    }

    @Override // com.dralatec.traceback.SafeRunnable
    public final void safeRun() {
        this.outer.getAgent().replaceOnMediaCompletionListener(this.view, new ViewMediaCompletionForwarder(this));
    }
}
