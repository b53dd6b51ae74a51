package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/**
 * Defers each info callback to the connector thread.
 */
final class ConnectorBase$18$5 implements MediaPlayer.OnInfoListener {
    final ConnectorBase$18 outer;

    ConnectorBase$18$5(ConnectorBase$18 outer) {
        this.outer = outer;
    }

    @Override // android.media.MediaPlayer.OnInfoListener
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        this.outer.outer.postOnConnectorThread(new ConnectorBase$18$5$1(this, mp, what, extra));
        // Always reports the info as unhandled, since the real listener has not run yet.
        return false;
    }
}
