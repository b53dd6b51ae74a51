/*
 * Runnable posted by InfoListener. safeRun passes the SeekListenerWrapper and MediaPlayer captured
 * at seek completion to the wrapped SeekHandler, on whatever thread runOnConnectorThread uses.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class InfoTask extends SafeRunnable
{
  private InfoListener infoListener;
  private MediaPlayer mediaPlayer;
  private SeekListenerWrapper seekListenerWrapper;
  
  InfoTask(InfoListener listener, SeekListenerWrapper seekWrapper, MediaPlayer mediaPlayer)
  {
    infoListener = listener;
    seekListenerWrapper = seekWrapper;
    this.mediaPlayer = mediaPlayer;
  }
  
  @Override
  public final void safeRun()
  {
    infoListener.delegate.handleSeekComplete(seekListenerWrapper, mediaPlayer);
  }
}
