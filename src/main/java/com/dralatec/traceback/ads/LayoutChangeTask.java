/*
 * Posted by LayoutChangeListener in asynchronous mode. safeRun runs the listener's command with
 * the argument list built when the layout changed, so the bounds it sees are those of that change.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class LayoutChangeTask extends SafeRunnable
{
  private List args;
  private LayoutChangeListener layoutChangeListener;
  
  LayoutChangeTask(LayoutChangeListener listener, List list)
  {
    layoutChangeListener = listener;
    args = list;
  }
  
  @Override
  public final void safeRun()
  {
    layoutChangeListener.action.execute(layoutChangeListener.callback, layoutChangeListener.connector, args);
  }
}
