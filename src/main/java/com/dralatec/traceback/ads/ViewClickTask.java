/*
 * Runnable posted by ViewClickListener. safeRun calls the wrapped ClickHandler with the
 * ClickListenerDelegate and View captured at click time, so the script's click command runs on the
 * connector thread.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ViewClickTask extends SafeRunnable
{
  private ClickListenerDelegate clickListenerDelegate;
  private View view;
  private ViewClickListener viewClickListener;
  
  ViewClickTask(ViewClickListener listener, ClickListenerDelegate clickDelegate, View view)
  {
    viewClickListener = listener;
    clickListenerDelegate = clickDelegate;
    this.view = view;
  }
  
  @Override
  public final void safeRun()
  {
    viewClickListener.delegate.handleClick(clickListenerDelegate, view);
  }
}
