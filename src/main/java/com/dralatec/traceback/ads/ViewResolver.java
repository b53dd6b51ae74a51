/*
 * Supplies, as a WebView's extra object, whatever ViewFinder.getActivity returns for it.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebView;

final class ViewResolver extends WebViewHostFinder {
    @Override
    final Object createExtra(WebView wv) {
        return ViewFinder.getActivity(wv);
    }
}
