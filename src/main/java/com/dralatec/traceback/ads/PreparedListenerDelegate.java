package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

// Wraps the prepared listener of a media player: the handler is told first, then the original listener.
public final class PreparedListenerDelegate extends ValueWrapper<MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener {
    private static final String TAG = "PreparedListenerDelegate";
    private PreparedHandler handler;

    public PreparedListenerDelegate(MediaPlayer.OnPreparedListener original, PreparedHandler handler) {
        super(original);
        this.handler = handler;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        try {
            handler.handlePrepared(this, mediaPlayer);
        } catch (Throwable t) {
            SdkLogger.logDebug(TAG, "prepared handler failed", t);
        }
        if (getValue() != null) {
            getValue().onPrepared(mediaPlayer);
        }
    }

    public interface PreparedHandler {
        void handlePrepared(PreparedListenerDelegate delegate, MediaPlayer mediaPlayer);
    }
}
