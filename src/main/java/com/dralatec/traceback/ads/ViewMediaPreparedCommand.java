package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

/**
 * Replays a prepared event on the connector thread.
 */
final class ViewMediaPreparedCommand extends SafeRunnable {
    private MediaPlayer player;
    private ViewMediaPreparedForwarder outer;

    ViewMediaPreparedCommand(ViewMediaPreparedForwarder outer, MediaPlayer player) {
        this.outer = outer;
        this.player = player;
    }

    @Override // com.dralatec.traceback.SafeRunnable
    public final void safeRun() {
        // Calls the listener stored in ReplaceViewMediaPreparedListenerTask with the prepared player.
        this.outer.outer.listener.onPrepared(this.player);
    }
}
