/*
 * Turns WebView callbacks into named events sent to an Environment. Each handler casts its view
 * and host to WebView and Activity, picks an event name with decodeString, and passes everything
 * to sendToBridge. sendToBridge prefixes that name, then calls dispatchEvent with the
 * constructor's flag and a four-element argument list. The two static counters are shared by every
 * instance and rewritten by each handler. Some handlers pick between two names by a counter's
 * parity, so the name they send depends on earlier calls.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Each instance keeps the Environment and flag it was built with; no shown method reassigns them.
 * Matching handle* and on* methods pass the same decodeString arguments, so they send the same
 * names.
 */
final class BridgeCallback extends WebViewActionAdapter {

    /**
     * Subtracted from every character in decodeString; nothing here reassigns it.
     */
    private static int decodeKey = 57;
    /**
     * Every update takes a sum modulo 128, so both counters stay in 0..127, starting from 1 and 0.
     */
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * Receiver of every event; sendToBridge dereferences it without a check, so a null here makes
     * each handler throw NullPointerException.
     */
    private Environment bridge;
    private boolean flag;

    BridgeCallback(final Environment bridge, final boolean flag) {
        this.bridge = bridge;
        this.flag = flag;
    }

    @Override
    public final void handleAction(final JSONObject json, final Object view, final Object host) {
        counterB = (counterA + 61) % 128;
        int i = counterB % 2;
        WebView webView = (WebView) view;
        sendToBridge(decodeString(160, 12, true, "", 5).intern(), json, webView, null, (Activity) host);
        counterB = (counterA + 93) % 128;
        if ((counterB % 2 != 0)) {
            Object[] nullArray = (Object[]) null;
            int length = nullArray.length;
        }
    }

    @Override
    public final void handleCommand(final JSONObject json, final Object view, final Object host) {
        counterB = (counterA + 61) % 128;
        if ((counterB % 2 == 0)) {
            sendToBridge(decodeString(164, 11, false, "", 7).intern(), json, (WebView) view, null, (Activity) host);
        } else {
            sendToBridge(decodeString(32755, 11, false, "", 32).intern(), json, (WebView) view, null, (Activity) host);
        }
        // This rewrites counterA from the value of counterB just computed, which changes the
        // parity the next handler sees.
        counterA = (counterB + 1) % 128;
        if (counterA % 2 == 0) {
            Object[] nullArray = (Object[]) null;
            int length = nullArray.length;
        }
    }

    @Override
    public final void handleRequest(final JSONObject json, final Object view, final Object host) {
        counterA = (counterB + 57) % 128;
        int i = counterA % 2;
        sendToBridge(decodeString(159, 11, false, "", 2).intern(), json, (WebView) view, null, (Activity) host);
        counterA = (counterB + 73) % 128;
        int i2 = counterA % 2;
    }

    @Override
    public final void handleActionWithData(final JSONObject json, final Object view, final Object arg, final Object host) {
        counterB = (counterA + 83) % 128;
        WebView webView = (WebView) view;
        if ((counterB % 2 != 0)) {
            sendToBridge(decodeString(17762, 11, true, "", 92).intern(), json, webView, arg, (Activity) host);
        } else {
            sendToBridge(decodeString(155, 15, true, "", 13).intern(), json, webView, arg, (Activity) host);
        }
    }

    @Override
    public final void handleResult(final JSONObject json, final Object view, final Object host) {
        counterB = (counterA + 101) % 128;
        int i = counterB % 2;
        sendToBridge(decodeString(159, 16, false, "", 5).intern(), json, (WebView) view, null, (Activity) host);
        counterB = (counterA + 67) % 128;
        int i2 = counterB % 2;
    }

