package com.dralatec.traceback;

import org.json.JSONObject;

// The app's custom data for each impression.
public interface DralatecAdsCustomData {

    JSONObject getImpressionCustomData(String connectorName, Advertising.AdType adType, JSONObject adFields);
}
