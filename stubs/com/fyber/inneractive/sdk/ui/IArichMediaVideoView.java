// Stand-in for the Fyber Marketplace SDK: only what the project calls.
package com.fyber.inneractive.sdk.ui;

import android.content.Context;
import android.view.View;

public class IArichMediaVideoView extends View {
    public IArichMediaVideoView(Context context) {
        super(context);
    }

    public interface BaseVideoViewListener {
        void onVideoError(boolean error);
        void onVideoCompleted(boolean completed);
    }
}
