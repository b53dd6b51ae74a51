package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

final class ConnectorBase$4
  extends WebViewActionAdapter
{
  private ConnectorBase connector;
  private WebViewActionAdapter delegate;
  private WebViewActionAdapter handler;
  
  ConnectorBase$4(ConnectorBase paramConnectorBase, WebViewActionAdapter paramWebViewActionAdapter1, WebViewActionAdapter paramWebViewActionAdapter2)
  {
    this.connector = paramConnectorBase;
    this.delegate = paramWebViewActionAdapter1;
    this.handler = paramWebViewActionAdapter2;
  }
  
  @Override
  public final void handleAction(JSONObject paramJSONObject, Object paramObject1, Object paramObject2)
  {
    handleEvent(paramJSONObject, (WebView)paramObject1, (Activity)paramObject2);
  }
  
  @Override
  public final void handleCommand(JSONObject paramJSONObject, Object paramObject1, Object paramObject2)
  {
    handleResult(paramJSONObject, (WebView)paramObject1, (Activity)paramObject2);
  }
  
  @Override
  public final void handleRequest(JSONObject paramJSONObject, Object paramObject1, Object paramObject2)
  {
    handleCommand(paramJSONObject, (WebView)paramObject1, (Activity)paramObject2);
  }
  
  @Override
  public final void handleRequestWithParam(JSONObject paramJSONObject, Object paramObject1, Object paramObject2, Object paramObject3)
  {
    handleEventWithParam(paramJSONObject, (WebView)paramObject1, paramObject2, (Activity)paramObject3);
  }
  
  @Override
  public final void handleResult(JSONObject paramJSONObject, Object paramObject1, Object paramObject2)
  {
    handleAction(paramJSONObject, (WebView)paramObject1, (Activity)paramObject2);
  }
  
  @Override
  public final void handleResultWithParam(JSONObject paramJSONObject, Object paramObject1, Object paramObject2, Object paramObject3)
  {
    handleRequestWithParam(paramJSONObject, (WebView)paramObject1, paramObject2, (Activity)paramObject3);
  }
  
  @Override
  public final void handleEvent(JSONObject paramJSONObject, Object paramObject1, Object paramObject2)
  {
    handleRequest(paramJSONObject, (WebView)paramObject1, (Activity)paramObject2);
  }
  
  @Override
  public final void handleEventWithParam(JSONObject paramJSONObject, Object paramObject1, Object paramObject2, Object paramObject3)
  {
    handleActionWithParam(paramJSONObject, (WebView)paramObject1, paramObject2, (Activity)paramObject3);
  }
  
  @Override
  public final void handleCommand(JSONObject paramJSONObject, WebView paramWebView, Activity paramActivity)
  {
    this.delegate.handleCommand(paramJSONObject, paramWebView, paramActivity);
    ConnectorBase.ViewEventBrokerB localViewEventBrokerB = this.connector.new ViewEventBrokerB((byte)0);
    WebViewActionAdapter localWebViewActionAdapter = this.handler;
    localViewEventBrokerB.connector.runOnConnectorThread(new ViewEventBrokerB$3(localWebViewActionAdapter, paramJSONObject, paramWebView, paramActivity));
  }
  
  @Override
  public final void handleAction(JSONObject paramJSONObject, WebView paramWebView, Activity paramActivity)
  {
    this.delegate.handleAction(paramJSONObject, paramWebView, paramActivity);
    ConnectorBase.ViewEventBrokerD localViewEventBrokerD = this.connector.new ViewEventBrokerD((byte)0);
    WebViewActionAdapter localWebViewActionAdapter = this.handler;
    localViewEventBrokerD.connector.runOnConnectorThread(new ViewEventBrokerD$5(localWebViewActionAdapter, paramJSONObject, paramWebView, paramActivity));
  }
  
  @Override
  public final void handleActionWithParam(JSONObject paramJSONObject, WebView paramWebView, Object paramObject, Activity paramActivity)
  {
    this.delegate.handleActionWithParam(paramJSONObject, paramWebView, paramObject, paramActivity);
    ConnectorBase.ViewEventBrokerE localViewEventBrokerE = this.connector.new ViewEventBrokerE((byte)0);
    WebViewActionAdapter localWebViewActionAdapter = this.handler;
    localViewEventBrokerE.connector.runOnConnectorThread(new ViewEventBrokerE$3(localWebViewActionAdapter, paramJSONObject, paramWebView, paramObject, paramActivity));
  }
  
  @Override
  public final void handleEventWithParam(JSONObject paramJSONObject, WebView paramWebView, Object paramObject, Activity paramActivity)
  {
    this.delegate.handleEventWithParam(paramJSONObject, paramWebView, paramObject, paramActivity);
    ConnectorBase.ViewEventBrokerA localViewEventBrokerA = this.connector.new ViewEventBrokerA((byte)0);
    WebViewActionAdapter localWebViewActionAdapter = this.handler;
    localViewEventBrokerA.connector.runOnConnectorThread(new ViewEventBrokerA$4(localWebViewActionAdapter, paramJSONObject, paramWebView, paramObject, paramActivity));
  }
  
  @Override
  public final void handleRequest(JSONObject paramJSONObject, WebView paramWebView, Activity paramActivity)
  {
    this.delegate.handleRequest(paramJSONObject, paramWebView, paramActivity);
    ConnectorBase.ViewEventBrokerC localViewEventBrokerC = this.connector.new ViewEventBrokerC((byte)0);
    WebViewActionAdapter localWebViewActionAdapter = this.handler;
    localViewEventBrokerC.connector.runOnConnectorThread(new ViewEventBrokerC$3(localWebViewActionAdapter, paramJSONObject, paramWebView, paramActivity));
  }
  
  @Override
  public final void handleEvent(JSONObject paramJSONObject, WebView paramWebView, Activity paramActivity)
  {
    this.delegate.handleEvent(paramJSONObject, paramWebView, paramActivity);
    ConnectorBase.ViewEventBrokerI localViewEventBrokerI = this.connector.new ViewEventBrokerI((byte)0);
    WebViewActionAdapter localWebViewActionAdapter = this.handler;
    localViewEventBrokerI.connector.runOnConnectorThread(new ViewEventBrokerI$3(localWebViewActionAdapter, paramJSONObject, paramWebView, paramActivity));
  }
  
  @Override
  public final void handleRequestWithParam(JSONObject paramJSONObject, WebView paramWebView, Object paramObject, Activity paramActivity)
  {
    this.delegate.handleRequestWithParam(paramJSONObject, paramWebView, paramObject, paramActivity);
    ConnectorBase.ViewEventBrokerF localViewEventBrokerF = this.connector.new ViewEventBrokerF((byte)0);
    WebViewActionAdapter localWebViewActionAdapter = this.handler;
    localViewEventBrokerF.connector.runOnConnectorThread(new ViewEventBrokerF$5(localWebViewActionAdapter, paramJSONObject, paramWebView, paramObject, paramActivity));
  }
  
  @Override
  public final void handleResult(JSONObject paramJSONObject, WebView paramWebView, Activity paramActivity)
  {
    this.delegate.handleResult(paramJSONObject, paramWebView, paramActivity);
    ConnectorBase.ViewEventBrokerG localViewEventBrokerG = this.connector.new ViewEventBrokerG((byte)0);
    WebViewActionAdapter localWebViewActionAdapter = this.handler;
    localViewEventBrokerG.connector.runOnConnectorThread(new ViewEventBrokerG$2(localWebViewActionAdapter, paramJSONObject, paramWebView, paramActivity));
  }
}
