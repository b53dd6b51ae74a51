package com.dralatec.traceback.ads;

import org.json.JSONObject;

// Told of each event before it is sent; what it returns is merged into the event.
public interface AdEventListener {

    JSONObject onEvent(String name, JSONObject event);
}
