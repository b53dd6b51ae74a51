package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

// The WebViewClient counterpart of ChromeClientDelegate: set on a WebView in place of the app's client, it tells
// the SDK's client of each page event first, then hands the event to the app's client (or the platform default).
// Callbacks whose default acts on a handler (cancel, resend, interstitial) go to the app's client only.
public final class ClientWrapper extends WebViewClient implements WebViewClientProvider {
    private static final String TAG = "ClientWrapper";
    private WebViewClient secondaryClient;
    private WebViewClient primaryClient;

    public ClientWrapper(WebViewClient original, WebViewClient client) {
        this.secondaryClient = original;
        this.primaryClient = client;
    }

    // The app's own client.
    @Override
    public final WebViewClient getWebViewClient() {
        return secondaryClient;
    }

    // A URL the SDK's client takes (a bridge or intent URL) is not passed on.
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            if (primaryClient.shouldOverrideUrlLoading(view, url)) {
                return true;
            }
        } catch (Throwable t) {
            SdkLogger.logDebug(TAG, "shouldOverrideUrlLoading", t);
        }
        if (secondaryClient != null) {
            return secondaryClient.shouldOverrideUrlLoading(view, url);
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        try {
            if (primaryClient.shouldOverrideUrlLoading(view, request)) {
                return true;
            }
        } catch (Throwable t) {
            SdkLogger.logDebug(TAG, "shouldOverrideUrlLoading", t);
        }
        if (secondaryClient != null) {
            return secondaryClient.shouldOverrideUrlLoading(view, request);
        }
        // The default would ask this wrapper again through the String form.
        return false;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        try {
            primaryClient.onPageStarted(view, url, favicon);
        } catch (Throwable t) {
            SdkLogger.logDebug(TAG, "onPageStarted", t);
        }
        if (secondaryClient != null) {
            secondaryClient.onPageStarted(view, url, favicon);
        } else {
            super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        try {
            primaryClient.onPageFinished(view, url);
        } catch (Throwable t) {
            SdkLogger.logDebug(TAG, "onPageFinished", t);
        }
        if (secondaryClient != null) {
            secondaryClient.onPageFinished(view, url);
        } else {
            super.onPageFinished(view, url);
        }
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        try {
            primaryClient.onLoadResource(view, url);
        } catch (Throwable t) {
            SdkLogger.logDebug(TAG, "onLoadResource", t);
        }
        if (secondaryClient != null) {
            secondaryClient.onLoadResource(view, url);
        } else {
            super.onLoadResource(view, url);
        }
    }

    @Override
    public final void onPageCommitVisible(WebView view, String url) {
        try {
            primaryClient.onPageCommitVisible(view, url);
        } catch (Throwable t) {
            SdkLogger.logDebug(TAG, "onPageCommitVisible", t);
        }
        if (secondaryClient != null) {
            secondaryClient.onPageCommitVisible(view, url);
        } else {
            super.onPageCommitVisible(view, url);
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        try {
            primaryClient.shouldInterceptRequest(view, url);
        } catch (Throwable t) {
            SdkLogger.logDebug(TAG, "shouldInterceptRequest", t);
        }
        if (secondaryClient != null) {
            return secondaryClient.shouldInterceptRequest(view, url);
        }
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        try {
            primaryClient.shouldInterceptRequest(view, request);
        } catch (Throwable t) {
            SdkLogger.logDebug(TAG, "shouldInterceptRequest", t);
        }
        if (secondaryClient != null) {
            return secondaryClient.shouldInterceptRequest(view, request);
        }
        // The default would ask this wrapper again through the String form.
        return null;
    }

    @Override
    @Deprecated
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        try {
            primaryClient.onReceivedError(view, errorCode, description, failingUrl);
        } catch (Throwable t) {
            SdkLogger.logDebug(TAG, "onReceivedError", t);
        }
        if (secondaryClient != null) {
            secondaryClient.onReceivedError(view, errorCode, description, failingUrl);
        } else {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        try {
            primaryClient.onReceivedError(view, request, error);
        } catch (Throwable t) {
            SdkLogger.logDebug(TAG, "onReceivedError", t);
        }
        if (secondaryClient != null) {
            secondaryClient.onReceivedError(view, request, error);
        }
        // Without an app client there is nothing more: the default only calls the deprecated form.
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        try {
            primaryClient.onReceivedHttpError(view, request, errorResponse);
        } catch (Throwable t) {
            SdkLogger.logDebug(TAG, "onReceivedHttpError", t);
        }
        if (secondaryClient != null) {
            secondaryClient.onReceivedHttpError(view, request, errorResponse);
        } else {
            super.onReceivedHttpError(view, request, errorResponse);
        }
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        try {
            primaryClient.doUpdateVisitedHistory(view, url, isReload);
        } catch (Throwable t) {
            SdkLogger.logDebug(TAG, "doUpdateVisitedHistory", t);
        }
        if (secondaryClient != null) {
            secondaryClient.doUpdateVisitedHistory(view, url, isReload);
        } else {
            super.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    @Override
    public final void onScaleChanged(WebView view, float oldScale, float newScale) {
        try {
            primaryClient.onScaleChanged(view, oldScale, newScale);
        } catch (Throwable t) {
            SdkLogger.logDebug(TAG, "onScaleChanged", t);
        }
        if (secondaryClient != null) {
            secondaryClient.onScaleChanged(view, oldScale, newScale);
        } else {
            super.onScaleChanged(view, oldScale, newScale);
        }
    }

    @Override
    @Deprecated
    public final void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        if (secondaryClient != null) {
            secondaryClient.onTooManyRedirects(view, cancelMsg, continueMsg);
        } else {
            super.onTooManyRedirects(view, cancelMsg, continueMsg);
        }
    }

    @Override
    public final void onFormResubmission(WebView view, Message dontResend, Message resend) {
        if (secondaryClient != null) {
            secondaryClient.onFormResubmission(view, dontResend, resend);
        } else {
            super.onFormResubmission(view, dontResend, resend);
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (secondaryClient != null) {
            secondaryClient.onReceivedSslError(view, handler, error);
        } else {
            super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public final void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        if (secondaryClient != null) {
            secondaryClient.onReceivedClientCertRequest(view, request);
        } else {
            super.onReceivedClientCertRequest(view, request);
        }
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        if (secondaryClient != null) {
            secondaryClient.onReceivedHttpAuthRequest(view, handler, host, realm);
        } else {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
    }

    @Override
    public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        if (secondaryClient != null) {
            return secondaryClient.shouldOverrideKeyEvent(view, event);
        }
        return super.shouldOverrideKeyEvent(view, event);
    }

    @Override
    public final void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        if (secondaryClient != null) {
            secondaryClient.onUnhandledKeyEvent(view, event);
        } else {
            super.onUnhandledKeyEvent(view, event);
        }
    }

    @Override
    public final void onUnhandledInputEvent(WebView view, InputEvent event) {
        if (secondaryClient != null) {
            secondaryClient.onUnhandledInputEvent(view, event);
        } else {
            super.onUnhandledInputEvent(view, event);
        }
    }

    @Override
    public final void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        if (secondaryClient != null) {
            secondaryClient.onReceivedLoginRequest(view, realm, account, args);
        } else {
            super.onReceivedLoginRequest(view, realm, account, args);
        }
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        if (secondaryClient != null) {
            return secondaryClient.onRenderProcessGone(view, detail);
        }
        return super.onRenderProcessGone(view, detail);
    }

    @Override
    public final void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
        if (secondaryClient != null) {
            secondaryClient.onSafeBrowsingHit(view, request, threatType, callback);
        } else {
            super.onSafeBrowsingHit(view, request, threatType, callback);
        }
    }
}
