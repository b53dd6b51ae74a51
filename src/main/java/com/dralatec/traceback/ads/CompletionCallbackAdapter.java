/*
 * Forwards a VideoCompletionListener completion callback to a plain
 * MediaPlayer.OnCompletionListener, passing on the player and dropping the source wrapper
 * argument.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class CompletionCallbackAdapter implements VideoCompletionListener.CompletionCallback {

    private MediaPlayer.OnCompletionListener listener;

    CompletionCallbackAdapter(MediaPlayer.OnCompletionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onPlayerCompleted(VideoCompletionListener source, MediaPlayer player) {
        listener.onCompletion(player);
    }
}
