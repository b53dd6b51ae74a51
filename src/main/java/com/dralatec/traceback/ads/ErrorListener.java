package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class ErrorListener implements InfoListenerWrapper.PlayerEventListener2 {

    final InfoListenerWrapper.PlayerEventListener2 delegate;
    private AdDispatchListener connector;

    ErrorListener(AdDispatchListener connector,
                  InfoListenerWrapper.PlayerEventListener2 delegate
    ) {
        this.connector = connector;
        this.delegate = delegate;
    }

    @Override
    public final boolean handleInfo(
            InfoListenerWrapper infoWrapper,
            MediaPlayer mp,
            int i,
            int j
    ) {
        connector.runOnConnectorThread(new ErrorTask(this, infoWrapper, mp, i, j));
        return false;
    }
}
