/*
 * Sits between a MediaPlayer and an optional wrapped OnCompletionListener. On completion,
 * onCompletion logs the event, reports it to CreativeInfoManager and calls onCompletionInternal.
 * That method first notifies the CompletionCallback and then forwards to the wrapped listener, if
 * there is one. A failure in the callback is logged through ErrorLog with two strings from
 * decryptBytes, so the wrapped listener still runs.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

public final class VideoCompletionListener extends ValueWrapper<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {
    private static int flowState = 1;
    private static int flowSeed;
    private static boolean useByteInput = true;
    private static boolean useCharInput = true;
    private static int charShift = 296;
    private static char[] charTable = {};
    private CompletionCallback listenerCallback;

    public VideoCompletionListener(MediaPlayer.OnCompletionListener onCompletionListener, CompletionCallback completionCallback) {
        super(onCompletionListener);
        this.listenerCallback = completionCallback;
    }

    public void onCompletionInternal(MediaPlayer mediaPlayer) {
        // Catching Throwable also covers a null callback, so any failure here is logged rather
        // than stopping the forward below.
        try {
            this.listenerCallback.onPlayerCompleted(this, mediaPlayer);
        } catch (Throwable th) {
            ErrorLog.error(decryptBytes(127, null, null,
                    "")
                    .intern(),
                    decryptBytes(127, null, null,
                    "")
                    .intern(), th);
        }
        // A null wrapped listener is skipped, leaving only the callback notification.
        if ((getValue() != null ? 4 : 57) != 57) {
            int next = flowState + 91;
            flowSeed = next % 128;
            if ((next % 2 != 0 ? 94 : 40) != 94) {
                getValue().onCompletion(mediaPlayer);
            } else {
                getValue().onCompletion(mediaPlayer);
                int dividend = 56;
                try {
                    int quotient = dividend / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        int tail = flowSeed + 9;
        flowState = tail % 128;
        int tailParity = tail % 2;
    }

    // Reads the input backwards and maps each code through the shared char table.
    private static String decryptBytes(int offset, int[] codes, String chars, String bytes) {
        if (bytes.isEmpty()) return "";
        try {
            Object byteSource = bytes;
            Object charSource = chars;
            if (bytes != null) {
                int step = flowSeed + 5;
                flowState = step % 128;
                int parity = step % 2;
                // ISO-8859-1 maps each char to a single byte, so the array has one entry per input
                // char.
                byteSource = bytes.getBytes("ISO-8859-1");
            }
            byte[] byteInput = (byte[]) byteSource;
            int index = 0;
            char[] charInput = (char[]) ((chars != null ? 0 : 1) != 1 ? chars.toCharArray() : charSource);
            char[] table = charTable;
            int shift = charShift;
            if (useByteInput) {
                int step = flowState + 93;
                flowSeed = step % 128;
                int length;
                char[] output;
                // When the sum is odd, reading starts at index 1 and output[0] stays the zero
                // char.
                if (step % 2 != 0) {
                    length = byteInput.length;
                    output = new char[length];
                    index = 1;
                } else {
                    length = byteInput.length;
                    output = new char[length];
                }
                for (; (index < length ? 1 : 16) == 1; index++) {
                    int loopStep = flowSeed + 17;
                    flowState = loopStep % 128;
                    int loopParity = loopStep % 2;
                    // Reads from the end, so output[0] comes from the last byte. Bytes are signed,
                    // from -128 to 127, and the table index is that value plus offset. Example:
                    // byte 65 with offset 127 reads table[192]; subtracting shift 296 can go below
                    // zero, and the char cast takes the result mod 65536.
                    output[index] = (char) (table[byteInput[length - 1 - index] + offset] - shift);
                }
                return new String(output);
            }
            if (useCharInput) {
                int length = charInput.length;
                char[] output = new char[length];
                for (; index < length; index++) {
                    // The char and int paths subtract offset from each code instead of adding it,
                    // and they also read from the end.
                    output[index] = (char) (table[charInput[length - 1 - index] - offset] - shift);
                }
                return new String(output);
            }
            int length = codes.length;
            char[] output = new char[length];
            for (; (index < length ? 76 : 21) != 21; index++) {
                output[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
            }
            return new String(output);
        } catch (Throwable thrown) {
            // getBytes can throw the checked UnsupportedEncodingException. Passing it through
            // sneakyThrow propagates it unchanged without a throws clause, and the leading throw
            // marks this path as never completing normally.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // The log line and the creative report come before onCompletionInternal, so they happen
        // even if the wrapped listener later throws.
        Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/gu;->onCompletion(Landroid/media/MediaPlayer;)V");
        CreativeInfoManager.onVideoCompleted("com.dralatec", mediaPlayer);
        onCompletionInternal(mediaPlayer);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Receives this listener and the finished player, and is called before the wrapped listener.
     */
    public interface CompletionCallback {
        void onPlayerCompleted(VideoCompletionListener listener, MediaPlayer mediaPlayer);
    }
}
