package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

final class SessionTimer {
    private Boolean isAvailable = null;
    long sessionTotal;
    long pendingTotal;
    long lastTimestamp;
    long pendingTime;
    private int slot;
    private TraceCache store;
    static int opCounter = 1;
    static int opCounterAlt;
    private static char[] keyTable = new char[82];
    private static long keyMask = 4728858507903591755L;
    SessionTimer(Context context, int slot) {
        this.store = new TraceCache(context);
        this.slot = slot;
        var listener = new AppStateListener() {
            private static int listenerTick = 0;
            private static int tickPhase = 1;
            private static char[] textTable = {};
            @Override
            public void onUpdate() {
                int tick = tickPhase + 119;
                listenerTick = tick % 128;
                RemoteConfig config;
                long ts;
                if (tick % 2 != 0) {
                    config = AppStateManager.getInstance().getSettings();
                    ts = config.getLastUpdateTime();
                    if ((ts == 1L ? 84 : 40) == 40) {
                        isAvailable = true;
                    } else {
                        isAvailable = false;
                        ts = config.getTimestamp();
                        SdkLogger.logDebug(DESCRAMBLE("", false, new int[]{}).intern(),
                                DESCRAMBLE("", true, new int[]{}).intern(), null);
                    }
                } else {
                    config = AppStateManager.getInstance().getSettings();
                    ts = config.getLastUpdateTime();
                    if (ts != 0L) {
                        isAvailable = true;
                    } else {
                        isAvailable = false;
                        ts = config.getTimestamp();
                        SdkLogger.logDebug(DESCRAMBLE("", false, new int[]{}).intern(),
                                DESCRAMBLE("", true, new int[]{}).intern(), null);
                    }
                }
                pendingTime = config.getDeadline();
                lastTimestamp = config.getTimestamp();
                pendingTotal = ts - pendingTime;
                sessionTotal = ts - lastTimestamp;
                int t2 = tickPhase + 87;
                listenerTick = t2 % 128;
                if ((t2 % 2 != 0 ? 19 : 56) != 19)
                    return;
                throw new NullPointerException();
            }
//<editor-fold defaultstate="collapsed" desc="Descrambler">
            private static String DESCRAMBLE(String input, boolean flag, int[] cfg) {
            if (cfg.length == 0) return "";
            try {
                byte[] ctrl = (byte[]) ((input != null ? 64 : 83) != 83 ? input.getBytes("") : input);
                int idx = 0;
                int offs = cfg[0];
                int len = cfg[1];
                int shift = cfg[2];
                int rot = cfg[3];
                char[] src = textTable;
                char[] dst = new char[len];
                System.arraycopy(src, offs, dst, 0, len);
                if (ctrl != null) {
                    char[] work = new char[len];
                    char chain = '\u0000';
                    for (int i = 0; i < len; i++) {
                        if (ctrl[i] == 1) {
                            int t = listenerTick + 59;
                            tickPhase = t % 128;
                            if ((t % 2 == 0 ? 30 : 32) != 30) {
                                work[i] = (char) ((dst[i] << 1) + 1 - chain);
                            } else {
                                work[i] = (char) (((dst[i] >>> 0) + 1) / chain);
                            }
                        } else {
                            work[i] = (char) ((dst[i] << 1) - chain);
                        }
                        chain = work[i];
                    }
                    dst = work;
                }
                if ((rot > 0 ? 0 : 1) == 0) {
                    int t = listenerTick + 93;
                    tickPhase = t % 128;
                    int m = t % 2;
                    char[] tmp = new char[len];
                    System.arraycopy(dst, 0, tmp, 0, len);
                    char[] reord = tmp;
                    int rem = len - rot;
                    System.arraycopy(reord, 0, dst, rem, rot);
                    System.arraycopy(reord, rot, dst, 0, rem);
                }
                if (flag) {
                    int t = listenerTick + 39;
                    tickPhase = t % 128;
                    if (t % 2 == 0) {
                        // no-op
                    }
                    char[] inv = new char[len];
                    for (int i = 0; i < len; i++)
                        inv[i] = dst[len - i - 1];
                    dst = inv;
                }
                if (shift > 0) {
                    int t = tickPhase + 119;
                    listenerTick = t % 128;
                    int j = t % 2;
                    while (idx < len) {
                        int tt = tickPhase + 113;
                        listenerTick = tt % 128;
                        int k = tt % 2;
                        dst[idx] -= cfg[2];
                        idx++;
                    }
                }
                return new String(dst);
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }
        private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
            throw (T) t;
        }

            //</editor-fold>
        };
        AppStateManager.getInstance().register(listener);
    }
    final boolean accumulate(JSONObject record) {
        if (hasUsageKeys(record) || (isAvailable != null ? 28 : 57) == 57)
            return false;
        try {
            boolean useSession;
            long nextValue;
            Long expiry = null;
            // A record from another slot is shifted by the session offset unless its timing matches the pending offset
            if ((record.optInt(decodeKey('\0', 3, 46).intern(), 1) != slot ? 1 : 0) == 1) {
                int t = opCounter + 77;
                opCounterAlt = t % 128;
                if (t % 2 == 0) {
                    useSession = !isWithinTolerance(record);
                } else {
                    isWithinTolerance(record);
                    throw new NullPointerException();
                }
            } else {
                useSession = false;
            }
            if (useSession) {
                nextValue = sessionTotal + record.optLong(decodeKey('\uc5ff', 3, 54).intern());
                record.put(decodeKey('\u2d41', 3, 57).intern(), sessionTotal);
                int t2 = opCounter + 93;
                opCounterAlt = t2 % 128;
            } else {
                nextValue = pendingTotal + record.optLong(decodeKey('\0', 2, 49).intern());
                record.put(decodeKey('\u2784', 3, 51).intern(), pendingTotal);
            }
            record.put(StringDecoder.decodedString50, nextValue);
            if (!isAvailable) {
                record.put(decodeKey('\0', 3, 60).intern(), (boolean)false);
            }
            if (record.has(decodeKey('\ueb69', 3, 63).intern())) {
                int t = opCounterAlt + 17;
                opCounter = t % 128;
                int m = t % 2;
                long prev;
                long fallback;
                if (!useSession) {
                    t = opCounterAlt + 91;
                    opCounter = t % 128;
                    m = t % 2;
                    prev = record.optLong(decodeKey('\0', 3, 66).intern());
                    fallback = pendingTotal;
                } else {
                    prev = record.optLong(decodeKey('\ueb69', 3, 63).intern());
                    fallback = sessionTotal;
                }
                long merged = prev + fallback;
                try {
                    record.put(decodeKey('\ueb69', 3, 63).intern(), merged);
                } catch (JSONException ignored) {}
            }
            JSONObject nested = record.optJSONObject(decodeKey('\0', 9, 69).intern());
            if ((nested != null ? 2 : 96) == 2) {
                if (!useSession) {
                    long stored = nested.optLong(decodeKey('\0', 1, 78).intern());
                    if (stored > 0L) {
                        expiry = stored + pendingTotal;
                    }
                } else {
                    long stored = nested.optLong(decodeKey('\ufc13', 1, 79).intern());
                    if (stored > 0L) {
                        int t = opCounter + 77;
                        opCounterAlt = t % 128;
                        expiry = stored + sessionTotal;
                    }
                }
                if (expiry != null) {
                    int t = opCounter + 79;
                    opCounterAlt = t % 128;
                    try {
                        nested.put(decodeKey('\ufc13', 1, 79).intern(), expiry);
                    } catch (JSONException ignored) {}
                }
            }
            if (record.has(StringDecoder.decodedString72)) {
                store.updateExpiry(record.optString(StringDecoder.decodedString29), nextValue);
                record.remove(StringDecoder.decodedString72);
            }
        } catch (JSONException ignored) {
            // ignored
        } catch (Exception e) {
            SdkLogger.logDebug(decodeKey('\0', 21, 0).intern(), decodeKey('\0', 25, 21).intern(), e);
            return false;
        }
        return true;
    }
    private static boolean hasUsageKeys(JSONObject record) {
        int t = opCounter + 41;
        opCounterAlt = t % 128;
        int m = t % 2;
        boolean has = record.has(decodeKey('\u2784', 3, 51).intern());
        if ((!has ? 1 : 0) == 1) {
            t = opCounter + 117;
            opCounterAlt = t % 128;
            if ((t % 2 != 0 ? 0 : 1) != 0 ? !record.has(decodeKey('\u2d41', 3, 57).intern())
                    : !record.has(decodeKey('\u2d41', 2, 80).intern())) {
                return false;
            }
        }
        t = opCounter + 83;
        opCounterAlt = t % 128;
        if (t % 2 != 0) {
            throw new NullPointerException();
        }
        return true;
    }
    private boolean isWithinTolerance(JSONObject record) {
        int t = opCounterAlt + 75;
        opCounter = t % 128;
        int m = t % 2;
        boolean near = Math.abs(
                lastTimestamp - pendingTime
                        - (record.optLong(decodeKey('\uc5ff', 3, 54).intern())
                        - record.optLong(decodeKey('\0', 2, 49).intern()))
        ) <= 10;
        if ((near ? 74 : 64) == 74) {
            t = opCounterAlt + 117;
            opCounter = t % 128;
            m = t % 2;
            return true;
        }
        t = opCounterAlt + 47;
        opCounter = t % 128;
        m = t % 2;
        return false;
    }
//<editor-fold defaultstate="collapsed" desc="Descrambler">
    private static String decodeKey(char offset, int length, int glue) {
        int t = opCounter + 41;
        opCounterAlt = t % 128;
        if (t % 2 != 0) { }
        char[] buf = new char[length];
        for (int i = 0; (i < length ? 1 : 0) == 1; i++) {
            int t2 = opCounter + 99;
            opCounterAlt = t2 % 128;
            int m = t2 % 2;
            buf[i] = (char)(keyTable[(glue + i)] ^ (i * keyMask) ^ offset);
        }
        return new String(buf);
    }
    //</editor-fold>
}
