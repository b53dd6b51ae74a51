/*
 * Turns every view or WebView callback into a single connector notification. Each notification has
 * a fixed event-type constant, this notifier's eventName, the JSON payload, the view, the activity
 * and, for data variants, the data object. The handle* overrides receive untyped view and host
 * arguments and cast them to View and Activity. Passing any other types throws ClassCastException.
 * Several callbacks share a constant and are therefore reported identically.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

final class ViewEventNotifier
  extends ViewEventAdapter
{
  private ConnectorBase connector;
  /**
   * Passed unchanged with every notification, so one instance reports under a single name.
   */
  private String eventName;
  
  ViewEventNotifier(ConnectorBase connector, String eventName)
  {
    this.connector = connector;
    this.eventName = eventName;
  }
  
  @Override
  public final void handleRequest(JSONObject json, Object view, Object host)
  {
    // The cast assumes the caller passes a View, as the Deferred*Call tasks do when queued from
    // ActionEventForwarder.
    View target = (View)view;
    Activity activity = (Activity)host;
    ConnectorBase.notifyViewEvent(this.connector, StringDecoder.decodedString10, this.eventName, json, target, activity);
  }
  
  @Override
  public final void handleCommand(JSONObject json, Object view, Object host)
  {
    View target = (View)view;
    Activity activity = (Activity)host;
    ConnectorBase.notifyViewEvent(this.connector, StringDecoder.decodedString93, this.eventName, json, target, activity);
  }
  
  @Override
  public final void handleEvent(JSONObject json, Object view, Object host)
  {
    View target = (View)view;
    Activity activity = (Activity)host;
    ConnectorBase.notifyViewEvent(this.connector, StringDecoder.decodedString08, this.eventName, json, target, activity);
  }
  
  @Override
  public final void handleEventWithData(JSONObject json, Object view, Object data, Object host)
  {
    View target = (View)view;
    Activity activity = (Activity)host;
    // Uses the same type constant as handleActionWithData, onTouch with data and onScroll with
    // data.
    ConnectorBase.notifyViewEvent(this.connector, StringDecoder.decodedString11, this.eventName, json, target, data, activity);
  }
  
  @Override
  public final void handleResult(JSONObject json, Object view, Object host)
  {
    View target = (View)view;
    Activity activity = (Activity)host;
    // Shares its type constant with the three-argument onScroll.
    ConnectorBase.notifyViewEvent(this.connector, StringDecoder.decodedString09, this.eventName, json, target, activity);
  }
  
  @Override
  public final void handleResultWithData(JSONObject json, Object view, Object data, Object host)
  {
    View target = (View)view;
    Activity activity = (Activity)host;
    // Shares its type constant with the data-carrying onClick.
    ConnectorBase.notifyViewEvent(this.connector, StringDecoder.decodedString15, this.eventName, json, target, data, activity);
  }
  
  @Override
  public final void handleAction(JSONObject json, Object view, Object host)
  {
    View target = (View)view;
    Activity activity = (Activity)host;
    // Shares its type constant with the three-argument onClick.
    ConnectorBase.notifyViewEvent(this.connector, StringDecoder.decodedString12, this.eventName, json, target, activity);
  }
  
  @Override
  public final void handleActionWithData(JSONObject json, Object view, Object data, Object host)
  {
    View target = (View)view;
    Activity activity = (Activity)host;
    ConnectorBase.notifyViewEvent(this.connector, StringDecoder.decodedString11, this.eventName, json, target, data, activity);
  }
  
  @Override
  public final void onLongClick(JSONObject json, View view, Activity activity)
  {
    // Reported the same way as handleEvent.
    ConnectorBase.notifyViewEvent(this.connector, StringDecoder.decodedString08, this.eventName, json, view, activity);
  }
  
  @Override
  public final void onScroll(JSONObject json, View view, Activity activity)
  {
    ConnectorBase.notifyViewEvent(this.connector, StringDecoder.decodedString09, this.eventName, json, view, activity);
  }
  
  @Override
  public final void onTouch(JSONObject json, View view, Object data, Activity activity)
  {
    ConnectorBase.notifyViewEvent(this.connector, StringDecoder.decodedString11, this.eventName, json, view, data, activity);
  }
  
  @Override
  public final void onScroll(JSONObject json, View view, Object data, Activity activity)
  {
    // Both onScroll overloads exist. The data variant uses the shared with-data constant, not the
    // one the plain onScroll uses.
    ConnectorBase.notifyViewEvent(this.connector, StringDecoder.decodedString11, this.eventName, json, view, data, activity);
  }
  
  @Override
  public final void onClick(JSONObject json, View view, Activity activity)
  {
    ConnectorBase.notifyViewEvent(this.connector, StringDecoder.decodedString12, this.eventName, json, view, activity);
  }
  
  @Override
  public final void onTouch(JSONObject json, View view, Activity activity)
  {
    // Reported the same way as handleRequest.
    ConnectorBase.notifyViewEvent(this.connector, StringDecoder.decodedString10, this.eventName, json, view, activity);
  }
  
  @Override
  public final void onClick(JSONObject json, View view, Object data, Activity activity)
  {
    ConnectorBase.notifyViewEvent(this.connector, StringDecoder.decodedString15, this.eventName, json, view, data, activity);
  }
  
  @Override
  public final void onDrag(JSONObject json, View view, Activity activity)
  {
    // Reported the same way as handleCommand.
    ConnectorBase.notifyViewEvent(this.connector, StringDecoder.decodedString93, this.eventName, json, view, activity);
  }
}
