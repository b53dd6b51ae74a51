package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class CompletionListener
  implements PreparedListenerDelegate.PlaybackCallback
{
  final PreparedListenerDelegate.PlaybackCallback delegate;
  private AdDispatchListener connector;

  CompletionListener(AdDispatchListener connector, PreparedListenerDelegate.PlaybackCallback delegate)
  {
    this.connector = connector;
    this.delegate = delegate;
  }
  
  @Override
  public final void handlePrepared(PreparedListenerDelegate preparedDelegate, MediaPlayer mediaPlayer)
  {
    connector.runOnConnectorThread(new CompletionTask(this, preparedDelegate, mediaPlayer));
  }
}
