/*
 * Wraps a SeekHandler so seek completion is handled on the connector thread. handleSeekComplete
 * only posts an InfoTask, which later calls the delegate with the same wrapper and player.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class InfoListener
  implements SeekListenerWrapper.SeekHandler
{
  final SeekListenerWrapper.SeekHandler delegate;
  private Environment connector;
  
  InfoListener(Environment connector, SeekListenerWrapper.SeekHandler delegate)
  {
    this.connector = connector;
    this.delegate = delegate;
  }
  
  @Override
  public final void handleSeekComplete(SeekListenerWrapper seekWrapper, MediaPlayer mediaPlayer)
  {
    connector.runOnConnectorThread(new InfoTask(this, seekWrapper, mediaPlayer));
  }
}
