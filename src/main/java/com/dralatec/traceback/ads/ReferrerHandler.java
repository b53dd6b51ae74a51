/*
 * Stores a referrer string taken from an Intent extra in the preferences returned by
 * Uploader.getPreferences, and keeps the first one stored rather than overwriting it. Later, start
 * reads that stored value and posts a ReferrerSendTask on the main thread with it, the listener
 * and the context. The task splits the value with parseReferrer, reports it and clears it through
 * saveReferrer. Preference keys, separators and log text all come from decode. The static counters
 * flowState and flowToggle are shared by every method and updated as a side effect.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class ReferrerHandler implements AttributionSource {
    // Opaque-predicate state; the branches that test it always take the same path.
    static int flowState = 0;
    static int flowToggle = 1;
    /**
     * Subtracted from each shifted char in decode, so changing it changes every decoded key and
     * separator.
     */
    private static int charOffset = 48;

    @Override
    public final void start(Context context, AttributionSourceListener attributionListener2) {
        // The stored value may be null, for example before any Intent was saved. The task then
        // returns without calling the listener.
        ThreadHelper.postToMainThread(new ReferrerSendTask(Uploader.getPreferences(context).getString(decode(155, 8, true, "", 7).intern(), null), attributionListener2, context));
        int step = flowToggle + 23;
        flowState = step % 128;
    }

    @Override
    public final String getKey() {
        int step = flowState + 23;
        flowToggle = step % 128;
        if (step % 2 != 0) {
            return decode(156, 17, false, "", 5).intern();
        }
        return decode(4799, 48, true, "", 3).intern();
    }

    @Override
    public final String getId() {
        int step = flowState + 109;
        flowToggle = step % 128;
        if (step % 2 == 0) {
            int unused = ((Object[]) null).length;
        }
        // No id is reported for this source.
        return null;
    }

    /**
     * Splits the input into pairs on one separator, then splits each pair on a second one. A pair
     * with no second part throws inside the try and is logged and skipped. A pair that splits into
     * three pieces keeps only the first two. A repeated key keeps the value that comes last. A
     * null input throws before the loop, outside the try.
     */
    static Map<String, String> parseReferrer(String str) {
        Map<String, String> map = new HashMap<>();
        String[] pairs = str.split(decode(86, 1, true, "", 1).intern());
        int step = flowState + 71;
        flowToggle = step % 128;
        for (String str2 : pairs) {
            try {
                String[] split = str2.split(decode(109, 1, false, "", 1).intern());
                map.put(split[0], split[1]);
            } catch (Exception e2) {
                TraceLogger.error(decode(152, 26, true, "", 19).intern(), decode(141, 23, false, "", 19).intern() + str2, e2);
            }
            int next = flowState + 103;
            flowToggle = next % 128;
        }
        return map;
    }

    /**
     * apply writes in the background. Passing null removes the entry under the key, which
     * ReferrerSendTask relies on to clear the value after reporting it.
     */
    static void saveReferrer(Context context, String str) {
        int step = flowToggle + 77;
        flowState = step % 128;
        SharedPreferences.Editor editor = Uploader.getPreferences(context).edit();
        String key;
        if (step % 2 == 0) {
            key = decode(155, 8, true, "", 7);
        } else {
            key = decode(24703, 21, false, "", 78);
        }
        editor.putString(key.intern(), str).apply();
    }

    /**
     * A null intent is ignored. Once a referrer is stored, later intents do not replace it. Any
     * Throwable is logged and swallowed, so callers never see a failure.
     */
    public static void saveReferrerFromIntent(Context context, Intent intent) {
        if (intent != null) {
            int step = flowState + 53;
            flowToggle = step % 128;
            int parity = step % 2;
            alreadyStored: {
                try {
                    if (parity == 0) {
                        boolean stored = hasReferrer(context);
                        int trap = 5 / 0;
                        if (stored) {
                            break alreadyStored;
                        }
                    } else if (hasReferrer(context)) {
                        break alreadyStored;
                    }
                    // The extra is read under the same decoded name that start and hasReferrer use
                    // as the preference key.
                    String stringExtra = intent.getStringExtra(decode(155, 8, true, "", 7).intern());
                    // A missing extra leaves the preferences unchanged, so a later intent can
                    // still supply the value.
                    if (stringExtra != null) {
                        saveReferrer(context, stringExtra);
                    }
                    return;
                } catch (Throwable th) {
                    TraceLogger.errorPlain(decode(152, 26, true, "", 19).intern(), decode(146, 33, true, "", 2).intern());
                    TraceLogger.error(decode(152, 26, true, "", 19).intern(), decode(144, 8, false, "", 7).intern(), th);
                    return;
                }
            }
            int next = flowToggle + 81;
            flowState = next % 128;
            if (next % 2 != 0) {
                ((ReferrerHandler) null).superHashCode();
            }
        }
    }

    /**
     * Returns true for any stored value, including an empty string, so only a null or absent entry
     * allows a new save.
     */
    private static boolean hasReferrer(Context context) {
        int step = flowState + 47;
        flowToggle = step % 128;
        if (Uploader.getPreferences(context).getString(decode(155, 8, true, "", 7).intern(), null) == null) {
            return false;
        }
        int next = flowToggle + 17;
        flowState = next % 128;
        return true;
    }

    // Decodes a string constant: shifts each char, rotates the result and optionally reverses it.
    private static String decode(int offset, int length, boolean reverse, String encoded, int rotation) {
        if (encoded.isEmpty()) return new String(new char[length]);
        Object source = encoded;
        int step = flowToggle + 69;
        flowState = step % 128;
        if (step % 2 != 0) {
            int marker;
            int unused = ((Object[]) null).length;
            marker = encoded != null ? 83 : 0;
            if (marker != 0) {
                source = encoded.toCharArray();
            }
        } else if (encoded != null) {
            source = encoded.toCharArray();
        }
        char[] chars = (char[]) source;
        char[] result = new char[length];
        int index = 0;
        while (index < length) {
            int check = flowToggle + 81;
            flowState = check % 128;
            if (check % 2 != 0) {
                result[index] = (char) (offset / chars[index]);
                result[index] >>>= charOffset;
                index += 76;
                continue;
            }
            // Each output char is the input char plus offset minus charOffset, truncated to 16
            // bits by the cast.
            result[index] = (char) (chars[index] + offset);
            result[index] -= charOffset;
            index++;
        }
        // Moves the first rotation chars to the end. For example, length 5 and rotation 2 turn
        // abcde into cdeab (split is 3). A rotation larger than length makes split negative, and
        // arraycopy then throws.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
            int next = flowToggle + 9;
            flowState = next % 128;
        }
        // Reversal is applied after the rotation, so the two steps must be undone in the opposite
        // order.
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = result[length - i - 1];
            }
            result = reversed;
        }
        String decoded = new String(result);
        int last = flowToggle + 49;
        flowState = last % 128;
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
