package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

/**
 * Replays a prepared event on the connector thread.
 */
final class MediaPreparedCommand extends SafeRunnable {
    private MediaPlayer player;
    private MediaPreparedForwarder outer;

    MediaPreparedCommand(MediaPreparedForwarder outer, MediaPlayer player) {
        this.outer = outer;
        this.player = player;
    }

    @Override // com.dralatec.traceback.SafeRunnable
    public final void safeRun() {
        // Calls the listener stored in ReplaceMediaPreparedListenerTask with the prepared player.
        this.outer.outer.listener.onPrepared(this.player);
    }
}
