package com.dralatec.traceback.ads;

import android.content.Context;

// The Singular SDK as an attribution provider. Nothing in the project reads attribution from that SDK (it is only
// checked for by class), so this source hands nothing to its listener and has no version to report.
final class SingularSource implements AttributionSource {

    @Override
    public final void start(Context context, AttributionSourceListener listener) {
    }

    @Override
    public final String getKey() {
        return "singular";
    }

    @Override
    public final String getId() {
        return null;
    }
}
