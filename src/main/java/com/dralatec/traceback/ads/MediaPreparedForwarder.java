package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/**
 * Defers each prepared callback to the connector thread instead of handling it inline.
 */
final class MediaPreparedForwarder implements MediaPlayer.OnPreparedListener {
    final ReplaceMediaPreparedListenerTask outer;

    MediaPreparedForwarder(ReplaceMediaPreparedListenerTask outer) {
        this.outer = outer;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer player) {
        this.outer.outer.postOnConnectorThread(new MediaPreparedCommand(this, player));
    }
}
