/*
 * Runs subclass work through a final run() that calls safeRun and passes any throwable to
 * onThrowableCaught, so a failing task does not throw out of run. Subclasses supply safeRun and
 * may override onThrowableCaught. The default handler sends the class name and the throwable to
 * SdkLogger and TraceLogger, with log text built by decodeText. A throwable raised inside the
 * handler itself is swallowed.
 */
package com.dralatec.traceback;

import com.dralatec.traceback.ads.SdkLogger;
import com.dralatec.traceback.ads.TraceLogger;

// Runnable that reports any throwable from safeRun instead of propagating it.
public abstract class SafeRunnable implements Runnable {

    /**
     * stepA and stepB are static counters shared by run, onThrowableCaught and decodeText, each of
     * which updates them with modular arithmetic.
     */
    private static int stepA = 1;
    private static int stepB = 0;
    private static long decodeKey;

    static {
        try {
            decodeKey = -3179608449897728299L;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    /**
     * The first char acts as the key for the remaining chars, so the decoded result is one char
     * shorter than the input.
     */
    private static String decodeText(String encoded) {
        if (encoded.isEmpty()) return "";
        char[] origin = encoded == null ? null : encoded.toCharArray();
        char key = origin[0];
        char[] decoded = new char[origin.length - 1];

        int i = stepB + 69;
        stepA = i % 128;
        int i1 = i % 2;
        int index = 1;
        while (index < origin.length) {
            int step = stepB + 51;
            stepA = step % 128;
            if (step % 2 == 0) {
                decoded[index >>> 0] = (char) ((long) (origin[index] | (index << key)) * decodeKey);
                index += 19;
                continue;
            }
            decoded[index - 1] = (char) ((long) (origin[index] ^ index * key ^ decodeKey));
            index++;
        }

        return new String(decoded);
    }

    @Override
    public final void run() {
        int i = stepA + 75;
        stepB = i % 128;
        int i2 = i % 2;
        // Catching Throwable covers errors as well as checked exceptions thrown by safeRun.
        try {
            safeRun();
        } catch (Throwable th) {
            // This inner catch keeps a failure in the handler from escaping run.
            try {
                onThrowableCaught(th);
            } catch (Throwable e) {
            }
            return;
        }
        int i4 = stepB + 91;
        stepA = i4 % 128;
        if (i4 % 2 == 0) {
            try {
                ((SafeRunnable) null).hashCode();
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Override to change reporting; the default logs the runtime class name together with the
     * throwable.
     */
    public void onThrowableCaught(Throwable throwable) {
        SdkLogger.logInfoMessage(decodeText("").intern(), decodeText("").intern() + getClass().getName(), decodeText("").intern() + getClass().getName() + decodeText("").intern(), throwable);
        TraceLogger.errorNoCheck(decodeText("").intern(), decodeText("").intern() + getClass().getName());
        TraceLogger.errorUnchecked(decodeText("").intern(), decodeText("").intern(), throwable);
        int i = stepB + 55;
        stepA = i % 128;
        if (i % 2 == 0) {
            try {
                ((SafeRunnable) null).hashCode();
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Any exception thrown here reaches onThrowableCaught rather than the caller of run.
     */
    public abstract void safeRun() throws Exception;
}
