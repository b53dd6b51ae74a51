/*
 * Wraps a TouchHandler so touch events are handled on the connector thread. dispatch posts a
 * TouchTask with a copy of the event made by MotionEvent.obtain, because the system may recycle
 * the original once dispatch returns, and it reports false.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

final class TouchListener implements TouchListenerWrapper.TouchHandler {

  final TouchListenerWrapper.TouchHandler delegate;
  private Environment connector;

  TouchListener(Environment connector, TouchListenerWrapper.TouchHandler delegate) {
    this.connector = connector;
    this.delegate = delegate;
  }

  @Override
  public final boolean dispatch(TouchListenerWrapper touchListenerWrapper, View view,
      MotionEvent motionEvent) {
    connector.runOnConnectorThread(new TouchTask(this, touchListenerWrapper, view, MotionEvent.obtain(motionEvent)));
    return false;
  }
}
