/*
 * Adapter for JsonHandler whose handler methods cast the untyped web view and view arguments to
 * WebView and View and forward them to matching hooks. Every hook is empty, so a subclass
 * overrides only the ones it needs and other calls do nothing. The pairing goes by the code, not
 * by the names: for example, handleRequest reaches onPageError and handleCommand reaches
 * onPageStarted. A webView or view that is not null and not of the cast type throws
 * ClassCastException before any hook runs.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewEventAdapter implements JsonHandler
{
    @Override
    public void handleRequest(final JSONObject jsonObject, final Object webView, final Object view) {
        // A request is routed to onPageError, not to a request-named hook.
        this.onPageError(jsonObject, (WebView)webView, (View)view);
    }
    
    @Override
    public void handleCommand(final JSONObject jsonObject, final Object webView, final Object view) {
        this.onPageStarted(jsonObject, (WebView)webView, (View)view);
    }
    
    @Override
    public void handleEvent(final JSONObject jsonObject, final Object webView, final Object view) {
        this.onPageFinished(jsonObject, (WebView)webView, (View)view);
    }
    
    @Override
    public void handleEventWithData(final JSONObject jsonObject, final Object webView, final Object data, final Object view) {
        // The data argument is forwarded uncast as Object; only the web view and view are cast.
        this.onPageFinished(jsonObject, (WebView)webView, data, (View)view);
    }
    
    @Override
    public void handleResult(final JSONObject jsonObject, final Object webView, final Object view) {
        // handleResult and handleActionWithData both end in onPageReady, at the three- and
        // four-argument overloads respectively.
        this.onPageReady(jsonObject, (WebView)webView, (View)view);
    }
    
    @Override
    public void handleResultWithData(final JSONObject jsonObject, final Object webView, final Object data, final Object view) {
        this.onPageUpdated(jsonObject, (WebView)webView, data, (View)view);
    }
    
    @Override
    public void handleAction(final JSONObject jsonObject, final Object webView, final Object view) {
        // handleAction and handleResultWithData both end in onPageUpdated, at the three- and
        // four-argument overloads respectively.
        this.onPageUpdated(jsonObject, (WebView)webView, (View)view);
    }
    
    @Override
    public void handleActionWithData(final JSONObject jsonObject, final Object webView, final Object data, final Object view) {
        this.onPageReady(jsonObject, (WebView)webView, data, (View)view);
    }
    
    /**
     * Empty default hook, so an unhandled call is a no-op; the same holds for every hook below.
     */
    public void onPageStarted(final JSONObject jsonObject, final WebView webView, final View view) {
    }
    
    public void onPageFinished(final JSONObject jsonObject, final WebView webView, final View view) {
    }
    
    public void onPageFinished(final JSONObject jsonObject, final WebView webView, final Object data, final View view) {
    }
    
    public void onPageError(final JSONObject jsonObject, final WebView webView, final View view) {
    }
    
    public void onPageUpdated(final JSONObject jsonObject, final WebView webView, final View view) {
    }
    
    public void onPageUpdated(final JSONObject jsonObject, final WebView webView, final Object data, final View view) {
    }
    
    public void onPageReady(final JSONObject jsonObject, final WebView webView, final View view) {
    }
    
    public void onPageReady(final JSONObject jsonObject, final WebView webView, final Object data, final View view) {
    }
}
