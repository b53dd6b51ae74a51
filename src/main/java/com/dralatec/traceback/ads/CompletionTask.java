/*
 * Runnable posted by CompletionListener. It calls the wrapped PreparedHandler with the
 * PreparedListenerDelegate and MediaPlayer captured when the event fired, so the real handler runs
 * on the connector thread rather than on the thread that reported the event.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class CompletionTask extends SafeRunnable
{
  private MediaPlayer mediaPlayer;
  private CompletionListener completionListener;
  private PreparedListenerDelegate preparedListenerDelegate;
  
  CompletionTask(CompletionListener listener, PreparedListenerDelegate preparedDelegate, MediaPlayer mediaPlayer)
  {
    completionListener = listener;
    preparedListenerDelegate = preparedDelegate;
    this.mediaPlayer = mediaPlayer;
  }
  
  @Override
  public final void safeRun()
  {
    completionListener.delegate.handlePrepared(preparedListenerDelegate, mediaPlayer);
  }
}
