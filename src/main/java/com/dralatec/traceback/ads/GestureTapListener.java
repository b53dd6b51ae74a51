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
  final Context2 callback;
  final AdDispatchListener connector;
  
  GestureTapListener(List list, boolean synchronous, Command action, Context2 callback, AdDispatchListener connector)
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
      bool = action.execute(callback, connector, allArgs).isTrue();
    } else {
      connector.runOnConnectorThread(new GestureTapTask(this, allArgs));
    }
    return bool;
  }
}
