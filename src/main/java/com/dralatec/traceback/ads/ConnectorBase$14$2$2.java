package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

/**
 * Replays a completion on the connector thread.
 */
final class ConnectorBase$14$2$2 extends SafeRunnable {
    private MediaPlayer player;
    private ConnectorBase$14$2 outer;

    ConnectorBase$14$2$2(ConnectorBase$14$2 outer, MediaPlayer player) {
        this.outer = outer;
        this.player = player;
    }

    @Override // com.dralatec.traceback.SafeRunnable
    public final void safeRun() {
        // Calls the listener stored in ConnectorBase$14 with the player from the original
        // callback.
        this.outer.outer.listener.onCompletion(this.player);
    }
}
