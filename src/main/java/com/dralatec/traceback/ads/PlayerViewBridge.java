package com.dralatec.traceback.ads;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

/**
 * Hooks into media players and views.
 */
public interface PlayerViewBridge {
    void bindPlaybackCallback(MediaPlayer player, PlaybackTracker.Listener callback);

    View simulationView(Activity activity);

    <T> ResultHolder<T> buildRequest(Object target, AdRequest request);

    String translateIdentifier(Record.KeyPair config, IdentifierSource source);

    void bindErrorCallback(MediaPlayer player, ErrorTracker.Listener callback);

    void bindVideoCallback(MediaPlayer player, VideoTracker.Listener callback);

    void bindCompletionCallback(MediaPlayer player, CompletionTracker.Listener callback);

    void bindViewCallback(View view, ViewTracker.Listener callback);

    void bindClickCallback(View view, ClickTracker.Listener callback);
}
