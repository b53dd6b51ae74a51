package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ConnectorBase$6$2$4
  extends SafeRunnable
{
  private ConnectorBase$6$2 outer;
  private View view;
  
  ConnectorBase$6$2$4(ConnectorBase$6$2 param2, View paramView)
  {
    this.outer = param2;
    this.view = paramView;
  }
  
  @Override
  public final void safeRun()
  {
    this.outer.outer.listener.onClick(this.view);
  }
}
