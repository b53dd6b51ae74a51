package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

/**
 * Holds the listener to forward to. When it runs, it has the agent replace the player's prepared
 * listener with a wrapper.
 */
final class ReplaceMediaPreparedListenerTask extends SafeRunnable {
    private MediaPlayer player;
    final MediaPlayer.OnPreparedListener listener;
    final ConnectorBase outer;

    ReplaceMediaPreparedListenerTask(ConnectorBase outer, MediaPlayer player, MediaPlayer.OnPreparedListener listener) {
        this.outer = outer;
        this.player = player;
        this.listener = listener;
    }

    @Override // com.dralatec.traceback.SafeRunnable
    public final void safeRun() {
        // The wrapper reaches listener through outer, so it must stay final and set.
        this.outer.getAgent().replaceOnMediaPreparedListener(this.player, new MediaPreparedForwarder(this));
    }
}
