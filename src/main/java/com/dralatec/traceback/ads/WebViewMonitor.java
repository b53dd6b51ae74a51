/*
 * Keeps one monitor per WebView in a static WeakHashMap, which holds its WebView keys weakly. The
 * constructor builds a WebViewClient and a WebChromeClient and hands them to a
 * WebViewClientInstaller; their callbacks are turned into the four WebViewListener events. The
 * monitor then repeats each event to a snapshot of its listener set. The WebViewClient keeps its
 * own loading, pageFinished and originalUrl state across callbacks, and that state decides the
 * isNavigating flag passed to onUrlLoading.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Monitors a single {@link WebView} by hooking its {@link WebViewClient} and
 * {@link WebChromeClient}, and forwards page events, bridge URLs (URLs
 * starting with the bridge prefix) and JavaScript prompts to every
 * registered {@link WebViewListener}.
 */
public final class WebViewMonitor implements WebViewListener {
    // One monitor per WebView, held weakly by the WebView key
    private static Map<WebView, WebViewMonitor> instances = new java.util.WeakHashMap<>();
    /**
     * Because this is a HashSet, adding the same listener twice registers it once; a null entry is
     * allowed but skipped when events are dispatched.
     */
    private Set<WebViewListener> listeners = new HashSet<>();
    private String bridgePrefix;
    private WebViewClientInstaller holder;
    /**
     * When true, and the provider has no custom client, URL loading is handed to
     * WebViewHooks.handleIntentUrl instead of always returning false.
     */
    private boolean delegatesLoading;

