package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class ConnectorBase$5$4
  extends SafeRunnable
{
  private ConnectorBase$5 outer;
  private JSONObject json;
  private Object[] args;
  
  ConnectorBase$5$4(ConnectorBase$5 param5, JSONObject paramJSONObject, Object[] paramArrayOfObject)
  {
    this.outer = param5;
    this.json = paramJSONObject;
    this.args = paramArrayOfObject;
  }
  
  @Override
  public final void safeRun()
  {
    this.outer.listener.onEvent(this.json, this.args);
  }
}
