package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class DeferredEventWithDataCall
  extends SafeRunnable
{
  private JsonHandler handler;
  private JSONObject json;
  private Object value1;
  private Object value2;
  private Object value3;
  
  DeferredEventWithDataCall(JsonHandler paramJsonHandler, JSONObject paramJSONObject, Object paramObject1, Object paramObject2, Object paramObject3)
  {
    this.handler = paramJsonHandler;
    this.json = paramJSONObject;
    this.value1 = paramObject1;
    this.value2 = paramObject2;
    this.value3 = paramObject3;
  }
  
  @Override
  public final void safeRun()
  {
    this.handler.handleEventWithData(this.json, this.value1, this.value2, this.value3);
  }
}