    @Override
    public final void handleResultWithData(final JSONObject json, final Object view, final Object arg, final Object host) {
        counterA = (counterB + 25) % 128;
        int i = counterA % 2;
        sendToBridge(decodeString(159, 20, true, "", 17).intern(), json, (WebView) view, arg, (Activity) host);
        counterB = (counterA + 39) % 128;
        if ((counterB % 2 != 0)) {
            ((BridgeCallback) null).superHashCode();
        }
    }

    @Override
    public final void handleEvent(final JSONObject json, final Object view, final Object host) {
        counterB = (counterA + 21) % 128;
        int i = counterB % 2;
        sendToBridge(decodeString(156, 8, true, "", 3).intern(), json, (WebView) view, null, (Activity) host);
        counterB = (counterA + 113) % 128;
        int i2 = counterB % 2;
    }

    @Override
    public final void handleEventWithData(final JSONObject json, final Object view, final Object arg, final Object host) {
        counterA = (counterB + 105) % 128;
        int i = counterA % 2;
        sendToBridge(decodeString(155, 9, false, "", 3).intern(), json, (WebView) view, arg, (Activity) host);
        counterA = (counterB + 117) % 128;
        int i2 = counterA % 2;
    }

    /**
     * Uses the same decodeString arguments as handleRequest, so a WebView-typed call sends the
     * same event name as the Object-typed one.
     */
    @Override
    public final void onRequest(final JSONObject json, final WebView webView, final Activity activity) {
        counterB = (counterA + 121) % 128;
        int i = counterB % 2;
        sendToBridge(decodeString(159, 11, false, "", 2).intern(), json, webView, null, activity);
        counterA = (counterB + 61) % 128;
        if (counterA % 2 == 0) {
            int i2 = 72 / 0;
        }
    }

    @Override
    public final void onResult(final JSONObject json, final WebView webView, final Activity activity) {
        counterB = (counterA + 123) % 128;
        int i = counterB % 2;
        sendToBridge(decodeString(159, 16, false, "", 5).intern(), json, webView, null, activity);
        counterB = (counterA + 89) % 128;
        if (counterB % 2 != 0) {
            int i2 = 6 / 0;
        }
    }

    @Override
    public final void onEventWithData(final JSONObject json, final WebView webView, final Object arg, final Activity activity) {
        counterB = (counterA + 83) % 128;
        int i = counterB % 2;
        sendToBridge(decodeString(155, 9, false, "", 3).intern(), json, webView, arg, activity);
        counterB = (counterA + 45) % 128;
        int i2 = counterB % 2;
    }

    @Override
    public final void onActionWithData(final JSONObject json, final WebView webView, final Object arg, final Activity activity) {
        int offset;
        int length;
        int rotation;
        counterA = (counterB + 99) % 128;
        // With counterB = 0, (0 + 99) % 128 = 99 is odd, so the (155, 15, 13) arguments are used,
        // the same as handleActionWithData's even branch.
        if ((counterA % 2 == 0)) {
            offset = 18457;
            length = 98;
            rotation = 96;
        } else {
            offset = 155;
            length = 15;
            rotation = 13;
        }
        sendToBridge(decodeString(offset, length, true, "", rotation).intern(), json, webView, arg, activity);
        counterB = (counterA + 75) % 128;
        if ((counterB % 2 != 0)) {
            int i = 82 / 0;
        }
    }

    @Override
    public final void onEvent(final JSONObject json, final WebView webView, final Activity activity) {
        counterA = (counterB + 89) % 128;
        // The ternary maps parity to a character and compares it. With counterB = 0, counterA
        // becomes 89, which is odd, giving 'N' != 'A'. That selects (156, 8, 3), the same name
        // handleEvent sends.
        sendToBridge((((counterA % 2 == 0) ? 'A' : 'N') != 'A' ? decodeString(156, 8, true, "", 3) : decodeString(27016, 1, true, "", 5)).intern(), json, webView, null, activity);
        counterA = (counterB + 111) % 128;
        int i = counterA % 2;
    }

