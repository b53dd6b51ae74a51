package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class LocalEventDelivery
  extends SafeRunnable
{
  private DeferredLocalEvent outer;
  private JSONObject json;
  private Object[] args;
  
  LocalEventDelivery(DeferredLocalEvent paramDeferredLocalEvent, JSONObject paramJSONObject, Object[] paramArrayOfObject)
  {
    this.outer = paramDeferredLocalEvent;
    this.json = paramJSONObject;
    this.args = paramArrayOfObject;
  }
  
  @Override
  public final void safeRun()
  {
    this.outer.listener.onEvent(this.json, this.args);
  }
}
