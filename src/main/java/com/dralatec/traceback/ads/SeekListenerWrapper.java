/*
 * Wraps a MediaPlayer.OnSeekCompleteListener so that each seek-complete event goes to a
 * SeekHandler first. Any Throwable from the handler is logged through SdkLogger, and the event
 * then goes to the listener held by ValueWrapper when one is present. decodeString turns encoded
 * char pairs into the log tag and message using BlockDecoder and this class's keys.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class SeekListenerWrapper extends ValueWrapper<MediaPlayer.OnSeekCompleteListener> implements MediaPlayer.OnSeekCompleteListener {

    private SeekHandler handler;
    private static int counter = 1;
    private static int state;


    public SeekListenerWrapper(MediaPlayer.OnSeekCompleteListener original, SeekHandler hndlr) {
        super(original);
        this.handler = hndlr;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mediaplayer) {
        try {
            handler.handleSeekComplete(this, mediaplayer);
            int step = state + 61;
            counter = step % 128;
        } catch (Throwable t) {
            // This catch lets the wrapped listener still get the event when the handler fails.
            SdkLogger.logDebug(decodeString("").intern(), decodeString("").intern(), t);
        }

        if (getValue() != null) {
            int step = counter + 19;
            state = step % 128;

            getValue().onSeekComplete(mediaplayer);
        }
    }

    /**
     * These keys are passed to BlockDecoder.decrypt in the order keyA, keyD, keyB, keyC, and that
     * order is part of the decoding.
     */
    private static char keyA = 0xb05a;
    private static char keyB = 0x86d0;
    private static char keyC = 0xab51;
    private static char keyD = 0xc52d;

    /**
     * The input is read two chars at a time, so an odd length would read past the end, and empty
     * input gives an empty string.
     */
    private static String decodeString(String encryptedStr) {
        if (encryptedStr.isEmpty()) return "";
        Object source = encryptedStr;
        int rotation = state + 15;
        counter = rotation % 128;
        if (rotation % 2 == 0) {
            ((SeekListenerWrapper) null).superHashCode();
        }
        if (encryptedStr != null) {
            source = encryptedStr.toCharArray();
            int step = counter + 9;
            state = step % 128;
        }

        char[] origChar = (char[]) source;

        char[] resChar = new char[origChar.length];

        char[] intPair = new char[2];

        for (int i = 0; i < origChar.length; ) {
            int step = state + 89;
            counter = step % 128;
            intPair[0] = origChar[i];
            int next = i + 1;
            intPair[1] = origChar[next];

            BlockDecoder.decrypt(intPair, keyA, keyD, keyB, keyC);

            resChar[i] = intPair[0];
            resChar[next] = intPair[1];
            i += 2;
        }

        // The first decoded char holds the string length
        char length = resChar[0];

        // The first decoded char says how many of the following chars form the result, so a value
        // of 4 keeps chars 1 to 4.
        String decodedStr = new String(resChar, 1, length);
        return decodedStr;
    }

    public interface SeekHandler {
        public void handleSeekComplete(SeekListenerWrapper realListener, MediaPlayer mediaplayer);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
