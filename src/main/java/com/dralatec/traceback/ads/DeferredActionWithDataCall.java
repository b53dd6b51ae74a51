package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * Task that stores its arguments and later invokes handleActionWithData with them in the same
 * order. The view, data and host are kept as untyped Objects, and the receiving handler casts
 * them.
 */
final class DeferredActionWithDataCall
  extends SafeRunnable
{
  private JsonHandler handler;
  private JSONObject json;
  private Object view;
  private Object data;
  private Object host;
  
  DeferredActionWithDataCall(JsonHandler handler, JSONObject json, Object view, Object data, Object host)
  {
    this.handler = handler;
    this.json = json;
    this.view = view;
    this.data = data;
    this.host = host;
  }
  
  @Override
  public final void safeRun()
  {
    this.handler.handleActionWithData(this.json, this.view, this.data, this.host);
  }
}
