package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

/**
 * Replays a completion on the connector thread.
 */
final class ConnectorBase$11$1$4 extends SafeRunnable {
    private MediaPlayer player;
    private ConnectorBase$11$1 outer;

    ConnectorBase$11$1$4(ConnectorBase$11$1 outer, MediaPlayer player) {
        this.outer = outer;
        this.player = player;
    }

    @Override // com.dralatec.traceback.SafeRunnable
    public final void safeRun() {
        // Calls the listener stored in ConnectorBase$11, passing the player from the original
        // callback.
        this.outer.outer.listener.onCompletion(this.player);
    }
}
