package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class DeferredResultWithDataCall
  extends SafeRunnable
{
  private JsonHandler handler;
  private JSONObject json;
  private Object view;
  private Object data;
  private Object host;
  
  DeferredResultWithDataCall(JsonHandler paramJsonHandler, JSONObject paramJSONObject, Object paramObject1, Object paramObject2, Object paramObject3)
  {
    this.handler = paramJsonHandler;
    this.json = paramJSONObject;
    this.view = paramObject1;
    this.data = paramObject2;
    this.host = paramObject3;
  }
  
  @Override
  public final void safeRun()
  {
    this.handler.handleResultWithData(this.json, this.view, this.data, this.host);
  }
}
