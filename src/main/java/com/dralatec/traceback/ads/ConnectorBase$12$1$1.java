package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

/**
 * Replays a prepared event on the connector thread.
 */
final class ConnectorBase$12$1$1 extends SafeRunnable {
    private MediaPlayer player;
    private ConnectorBase$12$1 outer;

    ConnectorBase$12$1$1(ConnectorBase$12$1 outer, MediaPlayer player) {
        this.outer = outer;
        this.player = player;
    }

    @Override // com.dralatec.traceback.SafeRunnable
    public final void safeRun() {
        // Calls the listener stored in ConnectorBase$12 with the prepared player.
        this.outer.outer.listener.onPrepared(this.player);
    }
}
