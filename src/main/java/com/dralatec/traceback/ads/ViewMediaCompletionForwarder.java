package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

/**
 * Completion wrapper that the agent installs through a view rather than a player.
 */
final class ViewMediaCompletionForwarder implements MediaPlayer.OnCompletionListener {
    final ReplaceViewMediaCompletionListenerTask outer;

    ViewMediaCompletionForwarder(ReplaceViewMediaCompletionListenerTask outer) {
        this.outer = outer;
    }

    /**
     * Posts rather than calling directly, so the stored listener runs on the connector thread, not
     * the callback thread.
     */
    public void forwardCompletion(MediaPlayer player) {
        this.outer.outer.postOnConnectorThread(new ViewMediaCompletionCommand(this, player));
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer player) {
        // Logging and reporting happen synchronously. The stored listener runs only when the
        // posted task executes.
        Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/aq$14$2;->onCompletion(Landroid/media/MediaPlayer;)V");
        CreativeInfoManager.onVideoCompleted("com.dralatec", player);
        forwardCompletion(player);
    }
}
