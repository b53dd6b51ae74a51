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
    ConnectorBase.CloseRelay localViewEventBrokerB = this.connector.new CloseRelay<>((byte)0);
    WebViewActionAdapter localWebViewActionAdapter = this.handler;
    localViewEventBrokerB.connector.runOnConnectorThread(new ViewEventBrokerB$3(localWebViewActionAdapter, paramJSONObject, paramWebView, paramActivity));
  }
  
  @Override
  public final void onResult(JSONObject paramJSONObject, WebView paramWebView, Activity paramActivity)
  {
    this.delegate.onResult(paramJSONObject, paramWebView, paramActivity);
    ConnectorBase.LongClickRelay localViewEventBrokerD = this.connector.new LongClickRelay<>((byte)0);
    WebViewActionAdapter localWebViewActionAdapter = this.handler;
    localViewEventBrokerD.connector.runOnConnectorThread(new ViewEventBrokerD$5(localWebViewActionAdapter, paramJSONObject, paramWebView, paramActivity));
  }
  
  @Override
  public final void onEventWithData(JSONObject paramJSONObject, WebView paramWebView, Object paramObject, Activity paramActivity)
  {
    this.delegate.onEventWithData(paramJSONObject, paramWebView, paramObject, paramActivity);
    ConnectorBase.ScrollRelay localViewEventBrokerE = this.connector.new ScrollRelay<>((byte)0);
    WebViewActionAdapter localWebViewActionAdapter = this.handler;
    localViewEventBrokerE.connector.runOnConnectorThread(new ViewEventBrokerE$3(localWebViewActionAdapter, paramJSONObject, paramWebView, paramObject, paramActivity));
  }
  
  @Override
  public final void onActionWithData(JSONObject paramJSONObject, WebView paramWebView, Object paramObject, Activity paramActivity)
  {
    this.delegate.onActionWithData(paramJSONObject, paramWebView, paramObject, paramActivity);
    ConnectorBase.ClickRelay localViewEventBrokerA = this.connector.new ClickRelay<>((byte)0);
    WebViewActionAdapter localWebViewActionAdapter = this.handler;
    localViewEventBrokerA.connector.runOnConnectorThread(new ViewEventBrokerA$4(localWebViewActionAdapter, paramJSONObject, paramWebView, paramObject, paramActivity));
  }
  
  @Override
  public final void onEvent(JSONObject paramJSONObject, WebView paramWebView, Activity paramActivity)
  {
    this.delegate.onEvent(paramJSONObject, paramWebView, paramActivity);
    ConnectorBase.DragRelay localViewEventBrokerC = this.connector.new DragRelay<>((byte)0);
    WebViewActionAdapter localWebViewActionAdapter = this.handler;
    localViewEventBrokerC.connector.runOnConnectorThread(new ViewEventBrokerC$3(localWebViewActionAdapter, paramJSONObject, paramWebView, paramActivity));
  }
  
  @Override
  public final void onAction(JSONObject paramJSONObject, WebView paramWebView, Activity paramActivity)
  {
    this.delegate.onAction(paramJSONObject, paramWebView, paramActivity);
    ConnectorBase.TouchRelay localViewEventBrokerI = this.connector.new TouchRelay<>((byte)0);
    WebViewActionAdapter localWebViewActionAdapter = this.handler;
    localViewEventBrokerI.connector.runOnConnectorThread(new ViewEventBrokerI$3(localWebViewActionAdapter, paramJSONObject, paramWebView, paramActivity));
  }
  
  @Override
  public final void onResultWithData(JSONObject paramJSONObject, WebView paramWebView, Object paramObject, Activity paramActivity)
  {
    this.delegate.onResultWithData(paramJSONObject, paramWebView, paramObject, paramActivity);
    ConnectorBase.ShowRelay localViewEventBrokerF = this.connector.new ShowRelay<>((byte)0);
    WebViewActionAdapter localWebViewActionAdapter = this.handler;
    localViewEventBrokerF.connector.runOnConnectorThread(new ViewEventBrokerF$5(localWebViewActionAdapter, paramJSONObject, paramWebView, paramObject, paramActivity));
  }
  
  @Override
  public final void onCommand(JSONObject paramJSONObject, WebView paramWebView, Activity paramActivity)
  {
    this.delegate.onCommand(paramJSONObject, paramWebView, paramActivity);
    ConnectorBase.TouchEventRelay localViewEventBrokerG = this.connector.new TouchEventRelay<>((byte)0);
    WebViewActionAdapter localWebViewActionAdapter = this.handler;
    localViewEventBrokerG.connector.runOnConnectorThread(new ViewEventBrokerG$2(localWebViewActionAdapter, paramJSONObject, paramWebView, paramActivity));
  }
}
