package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a JSON event payload from install times, state flags,
 * the given event value and the ad manager's data.
 */
public final class EventPayloadBuilder {

    private static int stateCounter = 1;
    private static int stateSlot = 0;
    private static long decodeKey = 808570514747586932L;

    /**
     * Decodes a slice of the encoded table by XOR'ing each char with
     * its index times the key and with the given char.
     */
    private static String decodeString(char m, int ofs, int len) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (encodedChars[ofs + i] ^ (i * decodeKey) ^ m);
        }
        stateSlot = (stateCounter + 17) % 128;
        stateCounter = (stateSlot + 107) % 128;
        return new String(result);
    }
    
    private static char[] encodedChars = new char[107];
/**
     * Constructs the JSON payload for a single event.
     *
     * @param userResponse the value stored with the event
     * @return the built {@link JSONObject}
     */
    public static JSONObject buildPayload(
            String userResponse,
            AttributionManager attributionManager,
            AdManager adManager,
            PackageQuery packageQuery,
            final Context context,
            final boolean enabled,
            final ConfigState configState) {

        JSONObject payload = new JSONObject();

        long firstInstall = packageQuery.getFirstInstallTime(context
                .getPackageName());
        long lastUpdate = packageQuery.getLastUpdateTime(context
                .getPackageName());

        /* installation timestamps */
        try {
            if (firstInstall > 0) {
                payload.put(decodeString('\u2344', 0, 3).intern(), firstInstall);
            }

            if (lastUpdate > 0) {
                payload.put(((stateSlot + 79) % 2) == 0 ? decodeString('\u0000', 4, 2).intern() : decodeString('\u0000', 3, 3).intern(), lastUpdate);
            }

            /* state flags */
            if (enabled) {
                payload.put(decodeString('\u104c', 6, 2).intern(), true);
            }
            if (configState.isLocked()) {
                payload.put(decodeString('\u3488', 8, 5).intern(), true);
            }
            if (!configState.isSelected()) {
                payload.put(decodeString('\u0000', 13, 5).intern(), false);
            }
            if (!configState.isVisible()) {
                payload.put(decodeString('\uefc5', 18, 6).intern(), false);
            }
            if (!configState.isActive()) {
                payload.put(decodeString('\u0000', 24, 5).intern(), false);
            }

            payload.put(decodeString('\ue641', 29, 4).intern(), userResponse);

        } catch (JSONException e) {
            TraceLogger.errorUnchecked(decodeString('\u74ad', 33, 23).intern(),
                    decodeString('\u0000', 56, 51).intern(), e);
        }

        if (configState.isActive()) {
            attributionManager.reportEvent(context, payload);
        }

        /* merge in the ad manager's data */
        JsonUtils.merge(payload, adManager.getAdsJson());
        JsonUtils.merge(payload, adManager.getConnectorJson());

        return payload;
    }
}
