package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

final class ViewEventNotifier
  extends ViewEventAdapter
{
  private ConnectorBase connector;
  private String eventName;
  
  ViewEventNotifier(ConnectorBase paramConnectorBase, String paramString)
  {
    this.connector = paramConnectorBase;
    this.eventName = paramString;
  }
  
  @Override
  public final void handleRequest(JSONObject paramJSONObject, Object paramObject1, Object paramObject2)
  {
    View localView = (View)paramObject1;
    Activity localActivity = (Activity)paramObject2;
    ConnectorBase.notifyViewEvent(this.connector, StringDecoder.decodedString10, this.eventName, paramJSONObject, localView, localActivity);
  }
  
  @Override
  public final void handleCommand(JSONObject paramJSONObject, Object paramObject1, Object paramObject2)
  {
    View localView = (View)paramObject1;
    Activity localActivity = (Activity)paramObject2;
    ConnectorBase.notifyViewEvent(this.connector, StringDecoder.decodedString93, this.eventName, paramJSONObject, localView, localActivity);
  }
  
  @Override
  public final void handleEvent(JSONObject paramJSONObject, Object paramObject1, Object paramObject2)
  {
    View localView = (View)paramObject1;
    Activity localActivity = (Activity)paramObject2;
    ConnectorBase.notifyViewEvent(this.connector, StringDecoder.decodedString08, this.eventName, paramJSONObject, localView, localActivity);
  }
  
  @Override
  public final void handleEventWithData(JSONObject paramJSONObject, Object paramObject1, Object paramObject2, Object paramObject3)
  {
    View localView = (View)paramObject1;
    Activity localActivity = (Activity)paramObject3;
    ConnectorBase.notifyViewEvent(this.connector, StringDecoder.decodedString11, this.eventName, paramJSONObject, localView, paramObject2, localActivity);
  }
  
  @Override
  public final void handleResult(JSONObject paramJSONObject, Object paramObject1, Object paramObject2)
  {
    View localView = (View)paramObject1;
    Activity localActivity = (Activity)paramObject2;
    ConnectorBase.notifyViewEvent(this.connector, StringDecoder.decodedString09, this.eventName, paramJSONObject, localView, localActivity);
  }
  
  @Override
  public final void handleResultWithData(JSONObject paramJSONObject, Object paramObject1, Object paramObject2, Object paramObject3)
  {
    View localView = (View)paramObject1;
    Activity localActivity = (Activity)paramObject3;
    ConnectorBase.notifyViewEvent(this.connector, StringDecoder.decodedString15, this.eventName, paramJSONObject, localView, paramObject2, localActivity);
  }
  
  @Override
  public final void handleAction(JSONObject paramJSONObject, Object paramObject1, Object paramObject2)
  {
    View localView = (View)paramObject1;
    Activity localActivity = (Activity)paramObject2;
    ConnectorBase.notifyViewEvent(this.connector, StringDecoder.decodedString12, this.eventName, paramJSONObject, localView, localActivity);
  }
  
  @Override
  public final void handleActionWithData(JSONObject paramJSONObject, Object paramObject1, Object paramObject2, Object paramObject3)
  {
    View localView = (View)paramObject1;
    Activity localActivity = (Activity)paramObject3;
    ConnectorBase.notifyViewEvent(this.connector, StringDecoder.decodedString11, this.eventName, paramJSONObject, localView, paramObject2, localActivity);
  }
  
  @Override
  public final void onLongClick(JSONObject paramJSONObject, View paramView, Activity paramActivity)
  {
    ConnectorBase.notifyViewEvent(this.connector, StringDecoder.decodedString08, this.eventName, paramJSONObject, paramView, paramActivity);
  }
  
  @Override
  public final void onScroll(JSONObject paramJSONObject, View paramView, Activity paramActivity)
  {
    ConnectorBase.notifyViewEvent(this.connector, StringDecoder.decodedString09, this.eventName, paramJSONObject, paramView, paramActivity);
  }
  
  @Override
  public final void onTouch(JSONObject paramJSONObject, View paramView, Object paramObject, Activity paramActivity)
  {
    ConnectorBase.notifyViewEvent(this.connector, StringDecoder.decodedString11, this.eventName, paramJSONObject, paramView, paramObject, paramActivity);
  }
  
  @Override
  public final void onScroll(JSONObject paramJSONObject, View paramView, Object paramObject, Activity paramActivity)
  {
    ConnectorBase.notifyViewEvent(this.connector, StringDecoder.decodedString11, this.eventName, paramJSONObject, paramView, paramObject, paramActivity);
  }
  
  @Override
  public final void onClick(JSONObject paramJSONObject, View paramView, Activity paramActivity)
  {
    ConnectorBase.notifyViewEvent(this.connector, StringDecoder.decodedString12, this.eventName, paramJSONObject, paramView, paramActivity);
  }
  
  @Override
  public final void onTouch(JSONObject paramJSONObject, View paramView, Activity paramActivity)
  {
    ConnectorBase.notifyViewEvent(this.connector, StringDecoder.decodedString10, this.eventName, paramJSONObject, paramView, paramActivity);
  }
  
  @Override
  public final void onClick(JSONObject paramJSONObject, View paramView, Object paramObject, Activity paramActivity)
  {
    ConnectorBase.notifyViewEvent(this.connector, StringDecoder.decodedString15, this.eventName, paramJSONObject, paramView, paramObject, paramActivity);
  }
  
  @Override
  public final void onDrag(JSONObject paramJSONObject, View paramView, Activity paramActivity)
  {
    ConnectorBase.notifyViewEvent(this.connector, StringDecoder.decodedString93, this.eventName, paramJSONObject, paramView, paramActivity);
  }
}
