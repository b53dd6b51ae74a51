/*
 * Posted by GestureTapListener in its asynchronous mode; safeRun runs the listener's command with
 * the argument list already built at tap time and ignores the result.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class GestureTapTask extends SafeRunnable
{
  private GestureTapListener gestureTapListener;
  private List list;
  
  GestureTapTask(GestureTapListener listener, List list)
  {
    gestureTapListener = listener;
    this.list = list;
  }
  
  @Override
  public final void safeRun()
  {
    gestureTapListener.action.execute(gestureTapListener.callback, gestureTapListener.connector, list);
  }
}
