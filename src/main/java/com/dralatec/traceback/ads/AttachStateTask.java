/*
 * Deferred form of an attach or detach event. AttachStateListener builds the full argument list
 * and posts this task, and safeRun runs the chosen command with the listener's callback and
 * connector.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class AttachStateTask extends SafeRunnable
{
  private Command action;
  private List list;
  private AttachStateListener attachStateListener;
  
  AttachStateTask(AttachStateListener listener, Command action, List list)
  {
    attachStateListener = listener;
    this.action = action;
    this.list = list;
  }
  
  @Override
  public final void safeRun()
  {
    action.execute(attachStateListener.callback, attachStateListener.connector, list);
  }
}
