// Stand-in for the Fyber Marketplace SDK: only what the project calls.
package com.fyber.inneractive.sdk;

public final class R {
    public static final class id {
        public static int inneractive_webview_mraid;
    }
}
