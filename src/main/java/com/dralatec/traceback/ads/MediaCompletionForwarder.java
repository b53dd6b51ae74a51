package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

/**
 * Wrapping completion listener that the agent installs on the player.
 */
final class MediaCompletionForwarder implements MediaPlayer.OnCompletionListener {
    final ReplaceMediaCompletionListenerTask outer;

    MediaCompletionForwarder(ReplaceMediaCompletionListenerTask outer) {
        this.outer = outer;
    }

    /**
     * Posts rather than calling directly, so the stored listener runs on the connector thread, not
     * the player's callback thread.
     */
    public void forwardCompletion(MediaPlayer player) {
        this.outer.outer.postOnConnectorThread(new MediaCompletionCommand(this, player));
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer player) {
        // Logging and reporting happen synchronously. The stored listener only runs once the
        // posted task executes.
        Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/aq$11$1;->onCompletion(Landroid/media/MediaPlayer;)V");
        CreativeInfoManager.onVideoCompleted("com.dralatec", player);
        forwardCompletion(player);
    }
}
