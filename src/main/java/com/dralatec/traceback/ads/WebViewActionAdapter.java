/*
 * Maps the untyped JsonHandler callbacks onto typed hooks. Each handle method casts the web view
 * argument to WebView and the activity argument to Activity, then passes the same message to the
 * matching on method. The on methods do nothing by default, so a subclass overrides only the
 * message kinds it needs and the rest are silently dropped.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewActionAdapter implements JsonHandler {

  @Override
  public void handleRequest(JSONObject message, Object webView, Object activity) {
    // A web view that is not a WebView, or an activity that is not an Activity, throws
    // ClassCastException here before any hook runs. A null passes the cast and reaches the hook as
    // null.
    onRequest(message, (WebView) webView, (Activity) activity);
  }

  @Override
  public void handleCommand(JSONObject message, Object webView, Object activity) {
    onCommand(message, (WebView) webView, (Activity) activity);
  }

  @Override
  public void handleEvent(JSONObject message, Object webView, Object activity) {
    onEvent(message, (WebView) webView, (Activity) activity);
  }

  @Override
  public void handleEventWithData(JSONObject message, Object webView, Object data,
      Object activity) {
    // The data argument is forwarded as a plain Object without a cast, so an override must check
    // its type itself.
    onEventWithData(message, (WebView) webView, data, (Activity) activity);
  }

  @Override
  public void handleResult(JSONObject message, Object webView, Object activity) {
    onResult(message, (WebView) webView, (Activity) activity);
  }

  @Override
  public void handleResultWithData(JSONObject message, Object webView, Object data,
      Object activity) {
    onResultWithData(message, (WebView) webView, data, (Activity) activity);
  }

  @Override
  public void handleAction(JSONObject message, Object webView, Object activity) {
    onAction(message, (WebView) webView, (Activity) activity);
  }

  @Override
  public void handleActionWithData(JSONObject message, Object webView, Object data,
      Object activity) {
    onActionWithData(message, (WebView) webView, data, (Activity) activity);
  }

  /**
   * Each of the eight handle methods calls exactly one hook, so overriding this one affects only
   * result messages without data.
   */
  public void onResult(JSONObject message, WebView webView, Activity activity) {
    // Default, do nothing
  }

  public void onActionWithData(JSONObject message, WebView webView, Object data,
      Activity activity) {
    // Default, do nothing
  }

  public void onEvent(JSONObject message, WebView webView, Activity activity) {
    // Default, do nothing
  }

  public void onAction(JSONObject message, WebView webView, Activity activity) {
    // Default, do nothing
  }

  /**
   * This hook is reached only from handleResultWithData, not from handleResult.
   */
  public void onResultWithData(JSONObject message, WebView webView, Object data,
      Activity activity) {
    // Default, do nothing
  }

  public void onCommand(JSONObject message, WebView webView, Activity activity) {
    // Default, do nothing
  }

  public void onRequest(JSONObject message, WebView webView, Activity activity) {
    // Default, do nothing
  }

  public void onEventWithData(JSONObject message, WebView webView, Object data,
      Activity activity) {
    // Default, do nothing
  }

}
