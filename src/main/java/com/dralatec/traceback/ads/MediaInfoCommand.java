package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

/**
 * Replays an info event on the connector thread.
 */
final class MediaInfoCommand extends SafeRunnable {
    private int what;
    private int extra;
    private MediaPlayer player;
    private MediaInfoForwarder outer;

    MediaInfoCommand(MediaInfoForwarder outer, MediaPlayer player, int what, int extra) {
        this.outer = outer;
        this.player = player;
        this.what = what;
        this.extra = extra;
    }

    @Override // com.dralatec.traceback.SafeRunnable
    public final void safeRun() {
        // The what and extra codes are passed on exactly as the player reported them. The
        // listener's boolean result is discarded.
        this.outer.outer.listener.onInfo(this.player, this.what, this.extra);
    }
}
