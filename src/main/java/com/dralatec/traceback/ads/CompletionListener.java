/*
 * Wraps a prepared-media handler so the event is handled again on the connector thread.
 * handlePrepared only posts a CompletionTask carrying its arguments, and that task later calls
 * delegate.handlePrepared with them.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class CompletionListener
  implements PreparedListenerDelegate.PreparedHandler
{
  final PreparedListenerDelegate.PreparedHandler delegate;
  private Environment connector;

  CompletionListener(Environment connector, PreparedListenerDelegate.PreparedHandler delegate)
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
