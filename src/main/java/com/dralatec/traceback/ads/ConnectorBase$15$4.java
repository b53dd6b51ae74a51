package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/**
 * Defers each prepared callback to the connector thread instead of handling it inline.
 */
final class ConnectorBase$15$4 implements MediaPlayer.OnPreparedListener {
    final ConnectorBase$15 outer;

    ConnectorBase$15$4(ConnectorBase$15 outer) {
        this.outer = outer;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer player) {
        this.outer.outer.postOnConnectorThread(new ConnectorBase$15$4$1(this, player));
    }
}
