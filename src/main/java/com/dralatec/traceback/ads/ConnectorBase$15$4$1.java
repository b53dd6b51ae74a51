package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

/**
 * Replays a prepared event on the connector thread.
 */
final class ConnectorBase$15$4$1 extends SafeRunnable {
    private MediaPlayer player;
    private ConnectorBase$15$4 outer;

    ConnectorBase$15$4$1(ConnectorBase$15$4 outer, MediaPlayer player) {
        this.outer = outer;
        this.player = player;
    }

    @Override // com.dralatec.traceback.SafeRunnable
    public final void safeRun() {
        // Calls the listener stored in ConnectorBase$15 with the prepared player.
        this.outer.outer.listener.onPrepared(this.player);
    }
}
