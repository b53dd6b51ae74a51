/*
 * Callback pair for a view being attached to or detached from its window.
 */
package com.dralatec.traceback.ads;

import android.view.View;

public interface ViewVisibilityListener {
    void onViewAttached(View view);
    void onViewDetached(View view);
}
