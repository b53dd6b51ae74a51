/*
 * Contract for a component that receives named events with value lists and exposes identifying
 * strings. It also has lifecycle calls to load ads and to shut down.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public abstract interface EventSink
{
  /**
   * The values list carries the event's positional arguments.
   */
  public abstract void dispatchEvent(String name, List<Object> values);
  
  public abstract void loadAds();
  
  public abstract void shutdown();
  
  /**
   * Getters for the string identifiers that an implementation supplies about itself.
   */
  public abstract String getAppKey();
  
  public abstract String getAdapterName();
  
  public abstract String getAdUnitId();
  
  public abstract String getAdSecret();
  
  public abstract String getAdPlacement();
  
  public abstract String getSdkName();
  
  public abstract String getAdVersion();
}
