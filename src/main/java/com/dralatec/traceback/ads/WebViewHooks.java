/*
 * Returns the WebViewClient or WebChromeClient attached to a WebView. It uses the platform getter
 * when a probe has shown that it works, and otherwise finds the field that holds the client by
 * reflection. On first use each path builds a throwaway probe WebView, installs a known wrapper
 * client, and checks either that the getter hands it back or where the wrapper sits among the
 * view's fields. The results are cached in static flags and LoadState objects that all later calls
 * share. The class also starts activities for intent-scheme URLs and loads Base64-wrapped URLs
 * through a network bridge, and it builds its category, extra and log strings at run time with
 * decodeString.
 */
package com.dralatec.traceback.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.internal.partials.SoomlaNetworkBridge;
import com.safedk.android.utils.Logger;
import com.dralatec.keeva.Base64;

import java.util.List;

/**
 * Resolves the {@link WebViewClient} and {@link WebChromeClient} set on a {@link WebView},
 * falling back to a reflective field lookup where the platform getters cannot be used.
 */
public final class WebViewHooks {
    
    /**
     * Source characters and key for decodeString; only initKeys sets them, from the static
     * initializer, so both exist before any method can decode.
     */
    private static char[] charTable;
    private static long    xorKey;
    
    /**
     * Each pending flag lets its probe run at most once per process, and the flag is cleared
     * before the probe work, so a probe that throws is not retried.
     */
    private static boolean clientInitPending = true;
    private static boolean webClientProbePending = true;
    private static boolean chromeClientProbePending = true;
    /**
     * Cached getter-probe answers; they stay false unless a probe saw the getter return the very
     * instance it had set.
     */
    private static boolean webClientSupported = false;
    private static boolean chromeClientSupported = false;
    /**
     * Placeholders that report incomplete until initProbeClients replaces them with the results of
     * resolveState.
     */
    private static LoadState webClientLoadState = new LoadState();
    private static LoadState chromeClientLoadState = new LoadState();
    
    /**
     * Shared reflection helper, also reached from FieldFilter through this static field.
     */
    static MetadataHolder reflectionHelper = new MetadataHolder();
    
    // -- Settings accessor --
    private static synchronized ListSettings getSettings() {
        return AppStateManager.getInstance().getListSettings();
    }
    
    // -- Public hook: URL loading --
    
    public static void loadBase64Url(WebView wv, String url) {
        if (wv != null) {
            Handler h = wv.getHandler();
            if (h == null) {
                return;
            }
            SoomlaNetworkBridge.webviewLoadUrl(wv,decodeString('\uc592', 0,22).intern() + Base64.encode(url
                    .getBytes()) + decodeString('\ua212', 22,4).intern());
        }
    }
    
    /**
     * Returns true only when an activity was started for the URI. A parse failure or a missing
     * activity yields false, and any other throwable is logged and also yields false.
     */
    public static boolean handleIntentUrl(WebView wv, String uri) {
        try {
            Context ctx = wv.getContext();
            Intent i;
            try {
                i = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
            } catch (Exception e) {
                return false;
            }
            // Adding a category and clearing the component makes the intent resolve implicitly,
            // and only to activities that declare that category, so the URI cannot name a target
            // component directly.
            i.addCategory(decodeString('\0', 26,33).intern());
            i.setComponent(null);
            
            // Android resolves the selector instead of the main intent when one is present, so it
            // gets the same category and cleared component.
            Intent selector = i.getSelector();
            if (selector != null) {
                selector.addCategory(decodeString('\0', 26,33).intern());
                selector.setComponent(null);
            }
            
            // Records the calling app's package name under a decoded extra key.
            i.putExtra(decodeString('\0', 59,34).intern(), ctx.getPackageName());
            
            try {
                startActivityWithTracking(ctx, i);
            } catch (ActivityNotFoundException e) {
                return false;
            }
            
            return true;
        } catch (Throwable e) {

            SdkLogger.logDebug(decodeString('\0', 93,12).intern(), decodeString('\u2c66', 105,33).intern(), e);
        }
        return false;
    }
    
    // -- Hook: Return the WebViewClient set on the view --
    
    public static WebViewClient createWebViewClient(WebView wv) {
        // The getter is used only on API 26 and above, where getWebViewClient exists, and only
        // when settings are active and the one-time probe confirmed that the getter returns the
        // installed client.
        boolean webSupported = Build.VERSION.SDK_INT >= 26
                && getSettings().isActive()
                && probeWebViewClientSupport(wv.getContext());
        if (webSupported) {
            return wv.getWebViewClient();
        }
        // initProbeClients must run before loadMatched, or the LoadState it reads is still the
        // initial incomplete one and the lookup returns null.
        initProbeClients(wv.getContext());
        FieldAccessor accessor = loadMatched(wv, new WebViewClientFilter(), webClientLoadState);
        // A null accessor means either that the probe never located the field or that the search
        // failed; both are turned into an exception rather than a null return.
        if (accessor == null) {
            throw new RuntimeException(decodeString('\0', 138,33).intern());
        }
        return (WebViewClient) accessor.get();
    }
    
