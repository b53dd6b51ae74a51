/*
 * Builds JSON event records enriched with device info and hands each one to a listener on the main
 * thread, doing all assembly on one private HandlerThread. collectEvent extends a single payload
 * with a name, a running id, instance ids and type fields, then passes it through
 * collectDeviceInfo. collectEvents wraps a whole array in one device-info object.
 * collectDeviceInfo adds clock-sync values, session id, source type and sequence to the superclass
 * result, plus the latest touch counters when asked. Key strings come from three static decode
 * routines at runtime.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

// Collects device info and provides them as json per event or by arrays

public final class EventCollector extends DeviceInfoCollector {
    /**
     * Receives each finished object; both collect methods invoke it through
     * ThreadHelper.runOnMainThread, never on the worker thread.
     */
    public interface EventListener {
        void onEventGenerated(JSONObject json);
    }

    // Tables and keys of the obfuscated string constants
    private static char[] stringData = new char[107];
    /**
     * decode XORs each entry of stringData with its index times this key and with the per-call
     * key.
     */
    private static long stringKey = -9077302137256062518L;

    /**
     * Lookup table and subtracted offset for decodeEventKey; the two flags choose whether the byte
     * or the char input is read, with the int array as the last choice.
     */
    private static char[] eventKeyTable = {};
    private static int eventKeyOffset = 274;
    private static boolean eventKeyFromBytes = true;
    private static boolean eventKeyFromChars = true;

    /**
     * All three values are XORed into every character decodeBatchKey produces.
     */
    private static char batchKeyChar = '\ua48d';
    private static int batchKeyInt;
    private static long batchKeyLong;

    /**
     * Written unchanged into every object built by collectDeviceInfo.
     */
    private int sourceType;
    /**
     * Raised by collectEvent only for one event name; reported as 1 while it is still 0.
     */
    int sequence;
    /**
     * Each collectEvent task takes the current value and then increments it, so the first event
     * gets 1 and the second 2.
     */
    int nextId;
    private String sessionId;
    private Handler handler;

    EventCollector(Context ctx, ConfigState state, int sourceType, String sessionId) {
        super(ctx, state);
        this.sourceType = sourceType;
        this.sequence = 0;
        this.nextId = 1;
        this.sessionId = sessionId;
        // Tasks posted to this looper run one at a time in post order, which keeps the nextId and
        // sequence updates in call order.
        HandlerThread thread = new HandlerThread(decode('\0', 23, 0).intern()); thread.start();
        handler = new Handler(thread.getLooper());
    }

    /**
     * The lock only covers posting the task; the JSON work runs later on the handler thread.
     */
    public final synchronized void collectEvent(
            final String eventName, final JSONObject payload,
            final JSONObject init, final boolean metricsActive, final EventListener callback) {

        handler.post(new SafeRunnable() {
            @Override public void safeRun() throws Exception {
                if (eventName.equals(decodeEventKey(127, null, null, "").intern())) {
                    sequence++;
                }
                // Read before anything else is added so the id follows post order even if a later
                // put throws.
                int currentId = nextId++;
                JSONObject obj = JsonUtils.copyStripped(payload);
                obj.put(decodeEventKey(127, null, null, "").intern(), eventName);
                obj.put(decodeEventKey(127, null, null, "").intern(), currentId);
                // Starts from a decoded default, is replaced by the init object's INSTANCE_ID, and
                // falls back to the default again when that value is empty.
                String instanceId = decodeEventKey(127, null, null, "").intern();
                if (init != null) {
                    instanceId = init.optString(EventKeys.INSTANCE_ID);
                    // optString with a null fallback gives null when the key is absent; org.json
                    // put with a null value removes the key instead of storing it.
                    obj.put(EventKeys.EVENT_TYPE, init.optString(EventKeys.EVENT_TYPE, null));
                    obj.put(EventKeys.EVENT_SUBTYPE, init.optString(EventKeys.EVENT_SUBTYPE, null));
                }
                if (TextUtils.isEmpty(instanceId)) instanceId = decodeEventKey(127, null, null, "").intern();
                obj.put(EventKeys.CURRENT_INSTANCE_ID, instanceId);
                // A FIRST_INSTANCE_ID already present in the payload is kept, so only the first
                // value survives.
                if (!obj.has(EventKeys.FIRST_INSTANCE_ID)) obj.put(EventKeys.FIRST_INSTANCE_ID, instanceId);
                // Touch data is always requested here; metrics only for the same event name that
                // raises sequence.
                JSONObject json = collectDeviceInfo(obj, metricsActive, true,
                        eventName.equals(decodeEventKey(127, null, null, "").intern()));
                ThreadHelper.runOnMainThread(new SafeRunnable() {
                    @Override public void safeRun() {
                        callback.onEventGenerated(json);
                    }
                });
            }
        });
    }

    /**
     * Not synchronized; no per-event data, touch or metrics are gathered, and the array is
     * attached as given.
     */
    public final void collectEvents(final JSONArray eventArray, final boolean metricsActive, final EventListener callback) {
        handler.post(new SafeRunnable() {
            @Override public void safeRun() throws Exception {
                final JSONObject output = collectDeviceInfo(null, metricsActive, false, false);
                try {
                    output.put(decodeBatchKey("", '\u7ecf', "", 0, "\0\0\0\0").intern(), eventArray);
                } catch (JSONException ex) {
                    // A failed put is logged and the object is still delivered without the array.
                    TraceLogger.errorUnchecked(decodeBatchKey("", '\0', "", 839828746, "\0\0\0\0").intern(),
                            decodeBatchKey("", '\0', "", 0, "\0\0\0\0").intern(), ex);
                }
                ThreadHelper.runOnMainThread(new SafeRunnable() {
                    @Override public void safeRun() {
                        callback.onEventGenerated(output);
                    }
                });
            }
        });
    }

    @Override
    public final JSONObject collectDeviceInfo(JSONObject data, boolean metricsActive, boolean includeTouch, boolean includeMetrics) throws JSONException {
        long syncUtc, syncElapsed;
        // Both clocks are read under one lock so the pair describes the same instant.
        synchronized (this) { syncUtc = Uploader.currentTimeMillis(); syncElapsed = Uploader.elapsedRealtimeMillis(); }
        JSONObject derivedObj = super.collectDeviceInfo(data, metricsActive, includeTouch, includeMetrics);
        try {
            // optLong returns 0 when the key is missing, so 0 means no earlier sync is known.
            long prevSyncUtc = derivedObj.optLong(EventKeys.LAST_SYNC_TIME);
            derivedObj.remove(EventKeys.LAST_SYNC_TIME);
            // With utc 10000, earlier sync 9000 and elapsed 5000, diff is 1000; the current pair
            // goes under two extra keys and the reported pair becomes 9000 and 4000.
            if (prevSyncUtc != 0L) {
                long diffUtc = syncUtc - prevSyncUtc;
                long correctedElapsed = syncElapsed - diffUtc;
                derivedObj.put(decode('\0', 3, 23).intern(), syncUtc);
                derivedObj.put(decode('\0', 3, 26).intern(), syncElapsed);
                syncElapsed = correctedElapsed;
                syncUtc = prevSyncUtc;
            }
            derivedObj.put(decode('\0', 3, 29).intern(), syncUtc);
            derivedObj.put(decode('\0', 2, 32).intern(), syncElapsed);
            derivedObj.put(decode('\u8764', 4, 34).intern(), sessionId);
            derivedObj.put(decode('\0', 3, 38).intern(), sourceType);
            derivedObj.put(decode('\u5b9a', 3, 41).intern(), sequence == 0 ? 1 : sequence);
            // Touch counters are added only for single events, not for batches.
            if (includeTouch) addDeviceInfo(derivedObj);
        } catch (JSONException ex) {
            // On a JSON failure the partly filled object is still returned.
            TraceLogger.errorUnchecked(decode('\0', 23, 0).intern(), decode('\u1b8e', 24, 44).intern(), ex);
        }
        return derivedObj;
    }

    /**
     * Takes the latest touch counters from the TouchOverlayManager singleton and stores them as
     * one nested metrics object.
     */
    private synchronized void addDeviceInfo(JSONObject payload) {
        try {
            Counters c = TouchOverlayManager.getInstance().getLastTouch();
            JSONObject stats = JsonUtils.buildMetrics(c.getCount(), c.getIndex(), c.getTimeStamp(), c.getDuration());
            payload.put(decode('\u1953', 9, 68).intern(), stats);
        } catch (JSONException ex) {
            TraceLogger.errorUnchecked(decode('\0', 23, 0).intern(), decode('\0', 30, 77).intern(), ex);
        }
    }

    // Decodes an obfuscated string constant of this class
    private static String decode(char key, int length, int offset) {
        // Each output char is stringData[offset + n] XOR (n times stringKey) XOR key, cut to 16
        // bits; offset plus length must stay within the 107 entries.
        char[] out = new char[length];
        for (int n = 0; n < length; n++) {
            out[n] = (char) (stringData[offset + n] ^ n * stringKey ^ key);
        }
        return new String(out);
    }

    // Decodes an obfuscated string constant used by collectEvent
    private static String decodeEventKey(int shift, int[] codes, String chars, String bytes) throws UnsupportedEncodingException {
        if (bytes.isEmpty()) return "";
        byte[] byteCodes = bytes != null ? bytes.getBytes("") : null;
        char[] charCodes = chars != null ? chars.toCharArray() : null;
        char[] table = eventKeyTable;
        int offset = eventKeyOffset;
        // Input is read back to front: the last code gives the first character, shifted, looked up
        // in the table, then reduced by the offset.
        if (eventKeyFromBytes) {
            int length = byteCodes.length;
            char[] out = new char[length];
            for (int n = 0; n < length; n++) {
                out[n] = (char) (table[byteCodes[length - 1 - n] + shift] - offset);
            }
            return new String(out);
        }
        if (eventKeyFromChars) {
            int length = charCodes.length;
            char[] out = new char[length];
            for (int n = 0; n < length; n++) {
                out[n] = (char) (table[charCodes[length - 1 - n] - shift] - offset);
            }
            return new String(out);
        }
        int length = codes.length;
        char[] out = new char[length];
        for (int n = 0; n < length; n++) {
            out[n] = (char) (table[codes[length - 1 - n] - shift] - offset);
        }
        return new String(out);
    }

    // Decodes an obfuscated string constant used by collectEvents
    private static String decodeBatchKey(String data, char key, String seed, int shift, String state) {
        if (data.isEmpty()) return "";
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        // Only the working copies are changed: seed[0] is XORed with key and state[2] is raised by
        // shift before the loop.
        char[] seedCopy = seedChars.clone();
        char[] stateCopy = stateChars.clone();
        seedCopy[0] = (char) (key ^ seedCopy[0]);
        stateCopy[2] += (char) shift;
        int length = dataChars.length;
        char[] out = new char[length];
        for (int n = 0; n < length; n++) {
            // CharShuffle.mix updates the copies before each character, and the seed slot (n + 3)
            // % 4 is read, so seed needs at least four chars and state at least three.
            CharShuffle.mix(seedCopy, stateCopy, n);
            out[n] = (char) (dataChars[n] ^ seedCopy[(n + 3) % 4] ^ batchKeyLong ^ batchKeyInt ^ batchKeyChar);
        }
        return new String(out);
    }
}
