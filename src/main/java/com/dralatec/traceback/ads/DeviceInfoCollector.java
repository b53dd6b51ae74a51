package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

// Adds the app's and the device's state to an event: app key, user, consent, country, OS, device id, the server time
// of the last settings sync, and with metrics the battery, memory and traffic; where metrics are allowed, the network
// and the location.
public abstract class DeviceInfoCollector {

    private final Context context;
    private final ConfigState state;

    protected DeviceInfoCollector(Context context, ConfigState state) {
        this.context = context.getApplicationContext();
        this.state = state;
    }

    public JSONObject collectDeviceInfo(JSONObject data, boolean metricsActive, boolean includeTouch, boolean includeMetrics) throws JSONException {
        JSONObject json = data != null ? new JSONObject(data.toString()) : new JSONObject();
        json.put("appKey", state.getName());
        json.put("userId", state.getValue());
        json.put("consent", state.isEnabled());
        json.put("country", state.getKey() != null ? state.getKey() : DeviceInfo.getCountryCode(context));
        json.put("osVersion", DeviceInfo.getOsVersion());
        json.put("deviceId", DeviceInfo.getUniqueId(context));
        long serverTime = AppStateManager.getInstance().getSettings().getTimestamp();
        if (serverTime != 0) {
            json.put(EventKeys.LAST_SYNC_TIME, serverTime);
        }
        if (includeMetrics) {
            DeviceInfo.putBatteryInfo(json);
            DeviceInfo.mergeBatteryInfo(json);
            DeviceInfo.putMemoryInfo(context, json);
            DeviceInfo.putTrafficStats(json);
        }
        if (metricsActive) {
            DeviceInfo.putNetworkInfo(context, json, false);
            DeviceInfo.putLocation(context, json);
        }
        return json;
    }
}
