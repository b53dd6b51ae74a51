package com.dralatec.traceback.ads;

import android.view.View;

public interface ViewFilter {
    /**
     * Match view
     * @param view view to match
     * @return whether the view matches or not
     */
    boolean accept(final View view);
}
