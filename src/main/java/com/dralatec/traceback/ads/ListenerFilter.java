/*
 * Accepts only fields whose declared type is AttributionListener or a subtype, so the search finds
 * the tracker's listener slot.
 */
package com.dralatec.traceback.ads;

import com.kochava.base.AttributionListener;

final class ListenerFilter implements Filter {
    @Override
    public final boolean accept(final FieldAccessor adResponse) {
        return AttributionListener.class.isAssignableFrom(adResponse.getField().getType());
    }
}
