/*
 * Turns a confirmed single tap into a script command call, with the listener and the MotionEvent
 * placed in front of the stored args. In synchronous mode the command's result, converted with
 * toBoolean, is returned as the consumed flag. In the other mode a GestureTapTask is posted with
 * the same list and the tap is reported as not handled.
 */
package com.dralatec.traceback.ads;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.List;

final class GestureTapListener
  extends GestureDetector.SimpleOnGestureListener
{
  private boolean synchronous;
  private List args;
  final Command action;
  final Scope callback;
  final Environment connector;
  
  GestureTapListener(List list, boolean synchronous, Command action, Scope callback, Environment connector)
  {
    args = list;
    this.synchronous = synchronous;
    this.action = action;
    this.callback = callback;
    this.connector = connector;
  }
  
  @Override
  public final boolean onSingleTapConfirmed(MotionEvent motionEvent)
  {
    List allArgs = ListenerBinder.prependArgs(args, new Object[] { this, motionEvent });
    boolean bool = false;
    if (synchronous) {
      bool = action.execute(callback, connector, allArgs).toBoolean();
    } else {
      connector.runOnConnectorThread(new GestureTapTask(this, allArgs));
    }
    return bool;
  }
}
