package com.dralatec.traceback.ads;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

// The SDK settings that the server sends, read from their JSON; a value the JSON lacks has its default.
public final class RemoteConfig {

    private final JSONObject json;

    public RemoteConfig(JSONObject json) {
        this.json = json;
    }

    public JSONObject toJson() {
        return json;
    }

    // The live-events panel's section.
    public JSONObject getSection() {
        return json.optJSONObject("panel");
    }

    public List<String> getNames() {
        return strings("names");
    }

    public List<String> getPendingNames() {
        return strings("pendingNames");
    }

    public int getTimeout() {
        return json.optInt("listTimeout", 0);
    }

    public int getRetries() {
        return json.optInt("retries", 0);
    }

    public String adPattern() {
        return json.optString("adPattern", "");
    }

    public String amazonPattern() {
        return json.optString("amazonPattern", "");
    }

    public String getPackageName() {
        return json.optString("packagePattern", "");
    }

    public JSONObject getCommonConfig() {
        JSONObject common = json.optJSONObject("commonConfig");
        return common != null ? common : new JSONObject();
    }

    // When the server last changed the settings, its time when it sent them, and the time it gave as a deadline.
    public long getLastUpdateTime() {
        return json.optLong("lastUpdateTime", 0);
    }

    public long getTimestamp() {
        return json.optLong("timestamp", 0);
    }

    public long getDeadline() {
        return json.optLong("deadline", 0);
    }

    double getSampleRate() {
        return json.optDouble("sampleRate", 100);
    }

    boolean isSampleAll() {
        return json.optBoolean("sampleAll", false);
    }

    boolean isAllowDuplicates() {
        return json.optBoolean("allowDuplicates", false);
    }

    String getPathSegment() {
        return json.optString("pathSegment", "");
    }

    // How long downloaded content stays fresh, in milliseconds.
    long getContentTimeout() {
        return json.optLong("contentTimeout", 24 * 60 * 60 * 1000L);
    }

    long getReportDelay() {
        return json.optLong("reportDelay", 5000);
    }

    long getForegroundDelay() {
        return json.optLong("foregroundDelay", 10000);
    }

    boolean isEnabled() {
        return json.optBoolean("enabled", true);
    }

    private List<String> strings(String key) {
        List<String> result = new ArrayList<>();
        JSONArray array = json.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            result.add(array.optString(i));
        }
        return result;
    }
}
