package com.dralatec.traceback.ads;

import java.util.List;

public abstract interface EventSink
{
  public abstract void logEvents(String paramString, List<Object> paramList);
  
  public abstract void flush();
  
  public abstract void shutdown();
  
  public abstract String getAppKey();
  
  public abstract String getEndpoint();
  
  public abstract String getDeviceId();
  
  public abstract String getSessionId();
  
  public abstract String getUserId();
  
  public abstract String getName();
  
  public abstract String getVersion();
}
