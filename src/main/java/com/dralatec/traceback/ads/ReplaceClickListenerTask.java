package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ReplaceClickListenerTask
  extends SafeRunnable
{
  final ConnectorBase connector;
  final View.OnClickListener listener;
  private View view;
  
  ReplaceClickListenerTask(ConnectorBase paramConnectorBase, View paramView, View.OnClickListener paramOnClickListener)
  {
    this.connector = paramConnectorBase;
    this.view = paramView;
    this.listener = paramOnClickListener;
  }
  
  @Override
  public final void safeRun()
  {
    this.connector.getAgent().replaceOnClickListener(this.view, new ClickForwarder(this));
  }
}
