package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

/**
 * Holds the listener to forward to. When it runs, it has the agent replace the player's info
 * listener with a wrapper.
 */
final class ReplaceMediaInfoListenerTask extends SafeRunnable {
    private MediaPlayer player;
    final MediaPlayer.OnInfoListener listener;
    final ConnectorBase outer;

    ReplaceMediaInfoListenerTask(ConnectorBase outer, MediaPlayer player, MediaPlayer.OnInfoListener listener) {
        this.outer = outer;
        this.player = player;
        this.listener = listener;
    }

    @Override // com.dralatec.traceback.SafeRunnable
    public final void safeRun() {
        this.outer.getAgent().replaceOnMediaInfoListener(this.player, new MediaInfoForwarder(this));
    }
}
