package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

/**
 * Task that invokes the original click listener on the stored view, reached through the
 * forwarder's outer reference.
 */
final class ClickCommand
  extends SafeRunnable
{
  private ClickForwarder outer;
  private View view;
  
  ClickCommand(ClickForwarder outer, View view)
  {
    this.outer = outer;
    this.view = view;
  }
  
  @Override
  public final void safeRun()
  {
    this.outer.outer.listener.onClick(this.view);
  }
}
