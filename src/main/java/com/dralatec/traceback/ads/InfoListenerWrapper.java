/*
 * Wraps a MediaPlayer.OnInfoListener so that each info event reaches an InfoHandler first and the
 * wrapped listener second. onInfo calls the handler and logs anything it throws through SdkLogger,
 * so the event still goes on. It then forwards the event to the listener held by ValueWrapper and
 * returns that listener's answer, or false when none is held. decodeString rebuilds the log tag
 * and message from shifted chars.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class InfoListenerWrapper extends ValueWrapper<MediaPlayer.OnInfoListener> implements MediaPlayer.OnInfoListener {

    private InfoHandler handler;
    /**
     * This value is subtracted from every decoded char after delta is added, so each char changes
     * by delta minus this value.
     */
    private static int offset = 0x93;
    private static int counter = 0;
    private static int state = 1;


    public InfoListenerWrapper(MediaPlayer.OnInfoListener original, InfoHandler hndlr) {
        super(original);
        this.handler = hndlr;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaplayer, int what, int extra) {

        int step = counter + 23;
        state = step % 128;

        try {
            if (step % 2 != 0) {
                handler.handleInfo(this, mediaplayer, what, extra);
            } else {
                handler.handleInfo(this, mediaplayer, what, extra);
                int zero = 37 / 0;
            }
        } catch (Throwable t) {
            // Catching Throwable here stops a handler failure from blocking the forward to the
            // wrapped listener below.
            SdkLogger.logDebug(decodeString(249, 23, false, "", 20).intern(), decodeString(242, 27, true, "", 12).intern(), t);
        }

        if (getValue() != null) {
            int next = state + 23;
            counter = next % 128;

            boolean flag;
            if (next % 2 != 0) {
                flag = getValue().onInfo(mediaplayer, what, extra);
                int zero = 71 / 0;
            } else {
                flag = getValue().onInfo(mediaplayer, what, extra);
            }
            return flag;
        }
        // With no wrapped listener, the event is reported as not handled.
        return false;
    }

    /**
     * The input needs at least size chars and the shift must be no larger than size, and any chars
     * past size are ignored.
     */
    private static String decodeString(int delta, int size, boolean flip, String encryptedStr, int shift) {
        if (encryptedStr.isEmpty()) return new String(new char[size]);
        Object source = encryptedStr;
        if (encryptedStr != null) {
            int step = state + 79;
            counter = step % 128;
            source = encryptedStr.toCharArray();
            if (step % 2 != 0) {
                ((InfoListenerWrapper) null).superHashCode();
            }
        }

        char[] encryptedArr = (char[]) source;

        char[] decrArr = new char[size];

        int i = 0;
        while (i < size) {
            decrArr[i] = (char) (encryptedArr[i] + delta);
            decrArr[i] -= offset;
            i++;
            int step = state + 113;
            counter = step % 128;
        }

        // Rotate the decoded chars left by the given shift
        if (shift > 0) {
            int step = counter + 21;
            state = step % 128;

            char[] orig = new char[size];
            System.arraycopy(decrArr, 0, orig, 0, size);
            // With size 5 and shift 2, abcde becomes cdeab: the first two chars move to the end
            // and the rest move to the front.
            System.arraycopy(orig, 0, decrArr, size - shift, shift);
            System.arraycopy(orig, shift, decrArr, 0, size - shift);
        }

        // Reversal runs after the rotation, and swapping the two steps would in general give a
        // different string.
        if (flip) {
            char[] reversed = new char[size];

            for (int i2 = 0; i2 < size; i2++)
                reversed[i2] = decrArr[size - i2 - 1];


            decrArr = reversed;
        }

        String decrStr = new String(decrArr);
        return decrStr;
    }

    public interface InfoHandler {
        public boolean handleInfo(InfoListenerWrapper realListener, MediaPlayer mediaplayer, int what, int extra);
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
