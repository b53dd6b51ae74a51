/*
 * Runnable posted by TouchListener. safeRun hands the wrapper, the view and the copied MotionEvent
 * to the wrapped TouchHandler and ignores its boolean result, since the event was already reported
 * as not consumed.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class TouchTask extends SafeRunnable
{
  private MotionEvent motionEvent;
  private TouchListener touchListener;
  private TouchListenerWrapper touchListenerWrapper;
  private View view;
  
  TouchTask(TouchListener listener, TouchListenerWrapper wrapper, View view, MotionEvent motionEvent)
  {
    touchListener = listener;
    touchListenerWrapper = wrapper;
    this.view = view;
    this.motionEvent = motionEvent;
  }
  
  @Override
  public final void safeRun()
  {
    touchListener.delegate.dispatch(touchListenerWrapper, view, motionEvent);
  }
}
