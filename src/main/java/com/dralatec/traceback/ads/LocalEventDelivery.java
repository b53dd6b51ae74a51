package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * Task that delivers a JSON payload and argument array to the listener held by the outer
 * DeferredLocalEvent. This lets the listener call happen on whatever thread runs the task.
 */
final class LocalEventDelivery
  extends SafeRunnable
{
  private DeferredLocalEvent outer;
  private JSONObject json;
  private Object[] args;
  
  LocalEventDelivery(DeferredLocalEvent outer, JSONObject json, Object[] args)
  {
    this.outer = outer;
    this.json = json;
    this.args = args;
  }
  
  @Override
  public final void safeRun()
  {
    this.outer.listener.onEvent(this.json, this.args);
  }
}