    @Override
    public final void onAction(final JSONObject json, final WebView webView, final Activity activity) {
        counterB = (counterA + 29) % 128;
        // An even counterB gives 'X', which selects (160, 12, 5), the same as handleAction. With
        // counterA = 1, (1 + 29) % 128 = 30 takes that path.
        sendToBridge((((counterB % 2 == 0) ? 'X' : '=') != 'X' ? decodeString(17931, 61, false, "", 5) : decodeString(160, 12, true, "", 5)).intern(), json, webView, null, activity);
        counterB = (counterA + 123) % 128;
        if (counterB % 2 != 0) {
            int i = 32 / 0;
        }
    }

    @Override
    public final void onResultWithData(final JSONObject json, final WebView webView, final Object arg, final Activity activity) {
        counterB = (counterA + 17) % 128;
        int i = counterB % 2;
        sendToBridge(decodeString(159, 20, true, "", 17).intern(), json, webView, arg, activity);
        counterB = (counterA + 1) % 128;
        int i2 = counterB % 2;
    }

    @Override
    public final void onCommand(final JSONObject json, final WebView webView, final Activity activity) {
        counterA = (counterB + 31) % 128;
        // An odd counterA gives 'e' != 'Q', which selects handleCommand's (164, 11, 7) name. With
        // counterB = 0, (0 + 31) % 128 = 31 is odd and takes it.
        sendToBridge((((counterA % 2 != 0) ? 'e' : 'Q') != 'Q' ? decodeString(164, 11, false, "", 7) : decodeString(27788, 59, true, "", 59)).intern(), json, webView, null, activity);
    }

    private void sendToBridge(final String name, final JSONObject json, final WebView webView, final Object arg, final Activity activity) {
        // Arrays.asList builds a fixed-size list ordered json, webView, arg, activity. arg is null
        // for handlers without a data parameter. The third dispatchEvent argument is always false
        // here.
        this.bridge.dispatchEvent(decodeString(156, 19, true, "", 14).intern() + name, this.flag, false, Arrays.asList(json, webView, arg, activity));
        counterB = (counterA + 19) % 128;
        if ((counterB % 2 != 0)) {
            int i = 80 / 0;
        }
    }

    // Shifts each char by (offset - decodeKey), rotates the result by rotation and optionally reverses it.
    private static String decodeString(final int offset, final int length, final boolean reverse, final String encoded, final int rotation) {
        // source must hold at least length characters, or the loop below throws
        // ArrayIndexOutOfBoundsException.
        if (encoded.isEmpty()) return new String(new char[length]);
        char[] source = (char[]) ((encoded != null) ? encoded.toCharArray() : encoded);
        char[] result = new char[length];
        int index = 0;
        while (index < length) {
            counterA = (counterB + 37) % 128;
            int i = counterA % 2;
            // The addition and subtraction wrap modulo 65536 through the char cast. For example,
            // 97 plus offset 160 minus key 57 gives 200.
            result[index] = (char) (source[index] + offset);
            result[index] = (char) (result[index] - decodeKey);
            index++;
        }
        // This is a left rotation by rotation places: length 5, rotation 2 turns "abcde" into
        // "cdeab". rotation must not exceed length, since a negative arraycopy length throws.
        if (rotation > 0) {
            // A copy is needed because both arraycopy calls read from the original order while
            // result is overwritten.
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            System.arraycopy(copy, 0, result, length - rotation, rotation);
            System.arraycopy(copy, rotation, result, 0, length - rotation);
        }
        if (reverse) {
            // Reversal is applied after rotation, so "cdeab" becomes "baedc".
            char[] reversed = new char[length];
            int position = 0;
            counterB = (counterA + 85) % 128;
            int i = counterB % 2;
            while (position < length) {
                reversed[position] = result[(length - position) - 1];
                position++;
                counterB = (counterA + 25) % 128;
            }
            result = reversed;
        }
        return new String(result);
    }

    /**
     * Calls the superclass hashCode, since this class does not override hashCode itself.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
