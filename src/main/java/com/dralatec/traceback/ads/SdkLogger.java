/*
 * Static logging facade that writes messages through TraceLogger and forwards them, tagged with a
 * caller line number from the current thread's stack, to an EventTracker held weakly. The public
 * entry points reach the listener through logInternal and logDetailed, except logMessage, which
 * calls it directly; each one swallows any Throwable raised while logging. Two shared counters,
 * cursorA and cursorB, change on most calls, and their parity picks between stack depths and
 * argument sets, so a call's result depends on the calls made before it. Nothing is forwarded
 * until setListener has run, because listenerRef starts out null.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.util.Log;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class SdkLogger {

    /**
     * Each cursor is set from the other plus a constant, modulo 128, so both stay in 0..127; only
     * their parity is ever tested.
     */
    private static int cursorA = 1;
    private static int cursorB = 0;
    /**
     * decryptString uses each input code, shifted by an offset, as an index into this table and
     * subtracts shiftKey from the entry it finds.
     */
    private static char[] keyTable = {};
    private static int shiftKey = 0x23;
    /**
     * These flags choose which input decryptString decodes, with the byte path tested first;
     * nothing here changes them, so the byte path is always taken.
     */
    private static boolean useBytePath = true;
    private static boolean useCharPath = true;

    /**
     * Held weakly so the logger does not keep the tracker alive; once it is collected, get()
     * returns null and forwarding stops without an error.
     */
    private static WeakReference<EventTracker> listenerRef;

    /*
     * Public Interface **********************************************************
     */

    public static void setListener(EventTracker listener) {
        // Replaces any earlier listener; passing null turns later forwarding into a no-op.
        listenerRef = new WeakReference<>(listener);
        // With cursorA still at its initial 1, this sets cursorB to (1 + 79) % 128 = 80.
        cursorB = (cursorA + 79) % 128;
    }

    /**
     * The argument must be non-null, since getCause() is called on it before any check; the loop
     * returns the last throwable in the cause chain.
     */
    public static Throwable getRootCause(Throwable throwable) {
        while (!(throwable.getCause() == null)) {
            throwable = throwable.getCause();
            cursorB = (cursorA + 67) % 128;
        }
        cursorA = (cursorB + 125) % 128;
        return throwable;
    }

    /**
     * Calls logInternal as a non-error entry with hasStackTrace true, so TraceLogger gets the
     * message and throwable, and the listener is asked to send the stack trace.
     */
    public static void logError(String source, String message, Throwable throwable) {
        cursorA = (cursorB + 75) % 128;
        try {
            logInternal(source, message, throwable, false, true, false);
        } catch (Throwable th) {
            return;
        }
        cursorB = (cursorA + 67) % 128;
        if (cursorB % 2 == 0) {
            return;
        }
        try {
            Object[] objArr = null;
            int length = objArr.length;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * Takes the caller's line number and writes to TraceLogger in one of two ways, then passes the
     * same data to logDetailed with printStackTrace false, so the listener is notified without a
     * second write. A failure in the first block, including a stack shallower than the chosen
     * index, returns before anything is forwarded.
     */
    public static void logInternal(String source, String message, Throwable throwable, boolean logAsError, boolean hasStackTrace, boolean isEligiblePayer) {
        int lineNumber;
        cursorA = (cursorB + 117) % 128;
        try {
            // The cursorA parity picks stack index 3 or 4; the higher index reads the frame one
            // level further up the call chain.
            if (cursorA % 2 != 0) {
                lineNumber = Thread.currentThread().getStackTrace()[4].getLineNumber();
            } else {
                lineNumber = Thread.currentThread().getStackTrace()[3].getLineNumber();
            }
            // On the error path, errorIf gets the message, and a non-null throwable is written on
            // its own under a decoded label whose offset, 65 or 127, depends on cursorB parity.
            if (logAsError) {
                cursorB = (cursorA + 125) % 128;
                TraceLogger.errorIf(source, message, isEligiblePayer);
                if (throwable != null) {
                    cursorB = (cursorA + 27) % 128;
                    TraceLogger.errorConditional(source, (cursorB % 2 != 0 ? decryptString(65, null, null, "") : decryptString('\u007f', null, null, "")).intern(), throwable, isEligiblePayer);
                }
            } else {
                // Otherwise a decoded prefix and the line number are written first, then the
                // message with the throwable.
                TraceLogger.errorIf(source, decryptString('\u007f', null, null, "").intern() + lineNumber, isEligiblePayer);
                TraceLogger.errorConditional(source, message, throwable, isEligiblePayer);
                cursorB = (cursorA + 85) % 128;
            }
        } catch (Throwable th) {
            return;
        }
        try {
            logDetailed(source, message, decryptString('\u007f', null, null, "").intern() + lineNumber, lineNumber, throwable, null, false, hasStackTrace, isEligiblePayer);
        } catch (Throwable th) {
        }
    }

    /**
     * json becomes callerInfo, and logDetailed always writes to TraceLogger; an odd cursorA uses
     * stack depth 5 with sendWithStackTrace false, an even one depth 4 with it true.
     */
    public static void logJson(String source, String message, String json, Throwable throwable, JSONObject extra, boolean isDevice) {
        cursorA = (cursorB + 5) % 128;
        try {
            if (cursorA % 2 != 0) {
                logDetailed(source, message, json, Thread.currentThread().getStackTrace()[5].getLineNumber(), throwable, extra, true, false, isDevice);
            } else {
                logDetailed(source, message, json, Thread.currentThread().getStackTrace()[4].getLineNumber(), throwable, extra, true, true, isDevice);
            }
        } catch (Throwable th) {
            return;
        }
        cursorA = (cursorB + 5) % 128;
        if (cursorA % 2 != 0) {
            return;
        }
        try {
            int i = 91 / 0;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * With printStackTrace set, the line number is appended to callerInfo and errorConditional
     * writes type, that text and the throwable; otherwise callerInfo is passed on unchanged. The
     * resulting str goes to the listener with the throwable rendered by Log.getStackTraceString,
     * which returns an empty string for a null throwable.
     */
    private static void logDetailed(String source, String type, String callerInfo, int line, Throwable throwable, JSONObject extra, boolean printStackTrace, boolean sendWithStackTrace, boolean isDevice) {
        try {
            String str;

            if (printStackTrace) {
                str = callerInfo + decryptString('\u007f', null, null, "").intern() + line;
                TraceLogger.errorConditional(source, type + decryptString('\u007f', null, null, "").intern() + str + decryptString('\u007f', null, null, "").intern(), throwable, isDevice);
                cursorA = (cursorB + 5) % 128;
            } else {
                str = callerInfo;
            }
            // The reference is read once into a local because the referent can be cleared between
            // two get() calls.
            EventTracker listener = listenerRef.get();
            if (listener == null) {
                return;
            }
            cursorB = (cursorA + 13) % 128;
            if (cursorB % 2 != 0) {
                listener.sendOnce(source, type, str, Log.getStackTraceString(throwable), extra, sendWithStackTrace);
                ((Object) null).hashCode();
            } else {
                listener.sendOnce(source, type, str, Log.getStackTraceString(throwable), extra, sendWithStackTrace);
            }

            cursorA = (cursorB + 107) % 128;
        } catch (Throwable th) {
            // failures while logging are swallowed
        }
    }

    /**
     * Works like logError but with hasStackTrace false, so the listener is told not to send the
     * stack trace.
     */
    public static void logDebug(String source, String message, Throwable throwable) {
        cursorA = (cursorB + 43) % 128;
        try {
            logInternal(source, message, throwable, false, false, false);
        } catch (Throwable th) {
            return;
        }
        cursorB = (cursorA + 43) % 128;
    }

    /**
     * Always writes to TraceLogger; an odd cursorB uses stack depth 4 with isDevice true, an even
     * one depth 5 with it false.
     */
    public static void logErrorMessage(String source, String message, String extra, Throwable throwable) {
        cursorB = (cursorA + 57) % 128;
        try {
            if (cursorB % 2 != 0) {
                logDetailed(source, message, extra, Thread.currentThread().getStackTrace()[4].getLineNumber(), throwable, null, true, false, true);
            } else {
                logDetailed(source, message, extra, Thread.currentThread().getStackTrace()[5].getLineNumber(), throwable, null, true, false, false);
            }
        } catch (Throwable th) {
        }
    }

    /**
     * Forwards without writing, passing extra unchanged as callerInfo and the line number from
     * stack depth 4.
     */
    public static void logInfoMessage(String source, String message, String extra, Throwable throwable) {
        cursorA = (cursorB + 93) % 128;
        try {
            logDetailed(source, message, extra, Thread.currentThread().getStackTrace()[4].getLineNumber(), throwable, null, false, false, false);
        } catch (Throwable th) {
            return;
        }
        cursorB = (cursorA + 109) % 128;
        if (cursorB % 2 == 0) {
            return;
        }
        try {
            Object[] objArr = null;
            int length = objArr.length;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * Skips logDetailed and calls listener.send with the token instead of a stack trace; a null or
     * empty extra ends the call before anything is logged.
     */
    public static void logMessage(String source, String message, String extra, String token) {
        cursorA = (cursorB + 7) % 128;
        String info;
        EventTracker listener;
        try {
            int lineNumber;
            if (cursorA % 2 == 0) {
                lineNumber = Thread.currentThread().getStackTrace()[3].getLineNumber();
            } else {
                lineNumber = Thread.currentThread().getStackTrace()[4].getLineNumber();
            }
            if (TextUtils.isEmpty(extra)) {
                return;
            }
            // info joins extra, a decoded separator and the line number; the same text goes to
            // TraceLogger and to the listener.
            info = extra + decryptString('\u007f', null, null, "").intern() + lineNumber;
            TraceLogger.errorIf(source, decryptString('\u007f', null, null, "").intern() + info + decryptString('\u007f', null, null, "").intern(), false);
            String suffix;
            // A null token leaves the message without a suffix; otherwise a decoded separator and
            // the token are appended to it.
            if (token != null) {
                suffix = decryptString('\u007f', null, null, "").intern() + token;
            } else {
                suffix = "";
                cursorB = (cursorA + 33) % 128;
            }
            TraceLogger.errorIf(source, message + suffix, false);
            // Read inside the try, so an unset listenerRef also ends the call without an error.
            listener = listenerRef.get();
            if (listener == null) {
                return;
            }
        } catch (Throwable th) {
            return;
        }
        cursorA = (cursorB + 35) % 128;
        try {
            if (cursorA % 2 == 0) {
                listener.send(source, message, info, token);
                int i = 58 / 0;
            } else {
                listener.send(source, message, info, token);
            }
        } catch (Throwable th) {
        }
    }

    /*
     * Internal Methods **********************************************************
     */

    // Decodes an obfuscated string by reverse lookup into the key table.
    private static String decryptString(int offset, int[] encrypted, String tag, String otherTag) {
        if (otherTag.isEmpty()) return "";
        try {
            byte[] tagBytes = otherTag != null ? otherTag.getBytes("") : null;
            char[] tagChars = null;
            if (tag != null) {
                cursorA = (cursorB + 37) % 128;
                tagChars = tag.toCharArray();
                if (cursorA % 2 == 0) {
                    ((Object) null).hashCode();
                }
            }
            char[] table = keyTable;
            int key = shiftKey;

            // Input is read back to front: for bytes b0 b1 b2, chars[0] is keyTable[b2 + offset] -
            // shiftKey. The char and int paths subtract offset instead of adding it.
            if (useBytePath) {
                int len = tagBytes.length;
                char[] chars = new char[len];
                cursorA = (cursorB + 115) % 128;
                for (int i = 0; i < len; i++) {
                    chars[i] = (char) (table[tagBytes[len - i - 1] + offset] - key);
                }
                return new String(chars);
            }

            if (useCharPath) {
                cursorA = (cursorB + 113) % 128;
                int len = tagChars.length;
                char[] chars = new char[len];
                for (int i = 0; i < len; i++) {
                    chars[i] = (char) (table[tagChars[len - i - 1] - offset] - key);
                }
                return new String(chars);
            }

            int len = encrypted.length;
            char[] chars = new char[len];
            for (int i = 0; i < len; i++) {
                cursorA = (cursorB + 105) % 128;
                chars[i] = (char) (table[encrypted[len - i - 1] - offset] - key);
            }
            return new String(chars);
        } catch (Throwable thrown) {
            // rethrow lets a checked exception leave without a throws clause or a wrapper; its
            // call never returns, and the throw only meets Java's rule that the method must end in
            // a return or throw.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased, so the
        // original throwable propagates as it is.
        throw (T) thrown;
    }
}
