package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

/**
 * Holds the listener to forward to. When it runs, it asks the agent to swap in a wrapper for this
 * player.
 */
final class ReplaceMediaCompletionListenerTask extends SafeRunnable {
    private MediaPlayer player;
    final MediaPlayer.OnCompletionListener listener;
    final ConnectorBase outer;

    ReplaceMediaCompletionListenerTask(ConnectorBase outer, MediaPlayer player, MediaPlayer.OnCompletionListener listener) {
        this.outer = outer;
        this.player = player;
        this.listener = listener;
    }

    @Override // com.dralatec.traceback.SafeRunnable
    public final void safeRun() {
        // The wrapper reads listener back through its outer field, so listener must be set before
        // this runs.
        this.outer.getAgent().replaceOnMediaCompletionListener(this.player, new MediaCompletionForwarder(this));
    }
}