    /**
     * Private constructor; instances are obtained through {@link #forView}.
     *
     * @param wv              The WebView to hook.
     */
    private WebViewMonitor(WebView wv, String combinedBridgePrefix, boolean delegate) {
        bridgePrefix = combinedBridgePrefix;
        holder = new WebViewClientInstaller(wv);
        delegatesLoading = delegate;

        // Inside the anonymous clients, this refers to the client, so the monitor is captured here
        // to reach its fields and dispatch methods.
        final WebViewMonitor monitor = this;

        final WebViewClient wvc = new WebViewClient() {

            private boolean loading = false;
            private boolean pageFinished = false;
            private String originalUrl = null;

            /**
             * True if the provider's client is set and is a subclass rather
             * than a plain {@link WebViewClient}.
             */
            private boolean hasCustomClient() {
                WebViewClientProvider provider = monitor.holder.getClient();
                // The client counts as custom only when its runtime class is something other than
                // WebViewClient itself, such as a subclass.
                return provider.getWebViewClient() != null && !provider.getWebViewClient().getClass().equals(WebViewClient.class);
            }

            private boolean hasUrlChanged(WebView view) {
                // True when a load started after an earlier one finished, or when the view's
                // original URL no longer matches the first one recorded; both URLs must be
                // non-null for the second test.
                return (loading && pageFinished) || (view.getOriginalUrl() != null && originalUrl != null && !view.getOriginalUrl().equals(originalUrl));
            }

            private boolean handleBridgeUrl(WebView view, String url) {
                String tag = bridgePrefix;
                if (url.startsWith(tag)) {
                    // originalUrl is overwritten on every bridge URL, not only when it is unset.
                    originalUrl = view.getOriginalUrl();
                    String payload = url.substring(tag.length());
                    onBridgeMessage(view, bridgePrefix, payload);
                    // Returning true makes shouldOverrideUrlLoading stop at once, so a bridge URL
                    // never reaches onUrlLoading or the intent handling.
                    return true;
                }
                return false;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                CreativeInfoManager.onResourceLoaded("com.dralatec", view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Listeners are told the page is ready before loading is set, so they see the
                // state from before the new load started.
                monitor.onPageReady(view);
                loading = true;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/jv$5;->onPageFinished(Landroid/webkit/WebView;Ljava/lang/String;)V");
                CreativeInfoManager.onWebViewPageFinished("com.dralatec", webView, url);
                monitor.onPageReady(webView);
                loading = false;
                pageFinished = true;
                // Only the first finished page sets originalUrl; later finishes keep it unless a
                // bridge URL replaces it.
                if (originalUrl == null) originalUrl = webView.getOriginalUrl();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (handleBridgeUrl(view, url)) return true;

                if (originalUrl == null) originalUrl = view.getOriginalUrl();
                // The isNavigating flag is computed before the flags below are reset, so it
                // reflects the state left by earlier callbacks.
                monitor.onUrlLoading(view, url, hasUrlChanged(view));

                // Leaving pageFinished true means that after the next onPageStarted, hasUrlChanged
                // returns true through its first test.
                pageFinished = true;
                loading = false;

                // Returns false, which lets the WebView load the URL, when a custom client exists
                // or delegation is off; otherwise the result of handleIntentUrl decides.
                return hasCustomClient() || !monitor.delegatesLoading
                        ? false : WebViewHooks.handleIntentUrl(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The request-based overload converts the URL to a string, so both overloads share
                // the bridge and navigation logic.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // The default response from the superclass is passed to CreativeInfoManager, and
                // whatever it returns becomes the response.
                return CreativeInfoManager.onWebViewResponseWithHeaders("com.dralatec", view, request,
                        super.shouldInterceptRequest(view, request));
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return CreativeInfoManager.onWebViewResponse("com.dralatec",
                        url,
                        super.shouldInterceptRequest(view, url));
            }
        };

        WebChromeClient wcc = new WebChromeClient() {
        	
			private boolean progressReported = false;

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// progressReported is never reset, so this client reports page ready from progress
				// at most once in its lifetime, not once per page.
				if (newProgress == 100 && !progressReported) {
					progressReported = true;;
                	monitor.onPageReady(view);
                }
			}
			
        	@Override
        	public boolean onJsPrompt(WebView view, String url, String message,
        			String defaultValue, JsPromptResult result) {
        		monitor.onJsPrompt(view, message);
        		// Returning false leaves the prompt to the WebView's default handling.
        		return false;
        	}
        };

        // Both clients are handed over only after they are fully built.
        holder.hookWebViewClient(wvc);
        holder.hookWebChromeClient(wcc);
    }

    /**
     * Returns the monitor for the given WebView, creating and registering
     * one if none exists yet.
     *
     * @param wv               The WebView to monitor.
     * @return The monitor instance for that WebView.
     */
    public static WebViewMonitor forView(WebView wv, String bridgePrefixParam, boolean delegatesLoading) {
        // If a monitor already exists for this WebView, the prefix and delegate arguments of this
        // call are ignored.
        WebViewMonitor monitor = instances.get(wv);
        if (monitor == null) {
            monitor = new WebViewMonitor(wv, bridgePrefixParam, delegatesLoading);
            instances.put(wv, monitor);
        }
        return monitor;
    }

    /**
     * Subscribe to the monitored WebView's events.
     *
     * @param listener The listener receiving deliveries.
     */
    public void addListener(WebViewListener listener) {
        this.listeners.add(listener);
    }

    /**
     * Unsubscribe.
     *
     * @param listener The listener to remove.
     */
    public void removeListener(WebViewListener listener) {
        this.listeners.remove(listener);
    }

    public boolean isReady() {
        return holder.isClientSet();
    }

    public WebView getWebView() {
        return holder.getView();
    }

    public WebViewClientProvider getClientProvider() {
        return holder.getClient();
    }

    @Override
    public void onPageReady(WebView wv) {
        // Iterating over a copy means a listener that adds or removes listeners during dispatch
        // does not change the set being iterated.
        Set<WebViewListener> snapshot = new HashSet<>(listeners);
        for (WebViewListener l : snapshot) {
            if (l != null) l.onPageReady(wv);
        }
    }

    @Override
    public void onBridgeMessage(WebView wv, String bridgePrefixParam, String payload) {
        Set<WebViewListener> snapshot = new HashSet<>(listeners);
        for (WebViewListener l : snapshot) {
            if (l != null) l.onBridgeMessage(wv, bridgePrefixParam, payload);
        }
    }

    @Override
    public void onUrlLoading(WebView wv, String url, boolean isNavigating) {
        Set<WebViewListener> snapshot = new HashSet<>(listeners);
        for (WebViewListener l : snapshot) {
            if (l != null) l.onUrlLoading(wv, url, isNavigating);
        }
    }

	@Override
	public void onJsPrompt(WebView wv, String payload) {
        Set<WebViewListener> snapshot = new HashSet<>(listeners);
        for (WebViewListener l : snapshot) {
            if (l != null) l.onJsPrompt(wv, payload);
        }
	}


}
