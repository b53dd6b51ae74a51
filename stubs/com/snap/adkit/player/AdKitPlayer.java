// Stand-in for the Snap Audience Network SDK: only what the project calls.
package com.snap.adkit.player;

import com.snap.adkit.playback.AdPlayback;

public class AdKitPlayer {
    private AdPlayback playback;

    public AdPlayback getPlayback() {
        return playback;
    }
}
