package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * Task that holds a JSON payload, a view and a host, and later invokes handleRequest with them. It
 * is queued so the handler runs off the thread that received the request.
 */
final class DeferredRequestCall
  extends SafeRunnable
{
  private JsonHandler handler;
  private JSONObject json;
  private Object view;
  private Object host;
  
  DeferredRequestCall(JsonHandler handler, JSONObject json, Object view, Object host)
  {
    this.handler = handler;
    this.json = json;
    this.view = view;
    this.host = host;
  }
  
  @Override
  public final void safeRun()
  {
    this.handler.handleRequest(this.json, this.view, this.host);
  }
}
