package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

final class TouchListener implements TouchListenerWrapper.ClickCallback {

  final TouchListenerWrapper.ClickCallback delegate;
  private AdDispatchListener connector;

  TouchListener(AdDispatchListener connector, TouchListenerWrapper.ClickCallback delegate) {
    this.connector = connector;
    this.delegate = delegate;
  }

  @Override
  public final boolean dispatch(TouchListenerWrapper touchListenerWrapper, View view,
      MotionEvent motionEvent) {
    connector.runOnConnectorThread(new TouchTask(this, touchListenerWrapper, view, motionEvent));
    return false;
  }
}
