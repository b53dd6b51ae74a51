/*
 * Runnable posted by PlayerStateListener. safeRun forwards the stored VideoCompletionListener and
 * MediaPlayer to the wrapped callback's onPlayerCompleted, moving the real handling off the thread
 * that reported playback completion.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class PlayerStateTask extends SafeRunnable
{
  private MediaPlayer mediaPlayer;
  private PlayerStateListener playerStateListener;
  private VideoCompletionListener videoCompletionListener;
  
  PlayerStateTask(PlayerStateListener listener, VideoCompletionListener completionListener, MediaPlayer mediaPlayer)
  {
    playerStateListener = listener;
    videoCompletionListener = completionListener;
    this.mediaPlayer = mediaPlayer;
  }
  
  @Override
  public final void safeRun()
  {
    playerStateListener.delegate.onPlayerCompleted(videoCompletionListener, mediaPlayer);
  }
}
