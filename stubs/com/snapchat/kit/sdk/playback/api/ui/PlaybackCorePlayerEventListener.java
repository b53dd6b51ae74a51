// Stand-in for the Snap Audience Network SDK: only what the project calls.
package com.snapchat.kit.sdk.playback.api.ui;

import com.snapchat.kit.sdk.playback.api.models.NavigateDirection;
import com.snapchat.kit.sdk.playback.api.models.PlaybackPageModel;

public interface PlaybackCorePlayerEventListener {
    void onMediaStateUpdate(String mediaId, MediaState state);
    void onPageHidden(PlaybackPageModel page, PageEventTrigger trigger, MediaState state);
    void onPageVisible(PlaybackPageModel page, PageEventTrigger trigger, MediaState state);
    void onRequestClosePlayer();
    void onMediaError(String mediaId, Throwable error);
    void onPageChanging(PlaybackPageModel from, PlaybackPageModel to, PageEventTrigger trigger,
            NavigateDirection direction, MediaState state, long time);
    void onPlaylistCompleted();
}
