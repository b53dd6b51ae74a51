package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

/**
 * Replays a completion on the connector thread.
 */
final class ViewMediaCompletionCommand extends SafeRunnable {
    private MediaPlayer player;
    private ViewMediaCompletionForwarder outer;

    ViewMediaCompletionCommand(ViewMediaCompletionForwarder outer, MediaPlayer player) {
        this.outer = outer;
        this.player = player;
    }

    @Override // com.dralatec.traceback.SafeRunnable
    public final void safeRun() {
        // Calls the listener stored in ReplaceViewMediaCompletionListenerTask with the player from the original
        // callback.
        this.outer.outer.listener.onCompletion(this.player);
    }
}
