/*
 * Contract for attaching handler callbacks to MediaPlayer and View objects, supplying a view for
 * an activity, building field accessors from search requests, and turning a config key pair and an
 * identifier source into a string.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

/**
 * Hooks into media players and views.
 */
public interface PlayerViewBridge {
    /**
     * Each bind method takes one player or view and one handler type declared in a matching
     * wrapper class.
     */
    void bindPlaybackCallback(MediaPlayer player, PreparedListenerDelegate.PreparedHandler callback);

    View simulationView(Activity activity);

    <T> FieldAccessor<T> buildRequest(Object target, SearchRequest request);

    String translateIdentifier(Record.KeyPair config, IdentifierSource source);

    void bindErrorCallback(MediaPlayer player, SeekListenerWrapper.SeekHandler callback);

    void bindVideoCallback(MediaPlayer player, InfoListenerWrapper.InfoHandler callback);

    void bindCompletionCallback(MediaPlayer player, VideoCompletionListener.CompletionCallback callback);

    void bindViewCallback(View view, TouchListenerWrapper.TouchHandler callback);

    void bindClickCallback(View view, ClickListenerDelegate.ClickHandler callback);
}
