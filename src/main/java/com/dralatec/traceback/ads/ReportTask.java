/*
 * A SafeRunnable that, when run, hands the collected parameters and the device ID to the
 * AttributionSourceListener under a decoded source name; sendReport posts it through
 * ThreadHelper.runOnMainThread. Its decode derives each output char from a running key:
 * CharShuffle.mix updates key and counter at every position, then the data char is XORed with one
 * key slot and the static seed, salt and mask.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class ReportTask extends SafeRunnable {
    private static char mask = '\ub952';
    private static int salt;
    private static long seed;

    private AttributionSourceListener listener;
    private Map params;
    private String reportId;

    ReportTask(AttributionSourceListener listener, Map params, String reportId) {
        this.listener = listener;
        this.params = params;
        this.reportId = reportId;
    }

    @Override
    public void safeRun() {
        listener.onAttribution(decode("", '\u82e9', "\0\0\0\0", "", 0).intern(), params, reportId);
    }

    // Decodes a string with a key stream advanced per character.
    private static String decode(String keyText, char keyMask, String stateText, String dataText, int stateOffset) {
        if (dataText.isEmpty()) return "";
        char[] data = dataText != null ? dataText.toCharArray() : null;
        char[] state = stateText != null ? stateText.toCharArray() : null;
        char[] key = (keyText != null ? keyText.toCharArray() : null).clone();
        char[] counter = state.clone();
        // The first key char is masked and the counter's third slot is offset before the loop, so
        // the same data decodes differently for each keyMask and stateOffset.
        key[0] = (char) (keyMask ^ key[0]);
        counter[2] += (char) stateOffset;
        int length = data.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            CharShuffle.mix(key, counter, i);
            // (i + 3) % 4 cycles through four key slots, so key must hold at least four chars.
            result[i] = (char) (int) (data[i] ^ key[(i + 3) % 4] ^ seed ^ salt ^ mask);
        }
        return new String(result);
    }
}
