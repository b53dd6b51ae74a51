package com.dralatec.traceback.ads;

import android.view.View;

final class ViewClickListener
  implements ClickListenerDelegate.ViewEventCallback
{
  final ClickListenerDelegate.ViewEventCallback delegate;
  private AdDispatchListener connector;
  
  ViewClickListener(AdDispatchListener connector, ClickListenerDelegate.ViewEventCallback delegate)
  {
    this.connector = connector;
    this.delegate = delegate;
  }
  
  @Override
  public final void handleClick(ClickListenerDelegate clickDelegate, View view)
  {
    connector.runOnConnectorThread(new ViewClickTask(this, clickDelegate, view));
  }
}
