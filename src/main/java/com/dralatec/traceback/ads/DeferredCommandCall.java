package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class DeferredCommandCall
  extends SafeRunnable
{
  private JsonHandler handler;
  private JSONObject json;
  private Object value1;
  private Object value2;
  
  DeferredCommandCall(JsonHandler paramJsonHandler, JSONObject paramJSONObject, Object paramObject1, Object paramObject2)
  {
    this.handler = paramJsonHandler;
    this.json = paramJSONObject;
    this.value1 = paramObject1;
    this.value2 = paramObject2;
  }
  
  @Override
  public final void safeRun()
  {
    this.handler.handleCommand(this.json, this.value1, this.value2);
  }
}
