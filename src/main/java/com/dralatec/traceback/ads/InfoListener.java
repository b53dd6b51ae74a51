package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class InfoListener
  implements SeekListenerWrapper.PlayerErrorCallback
{
  final SeekListenerWrapper.PlayerErrorCallback delegate;
  private AdDispatchListener connector;
  
  InfoListener(AdDispatchListener connector, SeekListenerWrapper.PlayerErrorCallback delegate)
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
