/*
 * Wraps two WebChromeClient instances so that every WebView chrome callback reaches both of them.
 * Each override first calls primaryClient inside a try block, logging any Throwable through
 * SdkLogger.logDebug and discarding any return value. It then hands the same arguments to
 * secondaryClient when that is non-null, or to the WebChromeClient base implementation when it is
 * null, and only that second call decides a method's result. Log texts and dispatch keys are
 * rebuilt at run time by decode() from the static table and key, which the static initializer
 * fills before any instance exists. dispatch() exposes the two wrapped clients by name.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.nio.ByteBuffer;
import java.util.List;

public final class ChromeClientDelegate extends WebChromeClient implements Dispatcher {
    // Encoded character table read by decode()
    private static char[] table;
    /**
     * Long mask used by decode(); it is multiplied by each character's index, so a different mask
     * value applies at every position of a decoded string.
     */
    private static long key;
    /**
     * Receives the constructor's first argument, and is the only client whose results are
     * returned. A null value is allowed and selects the WebChromeClient defaults instead.
     */
    private WebChromeClient secondaryClient;
    /**
     * Receives the constructor's second argument and is always called first, but its return values
     * are ignored. Its failures are logged and never stop the forwarding, and a null value also
     * ends up as a logged NullPointerException.
     */
    private WebChromeClient primaryClient;

    static {
        // Sets up the shared decoding state before any instance can call decode().
        try {
            char[] chars = new char[1051];
            ByteBuffer.allocate(2 * 1051).asCharBuffer().get(chars, 0, 1051);
            table = chars;
            key = 2097828228645621023L;
        } catch (Throwable e) {
            // rethrow() passes the original Throwable on unchanged, so a failure here makes class
            // initialization fail and leaves the class unusable.
            throw rethrow(e);
        }
    }

    /**
     * Argument order matters: the first client becomes the result-producing secondaryClient, and
     * the second becomes the observe-only primaryClient.
     */
    public ChromeClientDelegate(WebChromeClient webChromeClient, WebChromeClient webChromeClient2) {
        this.secondaryClient = webChromeClient;
        this.primaryClient = webChromeClient2;
    }

    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView webView, int i) {
        try {
            // Every override follows this pattern: primaryClient is notified first, so it sees
            // each event before secondaryClient or the default handling does.
            this.primaryClient.onProgressChanged(webView, i);
        } catch (Throwable th) {
            SdkLogger.logDebug(decode('\u2c4d', 0, 24).intern(), decode('\0', 24, 38).intern(), th);
        }
        // The null check happens on every call, so a null secondaryClient falls back to the base
        // behaviour each time rather than failing.
        if (this.secondaryClient != null) {
            this.secondaryClient.onProgressChanged(webView, i);
        } else {
            super.onProgressChanged(webView, i);
        }
    }

    @Override // android.webkit.WebChromeClient
    public final void onReceivedTitle(WebView webView, String str) {
        try {
            this.primaryClient.onReceivedTitle(webView, str);
        } catch (Throwable th) {
            SdkLogger.logDebug(decode('\u2c4d', 0, 24).intern(), decode('\0', 62, 36).intern(), th);
        }
        if (this.secondaryClient != null) {
            this.secondaryClient.onReceivedTitle(webView, str);
        } else {
            super.onReceivedTitle(webView, str);
        }
    }

    @Override // android.webkit.WebChromeClient
    public final void onReceivedIcon(WebView webView, Bitmap bitmap) {
        try {
            this.primaryClient.onReceivedIcon(webView, bitmap);
        } catch (Throwable th) {
            SdkLogger.logDebug(decode('\u2c4d', 0, 24).intern(), decode('\0', 98, 35).intern(), th);
        }
        if (this.secondaryClient != null) {
            this.secondaryClient.onReceivedIcon(webView, bitmap);
        } else {
            super.onReceivedIcon(webView, bitmap);
        }
    }

    @Override // android.webkit.WebChromeClient
    public final void onReceivedTouchIconUrl(WebView webView, String str, boolean z) {
        try {
            this.primaryClient.onReceivedTouchIconUrl(webView, str, z);
        } catch (Throwable th) {
            SdkLogger.logDebug(decode('\u2c4d', 0, 24).intern(), decode('\0', 133, 43).intern(), th);
        }
        if (this.secondaryClient != null) {
            this.secondaryClient.onReceivedTouchIconUrl(webView, str, z);
        } else {
            super.onReceivedTouchIconUrl(webView, str, z);
        }
    }

    @Override // android.webkit.WebChromeClient
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        try {
            this.primaryClient.onShowCustomView(view, customViewCallback);
        } catch (Throwable th) {
            SdkLogger.logDebug(decode('\u2c4d', 0, 24).intern(), decode('\u9dd7', 176, 37).intern(), th);
        }
        if (this.secondaryClient != null) {
            this.secondaryClient.onShowCustomView(view, customViewCallback);
        } else {
            super.onShowCustomView(view, customViewCallback);
        }
    }

    @Override // android.webkit.WebChromeClient
    @Deprecated
    public final void onShowCustomView(View view, int i, WebChromeClient.CustomViewCallback customViewCallback) {
        try {
            this.primaryClient.onShowCustomView(view, i, customViewCallback);
        } catch (Throwable th) {
            SdkLogger.logDebug(decode('\u2c4d', 0, 24).intern(), decode('\u9dd7', 176, 37).intern(), th);
        }
        if (this.secondaryClient != null) {
            this.secondaryClient.onShowCustomView(view, i, customViewCallback);
        } else {
            super.onShowCustomView(view, i, customViewCallback);
        }
    }

    @Override // android.webkit.WebChromeClient
    public final void onHideCustomView() {
        try {
            this.primaryClient.onHideCustomView();
        } catch (Throwable th) {
            SdkLogger.logDebug(decode('\u2c4d', 0, 24).intern(), decode('\0', 213, 37).intern(), th);
        }
        if (this.secondaryClient != null) {
            this.secondaryClient.onHideCustomView();
        } else {
            super.onHideCustomView();
        }
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onCreateWindow(WebView webView, boolean z, boolean z2, Message message) {
        try {
            // The primary client's boolean is dropped here. Whether a new window is created
            // depends only on secondaryClient, or on the base class when it is null.
            this.primaryClient.onCreateWindow(webView, z, z2, message);
        } catch (Throwable th) {
            SdkLogger.logDebug(decode('\u2c4d', 0, 24).intern(), decode('\u142d', 250, 35).intern(), th);
        }
        if (this.secondaryClient != null) {
            return this.secondaryClient.onCreateWindow(webView, z, z2, message);
        }
        return super.onCreateWindow(webView, z, z2, message);
    }

    @Override // android.webkit.WebChromeClient
    public final void onRequestFocus(WebView webView) {
        try {
            this.primaryClient.onRequestFocus(webView);
        } catch (Throwable th) {
            SdkLogger.logDebug(decode('\u2c4d', 0, 24).intern(), decode('\u09af', 285, 35).intern(), th);
        }
        if (this.secondaryClient != null) {
            this.secondaryClient.onRequestFocus(webView);
        } else {
            super.onRequestFocus(webView);
        }
    }

    @Override // android.webkit.WebChromeClient
    public final void onCloseWindow(WebView webView) {
        try {
            this.primaryClient.onCloseWindow(webView);
        } catch (Throwable th) {
            SdkLogger.logDebug(decode('\u2c4d', 0, 24).intern(), decode('\0', 320, 34).intern(), th);
        }
        if (this.secondaryClient != null) {
            this.secondaryClient.onCloseWindow(webView);
        } else {
            super.onCloseWindow(webView);
        }
    }

    /**
     * Both clients receive the same JsResult object. Only the secondary client's (or the base
     * class's) boolean tells WebView whether the dialog was handled, even if primaryClient also
     * acts on the result.
     */
    @Override // android.webkit.WebChromeClient
    public final boolean onJsAlert(WebView webView, String str, String str2, JsResult jsResult) {
        try {
            this.primaryClient.onJsAlert(webView, str, str2, jsResult);
        } catch (Throwable th) {
            SdkLogger.logDebug(decode('\u2c4d', 0, 24).intern(), decode('\0', 354, 30).intern(), th);
        }
        if (this.secondaryClient != null) {
            return this.secondaryClient.onJsAlert(webView, str, str2, jsResult);
        }
        return super.onJsAlert(webView, str, str2, jsResult);
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onJsConfirm(WebView webView, String str, String str2, JsResult jsResult) {
        try {
            this.primaryClient.onJsConfirm(webView, str, str2, jsResult);
        } catch (Throwable th) {
            SdkLogger.logDebug(decode('\u2c4d', 0, 24).intern(), decode('\u46da', 384, 32).intern(), th);
        }
        if (this.secondaryClient != null) {
            return this.secondaryClient.onJsConfirm(webView, str, str2, jsResult);
        }
        return super.onJsConfirm(webView, str, str2, jsResult);
    }

    /**
     * As with onJsAlert, the single JsPromptResult instance is shared by both clients, and only
     * the second call's return value reaches WebView.
     */
    @Override // android.webkit.WebChromeClient
    public final boolean onJsPrompt(WebView webView, String str, String str2, String str3, JsPromptResult jsPromptResult) {
        try {
            this.primaryClient.onJsPrompt(webView, str, str2, str3, jsPromptResult);
        } catch (Throwable th) {
            SdkLogger.logDebug(decode('\u2c4d', 0, 24).intern(), decode('\u5703', 416, 31).intern(), th);
        }
        if (this.secondaryClient != null) {
            return this.secondaryClient.onJsPrompt(webView, str, str2, str3, jsPromptResult);
        }
        return super.onJsPrompt(webView, str, str2, str3, jsPromptResult);
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onJsBeforeUnload(WebView webView, String str, String str2, JsResult jsResult) {
        try {
            this.primaryClient.onJsBeforeUnload(webView, str, str2, jsResult);
        } catch (Throwable th) {
            SdkLogger.logDebug(decode('\u2c4d', 0, 24).intern(), decode('\ua541', 447, 37).intern(), th);
        }
        if (this.secondaryClient != null) {
            return this.secondaryClient.onJsBeforeUnload(webView, str, str2, jsResult);
        }
        return super.onJsBeforeUnload(webView, str, str2, jsResult);
    }

    @Override // android.webkit.WebChromeClient
    @Deprecated
    public final void onExceededDatabaseQuota(String str, String str2, long j, long j2, long j3, WebStorage.QuotaUpdater quotaUpdater) {
        try {
            this.primaryClient.onExceededDatabaseQuota(str, str2, j, j2, j3, quotaUpdater);
        } catch (Throwable th) {
            SdkLogger.logDebug(decode('\u2c4d', 0, 24).intern(), decode('\u82bd', 484, 44).intern(), th);
        }
        if (this.secondaryClient != null) {
            this.secondaryClient.onExceededDatabaseQuota(str, str2, j, j2, j3, quotaUpdater);
        } else {
            super.onExceededDatabaseQuota(str, str2, j, j2, j3, quotaUpdater);
        }
    }

    @Override // android.webkit.WebChromeClient
    @Deprecated
    public final void onReachedMaxAppCacheSize(long j, long j2, WebStorage.QuotaUpdater quotaUpdater) {
        try {
            this.primaryClient.onReachedMaxAppCacheSize(j, j2, quotaUpdater);
        } catch (Throwable th) {
            SdkLogger.logDebug(decode('\u2c4d', 0, 24).intern(), decode('\u9316', 528, 45).intern(), th);
        }
        if (this.secondaryClient != null) {
            this.secondaryClient.onReachedMaxAppCacheSize(j, j2, quotaUpdater);
        } else {
            super.onReachedMaxAppCacheSize(j, j2, quotaUpdater);
        }
    }

    /**
     * Both clients get the same GeolocationPermissions.Callback. The shown code does not limit how
     * many times or by which client it is invoked.
     */
    @Override // android.webkit.WebChromeClient
    public final void onGeolocationPermissionsShowPrompt(String str, GeolocationPermissions.Callback callback) {
        try {
            this.primaryClient.onGeolocationPermissionsShowPrompt(str, callback);
        } catch (Throwable th) {
            SdkLogger.logDebug(decode('\u2c4d', 0, 24).intern(), decode('\u4749', 573, 55).intern(), th);
        }
        if (this.secondaryClient != null) {
            this.secondaryClient.onGeolocationPermissionsShowPrompt(str, callback);
        } else {
            super.onGeolocationPermissionsShowPrompt(str, callback);
        }
    }

    @Override // android.webkit.WebChromeClient
    public final void onGeolocationPermissionsHidePrompt() {
        try {
            this.primaryClient.onGeolocationPermissionsHidePrompt();
        } catch (Throwable th) {
            SdkLogger.logDebug(decode('\u2c4d', 0, 24).intern(), decode('\u96a0', 628, 55).intern(), th);
        }
        if (this.secondaryClient != null) {
            this.secondaryClient.onGeolocationPermissionsHidePrompt();
        } else {
            super.onGeolocationPermissionsHidePrompt();
        }
    }

    /**
     * The same PermissionRequest object goes to primaryClient and then to secondaryClient or the
     * base handler, with no coordination between the two over granting or denying it.
     */
    @Override // android.webkit.WebChromeClient
    public final void onPermissionRequest(PermissionRequest permissionRequest) {
        try {
            this.primaryClient.onPermissionRequest(permissionRequest);
        } catch (Throwable th) {
            SdkLogger.logDebug(decode('\u2c4d', 0, 24).intern(), decode('\0', 683, 40).intern(), th);
        }
        if (this.secondaryClient != null) {
            this.secondaryClient.onPermissionRequest(permissionRequest);
        } else {
            super.onPermissionRequest(permissionRequest);
        }
    }

    @Override // android.webkit.WebChromeClient
    public final void onPermissionRequestCanceled(PermissionRequest permissionRequest) {
        try {
            this.primaryClient.onPermissionRequestCanceled(permissionRequest);
        } catch (Throwable th) {
            SdkLogger.logDebug(decode('\u2c4d', 0, 24).intern(), decode('\u40af', 723, 48).intern(), th);
        }
        if (this.secondaryClient != null) {
            this.secondaryClient.onPermissionRequestCanceled(permissionRequest);
        } else {
            super.onPermissionRequestCanceled(permissionRequest);
        }
    }

    /**
     * Return value comes only from secondaryClient or the base class. The primary client's answer,
     * like its exceptions, has no effect.
     */
    @Override // android.webkit.WebChromeClient
    @Deprecated
    public final boolean onJsTimeout() {
        try {
            this.primaryClient.onJsTimeout();
        } catch (Throwable th) {
            SdkLogger.logDebug(decode('\u2c4d', 0, 24).intern(), decode('\0', 771, 32).intern(), th);
        }
        if (this.secondaryClient != null) {
            return this.secondaryClient.onJsTimeout();
        }
        return super.onJsTimeout();
    }

    @Override // android.webkit.WebChromeClient
    @Deprecated
    public final void onConsoleMessage(String str, int i, String str2) {
        try {
            this.primaryClient.onConsoleMessage(str, i, str2);
        } catch (Throwable th) {
            SdkLogger.logDebug(decode('\u2c4d', 0, 24).intern(), decode('\uab37', 803, 37).intern(), th);
        }
        if (this.secondaryClient != null) {
            this.secondaryClient.onConsoleMessage(str, i, str2);
        } else {
            super.onConsoleMessage(str, i, str2);
        }
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        try {
            this.primaryClient.onConsoleMessage(consoleMessage);
        } catch (Throwable th) {
            SdkLogger.logDebug(decode('\u2c4d', 0, 24).intern(), decode('\uab37', 803, 37).intern(), th);
        }
        if (this.secondaryClient != null) {
            return this.secondaryClient.onConsoleMessage(consoleMessage);
        }
        return super.onConsoleMessage(consoleMessage);
    }

    /**
     * The primary client's Bitmap is requested and then thrown away, so any poster it builds is
     * never used. The returned Bitmap comes from secondaryClient or the base class.
     */
    @Override // android.webkit.WebChromeClient
    public final Bitmap getDefaultVideoPoster() {
        try {
            this.primaryClient.getDefaultVideoPoster();
        } catch (Throwable th) {
            SdkLogger.logDebug(decode('\u2c4d', 0, 24).intern(), decode('\u7619', 840, 42).intern(), th);
        }
        if (this.secondaryClient != null) {
            return this.secondaryClient.getDefaultVideoPoster();
        }
        return super.getDefaultVideoPoster();
    }

    /**
     * The View built by primaryClient is likewise discarded. Only secondaryClient's or the base
     * class's view is returned to WebView.
     */
    @Override // android.webkit.WebChromeClient
    public final View getVideoLoadingProgressView() {
        try {
            this.primaryClient.getVideoLoadingProgressView();
        } catch (Throwable th) {
            SdkLogger.logDebug(decode('\u2c4d', 0, 24).intern(), decode('\0', 882, 48).intern(), th);
        }
        if (this.secondaryClient != null) {
            return this.secondaryClient.getVideoLoadingProgressView();
        }
        return super.getVideoLoadingProgressView();
    }

    /**
     * One ValueCallback is handed to both clients, so it may be invoked by either of them or by
     * both.
     */
    @Override // android.webkit.WebChromeClient
    public final void getVisitedHistory(ValueCallback<String[]> valueCallback) {
        try {
            this.primaryClient.getVisitedHistory(valueCallback);
        } catch (Throwable th) {
            SdkLogger.logDebug(decode('\u2c4d', 0, 24).intern(), decode('\0', 930, 38).intern(), th);
        }
        if (this.secondaryClient != null) {
            this.secondaryClient.getVisitedHistory(valueCallback);
        } else {
            super.getVisitedHistory(valueCallback);
        }
    }

    /**
     * The file chooser callback and params are shared by both clients. Only the second call's
     * boolean tells WebView whether a chooser will be shown.
     */
    @Override // android.webkit.WebChromeClient
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        try {
            this.primaryClient.onShowFileChooser(webView, valueCallback, fileChooserParams);
        } catch (Throwable th) {
            SdkLogger.logDebug(decode('\u2c4d', 0, 24).intern(), decode('\u51f5', 968, 38).intern(), th);
        }
        if (this.secondaryClient != null) {
            return this.secondaryClient.onShowFileChooser(webView, valueCallback, fileChooserParams);
        }
        return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
    }

    @Override // com.dralatec.traceback.ads.Dispatcher
    public final Object dispatch(String str, List<Object> list, ScriptCallback callback2, Scope context2) {
        // 65535 (char -1) is a sentinel for "no key matched". A String switch follows this
        // hash-then-equals shape.
        char c = 65535;
        int hashCode = str.hashCode();
        // Comparing hashCode first avoids decoding and comparing strings for most names. equals()
        // is still required, because different strings can share a hash code.
        if (hashCode != 1395849045) {
            if (hashCode == 1442029578 && str.equals(decode('\0', 1006, 25).intern())) {
                c = 0;
            }
        } else if (str.equals(decode('\ub6c0', 1031, 20).intern())) {
            c = 1;
        }
        // Mapping: c == 0 returns secondaryClient, c == 1 returns primaryClient, and the sentinel
        // falls through to null. Both returned fields may be null.
        if (c != 0) {
            return c != 1 ? null : this.primaryClient;
        }
        return this.secondaryClient;
    }

    // Decodes length chars of the table starting at offset, XORed with the index-scaled key and keyChar
    private static String decode(char keyChar, int offset, int length) {
        // Output has exactly length chars, and nothing is cached, so every call allocates a new
        // array and String. Callers rely on intern() for reuse.
        char[] cArr = new char[length];
        int i4 = 0;
        while (i4 < length) {
            // The product i4 * key is computed as a long, XORed with the table char and keyChar,
            // then narrowed to its low 16 bits. At index 0 the product is 0, so the first char is
            // only table[offset] ^ keyChar. offset + length must stay within the table's 1051
            // chars, or an ArrayIndexOutOfBoundsException results.
            cArr[i4] = (char) (int) (table[offset + i4] ^ i4 * key ^ keyChar);
            i4++;
        }
        return new String(cArr);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable, checked or not,
        // propagates without being wrapped. The RuntimeException return type exists only so
        // callers can write throw rethrow(e) and end the code path for the compiler.
        throw (T) thrown;
    }
}
