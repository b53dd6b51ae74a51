/*
 * Accepts only reflected fields whose declared type is exactly WebChromeClient, so a field
 * declared as a subclass does not match.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebChromeClient;

final class ChromeClientFilter implements Filter {
    
    @Override
    public final boolean accept(FieldAccessor access) {
        return WebChromeClient.class.equals(access.getField().getType());
    }
    
}
