package com.dralatec.traceback.ads;

import android.content.Context;

// One attribution provider (an attribution SDK or the install referrer): once started it hands each attribution it
// learns to the listener.
public interface AttributionSource {

    void start(Context context, AttributionSourceListener listener);

    // The provider's name: its key in AttributionManager.toJson().
    String getKey();

    // The provider SDK's version, or null where there is none.
    String getId();
}
