/*
 * Supplies the topmost View above a WebView as its extra object.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

final class ViewRootFinder extends WebViewHostFinder {
    @Override
    final Object createExtra(WebView wv) {
        View root = wv;
        // Climbs until the next parent is not a View.
        while (root.getParent() instanceof View) {
            root = (View) root.getParent();
        }
        return root;
    }
}
