package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

/**
 * Task that swaps a view's click listener for a ClickForwarder built around this task. The
 * forwarder gets a reference back to this task.
 */
final class ReplaceClickListenerTask
  extends SafeRunnable
{
  final ConnectorBase connector;
  /**
   * The listener that ClickCommand later calls through the forwarder. That is why it is
   * package-visible.
   */
  final View.OnClickListener listener;
  private View view;
  
  ReplaceClickListenerTask(ConnectorBase connector, View view, View.OnClickListener listener)
  {
    this.connector = connector;
    this.view = view;
    this.listener = listener;
  }
  
  @Override
  public final void safeRun()
  {
    this.connector.getAgent().replaceOnClickListener(this.view, new ClickForwarder(this));
  }
}
