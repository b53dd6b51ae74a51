/*
 * Wraps a View.OnTouchListener so that each touch event goes to a TouchHandler first and then to
 * the listener held by ValueWrapper. That listener's return value becomes onTouch's result, or
 * false when none is held. A Throwable from the handler is logged through SdkLogger and does not
 * stop the forward. decodeString unscrambles the log text with CharShuffler and a fixed long key.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListenerWrapper extends ValueWrapper<View.OnTouchListener> implements View.OnTouchListener {
    private TouchHandler handler;
    private static int rotation = 0;

    /**
     * This same key seeds CharShuffler.shuffle and also scales the per-position XOR term, so both
     * decoding steps depend on it.
     */
    private static long key = -738841665178126666L;
    private static int seed = 1;


    public TouchListenerWrapper(View.OnTouchListener original, TouchHandler hndlr) {
        super(original);
        this.handler = hndlr;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int r = seed + 83;
        rotation = r % 128;
        try {
            handler.dispatch(this, view, motionEvent);
        } catch (Throwable t) {
            SdkLogger.logDebug(decodeString("").intern(), decodeString("").intern(), t);
        }

        if (getValue() != null) {
            int next = rotation + 39;
            seed = next % 128;
            if (next % 2 != 0) {
                return getValue().onTouch(view, motionEvent);
            }
            boolean bool = getValue().onTouch(view, motionEvent);
            int length = ((Object[]) null).length;
            return bool;
        }

        int fallback = rotation + 101;
        seed = fallback % 128;
        if (fallback % 2 != 0) {
            return false;
        }
        int zero = 33 / 0;
        return false;
    }

    private static String decodeString(String encryptedStr) {
        if (encryptedStr.isEmpty()) return "";
        Object source = encryptedStr;
        int r = seed + 23;
        rotation = r % 128;
        if (r % 2 != 0) {
            ((TouchListenerWrapper) null).superHashCode();
            if (encryptedStr != null) {
                source = encryptedStr.toCharArray();
            }
        } else if (encryptedStr != null) {
            source = encryptedStr.toCharArray();
        }

        char[] charStr = (char[]) source;

        // The loop below XORs each char from index 4 onward, in 16 bits, with one of chars 0 to 3
        // and with its offset times key. At index 5, for example, that is intStr[1] and 1 times
        // key. Chars 0 to 3 are only read, so the loop order does not matter.
        char[] intStr = CharShuffler.shuffle(key, charStr);

        int next = rotation + 35;
        seed = next % 128;

        // The first four chars act as the per-string key for the rest
        for (int i = 4; i < intStr.length; i++)
            intStr[i] = (char) (intStr[i] ^ intStr[i % 4] ^ (i - 4) * key);

        // The four key chars are dropped here, so an input shorter than four chars cannot be
        // decoded.
        String decodedStr = new String(intStr, 4, intStr.length - 4);
        return decodedStr;
    }


    public interface TouchHandler {
        public boolean dispatch(TouchListenerWrapper realListener, View view, MotionEvent motionEvent);
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
