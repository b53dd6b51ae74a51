package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/**
 * Defers each prepared callback to the connector thread instead of handling it inline.
 */
final class ConnectorBase$12$1 implements MediaPlayer.OnPreparedListener {
    final ConnectorBase$12 outer;

    ConnectorBase$12$1(ConnectorBase$12 outer) {
        this.outer = outer;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer player) {
        this.outer.outer.postOnConnectorThread(new ConnectorBase$12$1$1(this, player));
    }
}
