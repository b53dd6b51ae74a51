package com.dralatec.traceback.ads;

import android.webkit.WebView;

/**
 * Callback interface for receiving events from a monitored {@link WebView}.
 *
 * <p>{@link WebViewMonitor} forwards the events of its WebView to all
 * registered listeners.</p>
 */
public interface WebViewListener {

    /**
     * Called when a page starts loading, finishes loading, or first reaches
     * full progress.
     *
     * @param wv The monitored WebView instance.
     */
    void onPageReady(WebView wv);

    /**
     * Called when a URL starting with the bridge prefix is loaded.
     *
     * @param wv           The WebView that loaded the URL.
     * @param bridgePrefix The configured bridge prefix for this monitor instance.
     * @param result       The rest of the URL after the prefix.
     */
    void onBridgeMessage(WebView wv, String bridgePrefix, String result);

    /**
     * Called when the page navigates to a new URL.
     *
     * @param wv           The monitored WebView instance.
     * @param url          The URL being loaded.
     * @param isNavigating {@code true} if a page load was under way after an
     *                     earlier one had finished, or if the WebView's original
     *                     URL differs from the first one recorded.
     */
    void onUrlLoading(WebView wv, String url, boolean isNavigating);

    /**
     * Called when the page shows a JavaScript prompt.
     *
     * @param wv      The WebView that showed the prompt.
     * @param message The prompt message.
     */
    void onJsPrompt(WebView wv, String message);
}
