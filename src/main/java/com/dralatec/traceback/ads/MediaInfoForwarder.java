package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/**
 * Defers each info callback to the connector thread.
 */
final class MediaInfoForwarder implements MediaPlayer.OnInfoListener {
    final ReplaceMediaInfoListenerTask outer;

    MediaInfoForwarder(ReplaceMediaInfoListenerTask outer) {
        this.outer = outer;
    }

    @Override // android.media.MediaPlayer.OnInfoListener
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        this.outer.outer.postOnConnectorThread(new MediaInfoCommand(this, mp, what, extra));
        // Always reports the info as unhandled, since the real listener has not run yet.
        return false;
    }
}
