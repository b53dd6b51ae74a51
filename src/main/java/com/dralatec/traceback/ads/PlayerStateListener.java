/*
 * Wraps a CompletionCallback so completion is handled on the connector thread. onPlayerCompleted
 * only posts a PlayerStateTask holding the VideoCompletionListener and the MediaPlayer, and that
 * task later calls the delegate with them.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PlayerStateListener implements VideoCompletionListener.CompletionCallback {

    final VideoCompletionListener.CompletionCallback delegate;
    private Environment connector;

    PlayerStateListener(Environment connector,
                        VideoCompletionListener.CompletionCallback delegate
    ) {
        this.connector = connector;
        this.delegate = delegate;
    }

    @Override
    public final void onPlayerCompleted(
            VideoCompletionListener completionListener,
            MediaPlayer player
    ) {
        connector.runOnConnectorThread(new PlayerStateTask(this, completionListener, player));
    }
}
