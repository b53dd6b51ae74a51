package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

final class ActionEventForwarder
  extends WebViewActionAdapter
{
  private ConnectorBase connector;
  private WebViewActionAdapter delegate;
  private WebViewActionAdapter handler;
  
  ActionEventForwarder(ConnectorBase paramConnectorBase, WebViewActionAdapter paramWebViewActionAdapter1, WebViewActionAdapter paramWebViewActionAdapter2)
  {
    this.connector = paramConnectorBase;
    this.delegate = paramWebViewActionAdapter1;
    this.handler = paramWebViewActionAdapter2;
  }
  
  @Override
  public final void onRequest(JSONObject paramJSONObject, WebView paramWebView, Activity paramActivity)
  {
    this.delegate.onRequest(paramJSONObject, paramWebView, paramActivity);
    ConnectorBase.CloseRelay localCloseRelay = this.connector.new CloseRelay<>((byte)0);
    WebViewActionAdapter localWebViewActionAdapter = this.handler;
    localCloseRelay.connector.runOnConnectorThread(new DeferredRequestCall(localWebViewActionAdapter, paramJSONObject, paramWebView, paramActivity));
  }
  
  @Override
  public final void onResult(JSONObject paramJSONObject, WebView paramWebView, Activity paramActivity)
  {
    this.delegate.onResult(paramJSONObject, paramWebView, paramActivity);
    ConnectorBase.LongClickRelay localLongClickRelay = this.connector.new LongClickRelay<>((byte)0);
    WebViewActionAdapter localWebViewActionAdapter = this.handler;
    localLongClickRelay.connector.runOnConnectorThread(new DeferredResultCall(localWebViewActionAdapter, paramJSONObject, paramWebView, paramActivity));
  }
  
  @Override
  public final void onEventWithData(JSONObject paramJSONObject, WebView paramWebView, Object paramObject, Activity paramActivity)
  {
    this.delegate.onEventWithData(paramJSONObject, paramWebView, paramObject, paramActivity);
    ConnectorBase.ScrollRelay localScrollRelay = this.connector.new ScrollRelay<>((byte)0);
    WebViewActionAdapter localWebViewActionAdapter = this.handler;
    localScrollRelay.connector.runOnConnectorThread(new DeferredEventWithDataCall(localWebViewActionAdapter, paramJSONObject, paramWebView, paramObject, paramActivity));
  }
  
  @Override
  public final void onActionWithData(JSONObject paramJSONObject, WebView paramWebView, Object paramObject, Activity paramActivity)
  {
    this.delegate.onActionWithData(paramJSONObject, paramWebView, paramObject, paramActivity);
    ConnectorBase.ClickRelay localClickRelay = this.connector.new ClickRelay<>((byte)0);
    WebViewActionAdapter localWebViewActionAdapter = this.handler;
    localClickRelay.connector.runOnConnectorThread(new DeferredActionWithDataCall(localWebViewActionAdapter, paramJSONObject, paramWebView, paramObject, paramActivity));
  }
  
  @Override
  public final void onEvent(JSONObject paramJSONObject, WebView paramWebView, Activity paramActivity)
  {
    this.delegate.onEvent(paramJSONObject, paramWebView, paramActivity);
    ConnectorBase.DragRelay localDragRelay = this.connector.new DragRelay<>((byte)0);
    WebViewActionAdapter localWebViewActionAdapter = this.handler;
    localDragRelay.connector.runOnConnectorThread(new DeferredEventCall(localWebViewActionAdapter, paramJSONObject, paramWebView, paramActivity));
  }
  
  @Override
  public final void onAction(JSONObject paramJSONObject, WebView paramWebView, Activity paramActivity)
  {
    this.delegate.onAction(paramJSONObject, paramWebView, paramActivity);
    ConnectorBase.TouchRelay localTouchRelay = this.connector.new TouchRelay<>((byte)0);
    WebViewActionAdapter localWebViewActionAdapter = this.handler;
    localTouchRelay.connector.runOnConnectorThread(new DeferredActionCall(localWebViewActionAdapter, paramJSONObject, paramWebView, paramActivity));
  }
  
  @Override
  public final void onResultWithData(JSONObject paramJSONObject, WebView paramWebView, Object paramObject, Activity paramActivity)
  {
    this.delegate.onResultWithData(paramJSONObject, paramWebView, paramObject, paramActivity);
    ConnectorBase.ShowRelay localShowRelay = this.connector.new ShowRelay<>((byte)0);
    WebViewActionAdapter localWebViewActionAdapter = this.handler;
    localShowRelay.connector.runOnConnectorThread(new DeferredResultWithDataCall(localWebViewActionAdapter, paramJSONObject, paramWebView, paramObject, paramActivity));
  }
  
  @Override
  public final void onCommand(JSONObject paramJSONObject, WebView paramWebView, Activity paramActivity)
  {
    this.delegate.onCommand(paramJSONObject, paramWebView, paramActivity);
    ConnectorBase.TouchEventRelay localTouchEventRelay = this.connector.new TouchEventRelay<>((byte)0);
    WebViewActionAdapter localWebViewActionAdapter = this.handler;
    localTouchEventRelay.connector.runOnConnectorThread(new DeferredCommandCall(localWebViewActionAdapter, paramJSONObject, paramWebView, paramActivity));
  }
}
