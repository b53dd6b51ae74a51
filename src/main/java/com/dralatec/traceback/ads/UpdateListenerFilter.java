package com.dralatec.traceback.ads;

import com.kochava.base.AttributionUpdateListener;

final class UpdateListenerFilter implements Filter {
    @Override
    public final boolean accept(AdResponse2 adResponse) {
        return AttributionUpdateListener.class.isAssignableFrom(adResponse.getField().getType());
    }
}
