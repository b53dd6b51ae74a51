/*
 * Turns embedded Base64 image data into Android Drawable objects. The static initializer builds
 * three sets of four encoded strings by decoding slices of a character table. createDrawable picks
 * one set by index, lets decodeVariant choose the string for the current screen density, decodes
 * it, and hands the bytes to Drawable.createFromResourceStream. Two static counters are advanced
 * modulo 128 on most calls and steer some branch choices.
 */
package com.dralatec.traceback.ads;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.dralatec.keeva.Base64;
import com.dralatec.keeva.Base64DecoderException;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;

public final class DrawableLoader {

    private static long xorKey;
    /**
     * Row 0 is encodedSetA, row 1 is encodedSetB and row 2 is encodedSetC, so the valid set
     * indexes are 0 to 2.
     */
    private static final String[][] encodedSets;
    private static final String[] encodedSetA = new String[4];
    private static final String[] encodedSetB = new String[4];
    private static final String[] encodedSetC = new String[4];
    /**
     * Filled by loadCharTable. Each decodeString call reads the slice from offset up to offset
     * plus length.
     */
    private static char[] charTable;
    private static int stateCounter = 1;
    private static int stateIndex;

    static {
        // Must run first, because decodeString reads charTable and xorKey.
        loadCharTable();
        // The slices are back to back: 0 plus 316 gives 316, 316 plus 576 gives 892, and so on up
        // to 4816 plus 300, which is 5116, the table length.
        encodedSetA[0] = decodeString('\ua7f4', 0, 316).intern();
        encodedSetA[1] = decodeString('\u219e', 316, 576).intern();
        encodedSetA[2] = decodeString('\u928a', 892, 472).intern();
        encodedSetA[3] = decodeString('\ud9e0', 1364, 568).intern();
        encodedSetB[0] = decodeString('\uf4b7', 1932, 396).intern();
        encodedSetB[1] = decodeString('\u1c96', 2328, 508).intern();
        encodedSetB[2] = decodeString('\u078f', 2836, 556).intern();
        encodedSetB[3] = decodeString('\0', 3392, 776).intern();
        encodedSetC[0] = decodeString('\uba08', 4168, 180).intern();
        encodedSetC[1] = decodeString('\0', 4348, 224).intern();
        encodedSetC[2] = decodeString('\0', 4572, 244).intern();
        encodedSetC[3] = decodeString('\0', 4816, 300).intern();
        encodedSets = new String[][]{encodedSetA, encodedSetB, encodedSetC};
        final int step = stateIndex + 81;
        stateCounter = step % 128;
        if ((step % 2 == 0 ? false : true) != true) {
            int i = 2 / 0;
        }
    }

    // Picks the encoded variant of a set by the screen density bucket and decodes it
    private static byte[] decodeVariant(final int index) throws Base64DecoderException {
        final int step = stateCounter + 97;
        stateIndex = step % 128;
        final String[] encoded = encodedSets[index];
        final int density = Resources.getSystem().getDisplayMetrics().densityDpi;
        // Buckets by densityDpi: at most 160 uses slot 0, 161 to 240 uses slot 1, 241 to 320 uses
        // slot 2, and above 640 falls through to slot 0. For example, 200 fails both earlier tests
        // and reaches the else branch, which picks slot 1.
        if (density <= 640) {
            final int step2 = stateCounter + 69;
            stateIndex = step2 % 128;
            if (density > 320) {
                final int step3 = stateIndex + 83;
                stateCounter = step3 % 128;
                return Base64.decode(encoded[step3 % 2 == 0 ? 5 : 3]);
            }
        }
        if ((density <= 320 ? 59 : 74) != 74) {
            if (density > 240) {
                final int step4 = stateCounter + 107;
                stateIndex = step4 % 128;
                return Base64.decode(encoded[2]);
            }
        }
        final String str;
        if ((density <= 240 ? 1 : 0) != 1 || (density > 160 ? 0 : 1) != 0) {
            final int step5 = stateCounter + 39;
            stateIndex = step5 % 128;
            str = encoded[0];
        } else {
            final int step6 = stateIndex + 101;
            stateCounter = step6 % 128;
            str = encoded[1];
        }
        return Base64.decode(str);
    }

    /**
     * Returns null when the chosen string is not valid Base64. The Drawable is built with no
     * Resources object and a fresh TypedValue.
     */
    public static Drawable createDrawable(final int i) {
        try {
            final TypedValue outValue = new TypedValue();
            final byte[] data = decodeVariant(i);
            final ByteArrayInputStream input = new ByteArrayInputStream(data);
            final Drawable drawable = Drawable.createFromResourceStream(null, outValue, input, null);
            final int step = stateCounter + 121;
            stateIndex = step % 128;
            return drawable;
        } catch (Base64DecoderException exc) {
            return null;
        }
    }

    private static String decodeString(final char base, final int offset, final int length) {
        final int step = stateCounter + 45;
        stateIndex = step % 128;
        final char[] result;
        int pos;
        if ((step % 2 != 0 ? 99 : 13) != 13) {
            result = new char[length];
            pos = 1;
        } else {
            result = new char[length];
            pos = 0;
        }
        while (pos < length) {
            final int innerStep = stateIndex + 125;
            stateCounter = innerStep % 128;
            if (innerStep % 2 == 0) {
                result[pos] = (char) (base | charTable[offset >> pos] - pos * xorKey);
                pos = pos + 122;
            } else {
                // The int and long operands widen the expression to long, and the cast to char
                // keeps only its low 16 bits.
                result[pos] = (char) (base ^ charTable[offset + pos] ^ pos * xorKey);
                pos = pos + 1;
            }
        }
        return new String(result);
    }

    static void loadCharTable() {
        try {
            // Sized to 5116, the end of the last slice read by the static initializer.
            final char[] charArr = new char[5116];
            final String str = "";
            ByteBuffer.allocate(2 * 5116).asCharBuffer().get(charArr, 0, 5116);
            charTable = charArr;
            xorKey = -4643263193950321453L;
        } catch (Throwable exc) {
            // Any failure leaves the static initializer unwrapped through rethrowUnchecked.
            throw rethrowUnchecked(exc);
        }
    }

    // Rethrows any throwable without wrapping it or declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
