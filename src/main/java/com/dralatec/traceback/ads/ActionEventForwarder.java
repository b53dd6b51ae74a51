/*
 * Forwards each WebView action callback to two handlers: a delegate that runs right away on the
 * calling thread, and a handler that is queued on the connector's thread. Every override has the
 * same shape: call the delegate, build a relay inner instance of the connector, then pass a
 * deferred-call object to runOnConnectorThread through the relay's connector field. Because the
 * delegate is called first and returns before the handler's task is queued, the delegate always
 * sees an event before the handler does. Any change the delegate makes to the shared JSONObject is
 * visible to the handler, since both get the same instance.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

final class ActionEventForwarder
  extends WebViewActionAdapter
{
  /**
   * Owns runOnConnectorThread and the relay inner classes used to reach it.
   */
  private ConnectorBase connector;
  /**
   * Called synchronously on the calling thread, before anything is queued.
   */
  private WebViewActionAdapter delegate;
  /**
   * Called later on the connector thread. It is passed to the Deferred*Call constructors, which
   * take a JsonHandler, so it must satisfy that type.
   */
  private WebViewActionAdapter handler;
  
  ActionEventForwarder(ConnectorBase connector, WebViewActionAdapter delegate, WebViewActionAdapter handler)
  {
    this.connector = connector;
    this.delegate = delegate;
    this.handler = handler;
  }
  
  @Override
  public final void onRequest(JSONObject json, WebView webView, Activity activity)
  {
    this.delegate.onRequest(json, webView, activity);
    // The relay is created only so its connector field can be used to queue the call. The byte
    // argument is the same for every callback.
    ConnectorBase.CloseRelay closeRelay = this.connector.new CloseRelay<>((byte)0);
    // Copies the field into a local before the deferred call captures it.
    WebViewActionAdapter handler = this.handler;
    closeRelay.connector.runOnConnectorThread(new DeferredRequestCall(handler, json, webView, activity));
  }
  
  @Override
  public final void onResult(JSONObject json, WebView webView, Activity activity)
  {
    this.delegate.onResult(json, webView, activity);
    ConnectorBase.LongClickRelay longClickRelay = this.connector.new LongClickRelay<>((byte)0);
    WebViewActionAdapter handler = this.handler;
    longClickRelay.connector.runOnConnectorThread(new DeferredResultCall(handler, json, webView, activity));
  }
  
  @Override
  public final void onEventWithData(JSONObject json, WebView webView, Object data, Activity activity)
  {
    // Data-carrying variants pass the extra data object through unchanged to both the delegate and
    // the handler.
    this.delegate.onEventWithData(json, webView, data, activity);
    ConnectorBase.ScrollRelay scrollRelay = this.connector.new ScrollRelay<>((byte)0);
    WebViewActionAdapter handler = this.handler;
    scrollRelay.connector.runOnConnectorThread(new DeferredEventWithDataCall(handler, json, webView, data, activity));
  }
  
  @Override
  public final void onActionWithData(JSONObject json, WebView webView, Object data, Activity activity)
  {
    this.delegate.onActionWithData(json, webView, data, activity);
    ConnectorBase.ClickRelay clickRelay = this.connector.new ClickRelay<>((byte)0);
    WebViewActionAdapter handler = this.handler;
    clickRelay.connector.runOnConnectorThread(new DeferredActionWithDataCall(handler, json, webView, data, activity));
  }
  
  @Override
  public final void onEvent(JSONObject json, WebView webView, Activity activity)
  {
    this.delegate.onEvent(json, webView, activity);
    ConnectorBase.DragRelay dragRelay = this.connector.new DragRelay<>((byte)0);
    WebViewActionAdapter handler = this.handler;
    dragRelay.connector.runOnConnectorThread(new DeferredEventCall(handler, json, webView, activity));
  }
  
  @Override
  public final void onAction(JSONObject json, WebView webView, Activity activity)
  {
    this.delegate.onAction(json, webView, activity);
    ConnectorBase.TouchRelay touchRelay = this.connector.new TouchRelay<>((byte)0);
    WebViewActionAdapter handler = this.handler;
    touchRelay.connector.runOnConnectorThread(new DeferredActionCall(handler, json, webView, activity));
  }
  
  @Override
  public final void onResultWithData(JSONObject json, WebView webView, Object data, Activity activity)
  {
    this.delegate.onResultWithData(json, webView, data, activity);
    ConnectorBase.ShowRelay showRelay = this.connector.new ShowRelay<>((byte)0);
    WebViewActionAdapter handler = this.handler;
    showRelay.connector.runOnConnectorThread(new DeferredResultWithDataCall(handler, json, webView, data, activity));
  }
  
  @Override
  public final void onCommand(JSONObject json, WebView webView, Activity activity)
  {
    this.delegate.onCommand(json, webView, activity);
    ConnectorBase.TouchEventRelay touchEventRelay = this.connector.new TouchEventRelay<>((byte)0);
    WebViewActionAdapter handler = this.handler;
    touchEventRelay.connector.runOnConnectorThread(new DeferredCommandCall(handler, json, webView, activity));
  }
}
