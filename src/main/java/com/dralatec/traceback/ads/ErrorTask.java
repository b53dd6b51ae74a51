/*
 * Carries one info event from ErrorListener to the connector thread. safeRun calls the wrapped
 * InfoHandler with the wrapper, the player and both integer codes exactly as received, and
 * discards its boolean result.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class ErrorTask extends SafeRunnable
{
  private ErrorListener errorListener;
  private InfoListenerWrapper infoListenerWrapper;
  private MediaPlayer mediaPlayer;
  private int i;
  private int j;
  
  ErrorTask(ErrorListener listener, InfoListenerWrapper infoWrapper, MediaPlayer mediaPlayer, int i, int j)
  {
    errorListener = listener;
    infoListenerWrapper = infoWrapper;
    this.mediaPlayer = mediaPlayer;
    this.i = i;
    this.j = j;
  }
  
  @Override
  public final void safeRun()
  {
    errorListener.delegate.handleInfo(infoListenerWrapper, mediaPlayer, i, j);
  }
}
