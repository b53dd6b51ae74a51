/*
 * Forwards a PreparedListenerDelegate prepared callback to a plain MediaPlayer.OnPreparedListener,
 * passing on the player and dropping the source delegate argument.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PreparedCallbackAdapter implements PreparedListenerDelegate.PreparedHandler {

    private MediaPlayer.OnPreparedListener listener;

    PreparedCallbackAdapter(MediaPlayer.OnPreparedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void handlePrepared(PreparedListenerDelegate source, MediaPlayer player) {
        listener.onPrepared(player);
    }
}
