package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PlayerStateListener implements VideoCompletionListener.PlayerVideoCallback {

    final VideoCompletionListener.PlayerVideoCallback delegate;
    private AdDispatchListener connector;

    PlayerStateListener(AdDispatchListener connector,
                        VideoCompletionListener.PlayerVideoCallback delegate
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
