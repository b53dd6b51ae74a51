package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class DeferredActionCall
  extends SafeRunnable
{
  private JsonHandler handler;
  private JSONObject json;
  private Object view;
  private Object host;
  
  DeferredActionCall(JsonHandler paramJsonHandler, JSONObject paramJSONObject, Object paramObject1, Object paramObject2)
  {
    this.handler = paramJsonHandler;
    this.json = paramJSONObject;
    this.view = paramObject1;
    this.host = paramObject2;
  }
  
  @Override
  public final void safeRun()
  {
    this.handler.handleAction(this.json, this.view, this.host);
  }
}
