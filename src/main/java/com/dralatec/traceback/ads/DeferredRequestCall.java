package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class DeferredRequestCall
  extends SafeRunnable
{
  private JsonHandler handler;
  private JSONObject json;
  private Object view;
  private Object host;
  
  DeferredRequestCall(JsonHandler paramJsonHandler, JSONObject paramJSONObject, Object paramObject1, Object paramObject2)
  {
    this.handler = paramJsonHandler;
    this.json = paramJSONObject;
    this.view = paramObject1;
    this.host = paramObject2;
  }
  
  @Override
  public final void safeRun()
  {
    this.handler.handleRequest(this.json, this.view, this.host);
  }
}
