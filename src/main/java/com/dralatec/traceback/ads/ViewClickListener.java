/*
 * Wraps a ClickHandler so clicks are handled on the connector thread. handleClick only posts a
 * ViewClickTask, which later calls the delegate with the same ClickListenerDelegate and view.
 */
package com.dralatec.traceback.ads;

import android.view.View;

final class ViewClickListener
  implements ClickListenerDelegate.ClickHandler
{
  final ClickListenerDelegate.ClickHandler delegate;
  private Environment connector;
  
  ViewClickListener(Environment connector, ClickListenerDelegate.ClickHandler delegate)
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
