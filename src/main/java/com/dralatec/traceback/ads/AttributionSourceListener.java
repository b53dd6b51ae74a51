package com.dralatec.traceback.ads;

import java.util.Map;

// Told by an AttributionSource of one attribution: its name, its data and the provider's id for this device.
public interface AttributionSourceListener {

    void onAttribution(String eventName, Map<String, String> payload, String id);
}