    // -- Hook: Return the WebChromeClient set on the view --
    
    public static WebChromeClient createWebChromeClient(WebView wv) {
        // Same flow as createWebViewClient, but gated by isVisible instead of isActive and using
        // the chrome client probe, state and filter.
        boolean chromeSupported = Build.VERSION.SDK_INT >= 26
                && getSettings().isVisible()
                && probeChromeClientSupport(wv.getContext());
        if (chromeSupported) {
            return wv.getWebChromeClient();
        }
        
        initProbeClients(wv.getContext());
        FieldAccessor accessor = loadMatched(wv, new ChromeClientFilter(), chromeClientLoadState);
        if (accessor == null) {
            throw new RuntimeException(decodeString('\0', 171,35).intern());
        }
        return (WebChromeClient) accessor.get();
    }
    
    // -- Internal probing --
    
    private static void initProbeClients(Context ctx) {
        if(clientInitPending) {
            clientInitPending = false;
            try {
                WebView probeWv = new WebView(ctx);
                // The inner client forwards resource-load, page-finished and both interception
                // callbacks to CreativeInfoManager after the default handling; the ClientWrapper
                // instance itself is the object that resolveState compares by identity.
                ClientWrapper clientWrapper = new ClientWrapper(null, new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView wv, String resUrl) {
                        super.onLoadResource(wv, resUrl);
                        CreativeInfoManager.onResourceLoaded("com.dralatec", wv, resUrl);
                    }
                    
                    @Override
                    public void onPageFinished(WebView wv, String finishedUrl) {
                        super.onPageFinished(wv, finishedUrl);
                        CreativeInfoManager.onWebViewPageFinished("com.dralatec", wv, finishedUrl);
                    }
                    
                    @Override
                    public WebResourceResponse shouldInterceptRequest(WebView wv, WebResourceRequest request) {
                        WebResourceResponse response = super.shouldInterceptRequest(wv, request);
                        return CreativeInfoManager.onWebViewResponseWithHeaders("com.dralatec", wv, request, response);
                    }
                    
                    @Override
                    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                        WebResourceResponse originalResponse = super.shouldInterceptRequest(view, url);
                        return CreativeInfoManager.onWebViewResponse("com.dralatec", url, originalResponse);
                    }
                });
                probeWv.setWebViewClient(clientWrapper);
                ChromeClientDelegate chromeDelegate = new ChromeClientDelegate(null, new WebChromeClient() {
                });
                probeWv.setWebChromeClient(chromeDelegate);
                // The web client state is resolved before the chrome state, so a failure in the
                // first leaves the second at its initial incomplete value.
                webClientLoadState = resolveState(probeWv, clientWrapper, new WebViewClientFilter());
                chromeClientLoadState = resolveState(probeWv, chromeDelegate, new ChromeClientFilter());
            } catch(Throwable e) {
                SdkLogger.logDebug(decodeString('\0', 93,12).intern(), decodeString('\0', 206,32).intern(), e);
            }

        }
    }
    
    private static boolean probeWebViewClientSupport(Context ctx) {
        if (webClientProbePending) {
            webClientProbePending = false;
            // The probe view is created outside any try block, so an exception here reaches the
            // caller, and because the flag is already cleared the cached answer stays false
            // afterwards.
            WebView probeWv = new WebView(ctx);
            ClientWrapper clientWrapper = new ClientWrapper(null, new WebViewClient() {
                
                @Override
                public void onLoadResource(WebView wv, String resUrl) {
                    super.onLoadResource(wv, resUrl);
                    CreativeInfoManager.onResourceLoaded("com.dralatec", wv, resUrl);
                }
                
                @Override
                public void onPageFinished(WebView wv, String finishedUrl) {
                    super.onPageFinished(wv, finishedUrl);
                    CreativeInfoManager.onWebViewPageFinished("com.dralatec", wv, finishedUrl);
                }
                
                @Override
                public WebResourceResponse shouldInterceptRequest(WebView wv, WebResourceRequest request) {
                    WebResourceResponse response = super.shouldInterceptRequest(wv, request);
                    return CreativeInfoManager.onWebViewResponseWithHeaders("com.dralatec", wv, request, response);
                }

                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                    WebResourceResponse originalResponse = super.shouldInterceptRequest(view, url);
                    return CreativeInfoManager.onWebViewResponse("com.dralatec", url, originalResponse);
                }
            });
            probeWv.setWebViewClient(clientWrapper);
            // Reference identity is required: a getter that returns any object other than the
            // wrapper just set counts as unsupported.
            webClientSupported = (clientWrapper == probeWv.getWebViewClient());
        }
        return webClientSupported;
    }
    
    private static boolean probeChromeClientSupport(Context ctx) {
        if (chromeClientProbePending) {
            chromeClientProbePending = false;
            WebView probeWv = new WebView(ctx);
            ChromeClientDelegate chromeDelegate = new ChromeClientDelegate(null, new WebChromeClient() {
            });
            probeWv.setWebChromeClient(chromeDelegate);
            // The same identity test as the web client probe, applied to the chrome delegate.
            chromeClientSupported = (chromeDelegate == probeWv.getWebChromeClient());
        }
        return chromeClientSupported;
    }
    
    /**
     * Searches the view's fields for one that the filter accepts, bounded by the tags and hop
     * count from settings. If that field holds the expected object itself, the state is marked
     * matched. If it holds another object whose own fields, searched with the deeper labels and
     * limit, contain the expected object, the state is marked failed, which loadMatched reads as a
     * signal to search one level deeper. Otherwise the state stays incomplete.
     */
    private static <T> LoadState resolveState(WebView wv, T expected, Filter filter) {
        LoadState state = new LoadState();
        List<String> tags = getSettings().getTags();
        int maxHops = getSettings().getCount();
        FieldAccessor<?> access = reflectionHelper.getMethodInfo().find(wv, filter, new FieldFilter(tags), tags, maxHops, true);
        if (access != null) {
            Object base = access.get();
            if (base == expected) {
                state.markMatched();
            } else {
                // The expected client may sit one level deeper, inside the object held by the view
                List<String> deepTags = getSettings().getLabels();
                int deepHops = getSettings().getLimit();
                FieldAccessor<?> deep = reflectionHelper.getMethodInfo().find(base, filter, new FieldFilter(deepTags), deepTags, deepHops, true);
                if (deep != null && deep.get() == expected) {
                    state.markFailed();
                }
            }
        }
        return state;
    }
    
    /**
     * Returns null without searching until a probe has completed. It then repeats the first-level
     * search on the real view and, when the probe recorded the deeper case, descends into the
     * found value.
     */
    private static <T> FieldAccessor<T> loadMatched(WebView wv, Filter filter, LoadState state) {
        try {
            if (!state.isComplete()) {
                return null;
            }
            FieldAccessor<T> access;
            List<String> tags = getSettings().getTags();
            int maxHops = getSettings().getCount();
            access = reflectionHelper.getMethodInfo().find(wv, filter, new FieldFilter(tags), tags, maxHops, true);
            if (state.isFailed() && access != null) {
                Object base = access.get();
                // The descent happens only when the value's runtime class differs from the field's
                // declared type. For example, a plain WebViewClient in a WebViewClient field is
                // returned as is, while a subclass instance is searched with the deeper labels and
                // limit; a null value keeps the first accessor.
                if (base != null && !base.getClass().equals(access.getField().getType())) {
                    List<String> deepTags = getSettings().getLabels();
                    int deepHops = getSettings().getLimit();
                    access = reflectionHelper.getMethodInfo().find(base, filter, new FieldFilter(deepTags), deepTags, deepHops, true);
                }
            }
            return access;
        } catch (Throwable e) {
            SdkLogger.logDebug(decodeString('\0', 93,12).intern(), decodeString('\0', 238,26).intern(), e);
            return null;
        }
    }
    
    // -- String decoder --
    
    private static String decodeString(char xor, int off, int len) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (charTable[off + i] ^ (i * xorKey) ^ xor);
        }
        return new String(chars);
    }

    /**
     * Logs the call and returns silently for a null intent. Otherwise it reports the intent to
     * BrandSafetyUtils before starting it. Exceptions from startActivity, such as
     * ActivityNotFoundException, propagate, and handleIntentUrl relies on that to return false.
     */
    public static void startActivityWithTracking(Context context, Intent intent) {
        Logger
                .d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.dralatec");
        context.startActivity(intent);
    }

    // -- Decoder tables --

    static {
        initKeys();
    }

    /**
     * Allocates the 264-entry table and sets the key that decodeString reads.
     */
    static void initKeys() {
        charTable = new char[264];
        xorKey = 2502495995664169892L;
    }

    // -- Internal state tracker --

    static final class LoadState {
        private boolean matched;
        private boolean failed;

        private LoadState() {
            this.matched = false;
            this.failed = false;
        }

        private boolean isMatched() {
            return matched;
        }

        final void markMatched() {
            matched = true;
        }

        final boolean isFailed() {
            return failed;
        }

        final void markFailed() {
            failed = true;
        }

        /**
         * Complete once either outcome is recorded; loadMatched refuses to search until then.
         */
        final boolean isComplete() {
            return isMatched() || isFailed();
        }
    }
    
}
