/*
 * Accepts only reflected fields declared with exactly the WebViewClient type, so a field declared
 * as a subclass or a supertype does not match.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebViewClient;

final class WebViewClientFilter implements Filter {
    
    @Override
    public final boolean accept(FieldAccessor access) {
        return WebViewClient.class.equals(access.getField().getType());
    }
    
}
