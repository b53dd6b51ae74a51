/*
 * Accepts only fields typed AttributionUpdateListener or a subtype; RegisterRunnable uses it when
 * that interface is present.
 */
package com.dralatec.traceback.ads;

import com.kochava.base.AttributionUpdateListener;

final class UpdateListenerFilter implements Filter {
    @Override
    public final boolean accept(FieldAccessor adResponse) {
        return AttributionUpdateListener.class.isAssignableFrom(adResponse.getField().getType());
    }
}
