/*
 * Wraps an InfoHandler so media info events run on the connector thread. handleInfo posts an
 * ErrorTask with all four arguments and returns false at once, so the delegate's own boolean
 * result never reaches the caller.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class ErrorListener implements InfoListenerWrapper.InfoHandler {

    final InfoListenerWrapper.InfoHandler delegate;
    private Environment connector;

    ErrorListener(Environment connector,
                  InfoListenerWrapper.InfoHandler delegate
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
