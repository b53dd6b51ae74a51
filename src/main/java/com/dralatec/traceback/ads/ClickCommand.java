package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ClickCommand
  extends SafeRunnable
{
  private ClickForwarder outer;
  private View view;
  
  ClickCommand(ClickForwarder paramClickForwarder, View paramView)
  {
    this.outer = paramClickForwarder;
    this.view = paramView;
  }
  
  @Override
  public final void safeRun()
  {
    this.outer.outer.listener.onClick(this.view);
  }
}
