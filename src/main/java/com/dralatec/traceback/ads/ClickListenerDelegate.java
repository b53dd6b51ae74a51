package com.dralatec.traceback.ads;

import android.view.View;

// Wraps the click listener of a view: the handler sees each click first, then the original listener gets it.
public final class ClickListenerDelegate extends ValueWrapper<View.OnClickListener> implements View.OnClickListener {
    private static final String TAG = "ClickListenerDelegate";
    private ClickHandler handler;

    public ClickListenerDelegate(View.OnClickListener original, ClickHandler handler) {
        super(original);
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        try {
            handler.handleClick(this, view);
        } catch (Throwable t) {
            SdkLogger.logDebug(TAG, "click handler failed", t);
        }
        if (getValue() != null) {
            getValue().onClick(view);
        }
    }

    public interface ClickHandler {
        void handleClick(ClickListenerDelegate delegate, View view);
    }
}
