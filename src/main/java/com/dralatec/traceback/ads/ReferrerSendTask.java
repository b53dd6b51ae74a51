/*
 * Reports a stored referrer to an AttributionSourceListener and then clears it, so each stored
 * value is sent once. ReferrerHandler.start builds it with the value read from preferences and
 * posts it to the main thread, where it runs through SafeRunnable.safeRun. The raw string and the
 * pairs from ReferrerHandler.parseReferrer go into one map. The stored entry is removed afterwards
 * with a null save.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;

final class ReferrerSendTask extends SafeRunnable {
    // Opaque-predicate state; the branches that test it always take the same path.
    private static int flowToggle = 1;
    private static int flowState = 0;
    private static int charOffset = 141;

    /**
     * May be null when nothing was stored; safeRun then does nothing.
     */
    private String referrer;
    private AttributionSourceListener listener;
    private Context context;

    ReferrerSendTask(String str, AttributionSourceListener attributionListener2, Context context) {
        this.referrer = str;
        this.listener = attributionListener2;
        this.context = context;
    }

    @Override
    public final void safeRun() {
        int step = flowState + 81;
        flowToggle = step % 128;
        if (step % 2 != 0) {
            if (this.referrer == null) {
                int next = flowToggle + 115;
                flowState = next % 128;
                return;
            }
        } else {
            String current = this.referrer;
            int trap = 67 / 0;
            if (current == null) {
                int next = flowToggle + 115;
                flowState = next % 128;
                return;
            }
        }
        // The raw referrer is added first and the parsed pairs after it, so a parsed pair with the
        // same key overrides the raw value.
        HashMap hashMap = new HashMap();
        hashMap.put(decode(248, 8, true, "", 2).intern(), this.referrer);
        hashMap.putAll(ReferrerHandler.parseReferrer(this.referrer));
        // If onAttribution throws, the clearing call below is not reached and the value stays
        // stored for the next start.
        this.listener.onAttribution(decode(248, 2, true, "", 2).intern(), hashMap, null);
        // Clearing only after the listener returns keeps a value that failed to report from being
        // lost.
        ReferrerHandler.saveReferrer(this.context, null);
        int next = flowState + 39;
        flowToggle = next % 128;
        int last = flowToggle + 115;
        flowState = last % 128;
    }

    // Decodes a string constant: shifts each char, rotates the result and optionally reverses it.
    private static String decode(int offset, int length, boolean reverse, String encoded, int rotation) {
        if (encoded.isEmpty()) return new String(new char[length]);
        Object source = encoded;
        int step = flowState + 31;
        flowToggle = step % 128;
        if (step % 2 == 0) {
            ((ReferrerSendTask) null).superHashCode();
            if (encoded != null) {
                source = encoded.toCharArray();
            }
        } else if (encoded != null) {
            source = encoded.toCharArray();
        }
        char[] chars = (char[]) source;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            result[index] = (char) (chars[index] + offset);
            result[index] -= charOffset;
        }
        // For example, length 8 with rotation 2 gives split 6: chars 2 to 7 move to the front and
        // chars 0 and 1 to the end.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
            int next = flowState + 79;
            flowToggle = next % 128;
        }
        if (reverse) {
            char[] reversed = new char[length];
            int index = 0;
            while (index < length) {
                int check = flowToggle + 55;
                flowState = check % 128;
                if (check % 2 != 0) {
                    reversed[index] = result[(length >> index) % 0];
                    index += 98;
                    continue;
                }
                // Mirrors index i to length minus i minus 1, so a length of 1 maps onto itself.
                reversed[index] = result[length - index - 1];
                index++;
            }
            result = reversed;
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
