/*
 * Installs wrapper clients on a WebView that is held only weakly. Each wrapper pairs a hook from
 * WebViewHooks with the caller's own client. Once the view is collected, both hook methods return
 * without installing anything. Only the WebViewClient path records its result in clientSet and
 * keeps a weak reference to its wrapper, which getClient returns.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

/**
 * Holds a WebView weakly and installs wrapping WebViewClient and
 * WebChromeClient instances on it.
 */
public final class WebViewClientInstaller {

    private final WeakReference<WebView> viewRef;
    /**
     * Weak, so the installer alone never keeps the wrapper alive; while installed, the WebView's
     * own reference to it keeps it reachable.
     */
    private WeakReference<WebViewClientProvider> clientRef;
    /**
     * Reflects only the last hookWebViewClient call: true after a successful install, false after
     * a collected view or an exception.
     */
    private boolean clientSet;

    private static long saltKey = 1536062987882180946L;

    public WebViewClientInstaller(WebView view) {
        this.viewRef = new WeakReference<WebView>(view);
    }

    public WebView getView() {
        return viewRef.get();
    }

    public WebViewClientProvider getClient() {
        if (clientRef != null) {
            return clientRef.get();
        }
        return null;
    }

    public void hookWebViewClient(WebViewClient client) {
        WebView target = viewRef.get();
        // A collected view counts as a failed install.
        if (target == null) {
            clientSet = false;
            return;
        }
        try {
            WebViewClient hook = WebViewHooks.createWebViewClient(target);
            ClientWrapper wrapper = new ClientWrapper(hook, client);
            this.clientRef = new WeakReference<WebViewClientProvider>(wrapper);
            target.setWebViewClient(wrapper);
            // Set only after setWebViewClient returns, so an exception while building the wrapper
            // or installing it leaves the flag false.
            this.clientSet = true;
        } catch (Exception ignored) {
            SdkLogger.logDebug(
                    decryptString("").intern(),
                    decryptString("").intern(),
                    ignored);
            clientSet = false;
        }
    }

    public void hookWebChromeClient(WebChromeClient client) {
        WebView target = viewRef.get();
        // Unlike hookWebViewClient, this path records no state on success or failure.
        if (target == null) {
            return;
        }
        try {
            WebChromeClient hook = WebViewHooks.createWebChromeClient(target);
            ChromeClientDelegate delegate = new ChromeClientDelegate(hook, client);
            new WeakReference<ChromeClientDelegate>(delegate);
            target.setWebChromeClient(delegate);
        } catch (Exception ignored) {
            SdkLogger.logDebug(
                    decryptString("").intern(),
                    decryptString("").intern(),
                    ignored);
        }
    }

    public boolean isClientSet() {
        return clientSet;
    }

    // Decodes an obfuscated string; the first four chars of the transformed data act as the key
    private static String decryptString(String raw) {
        if (raw.isEmpty()) return "";
        char[] chars = raw != null ? raw.toCharArray() : (char[]) null;
        // After shuffling, chars 0 to 3 act as a repeating key: char i is XORed with char i % 4
        // and with the low 16 bits of (i-4)*saltKey. Only chars from index 4 on are returned, so
        // the result is four chars shorter than the input.
        chars = CharShuffler.shuffle(saltKey, chars);
        for (int i = 4; i < chars.length; i++) {
            chars[i] ^= chars[i % 4];
            chars[i] = (char) (chars[i] ^ ((i - 4) * saltKey));
        }
        return new String(chars, 4, chars.length - 4);
    }
}
