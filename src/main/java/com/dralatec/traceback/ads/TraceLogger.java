package com.dralatec.traceback.ads;

import android.util.Log;

import com.dralatec.traceback.DralatecLogLevel;

// The SDK's log: each call writes to the Android log at its priority, unless the SDK's log level leaves it out.
public final class TraceLogger {

    private static DralatecLogLevel level = DralatecLogLevel.INFO;

    public static void setLevel(DralatecLogLevel logLevel) {
        level = logLevel;
    }

    private static void log(DralatecLogLevel at, String tag, String message, Throwable throwable) {
        if (at.compareTo(level) < 0) {
            return;
        }
        int priority = Log.VERBOSE + at.ordinal();
        Log.println(priority, tag, throwable == null ? message : message + '\n' + Log.getStackTraceString(throwable));
    }

    public static void verbose(String tag, String message) {
        log(DralatecLogLevel.VERBOSE, tag, message, null);
    }

    public static void debugPlain(String tag, String message) {
        log(DralatecLogLevel.DEBUG, tag, message, null);
    }

    public static void d(String tag, String message, Throwable throwable) {
        log(DralatecLogLevel.DEBUG, tag, message, throwable);
    }

    public static void debugInternal(String tag, String action, String key, String value, boolean withValue) {
        log(DralatecLogLevel.DEBUG, tag, action + ' ' + key + (withValue ? ' ' + value : ""), null);
    }

    public static void info(String tag, String message) {
        log(DralatecLogLevel.INFO, tag, message, null);
    }

    public static void i(String tag, String message) {
        info(tag, message);
    }

    public static void infoDefault(String tag, String message) {
        info(tag, message);
    }

    public static void logMessage(String tag, String message) {
        info(tag, message);
    }

    public static void warn(String tag, String message) {
        log(DralatecLogLevel.WARN, tag, message, null);
    }

    public static void warnNoCheck(String tag, String message) {
        warn(tag, message);
    }

    public static void warnUnchecked(String tag, String message) {
        warn(tag, message);
    }

    public static void errorPlain(String tag, String message) {
        log(DralatecLogLevel.ERROR, tag, message, null);
    }

    public static void errorNoCheck(String tag, String message) {
        errorPlain(tag, message);
    }

    public static void errorChecked(String tag, String message) {
        errorPlain(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        log(DralatecLogLevel.ERROR, tag, message, throwable);
    }

    public static void errorUnchecked(String tag, String message, Throwable throwable) {
        error(tag, message, throwable);
    }

    public static void errorWithTag(String tag, String message, String detail) {
        errorPlain(tag, message + ' ' + detail);
    }

    // An error when the flag is set, else a debug line.
    public static void errorIf(String tag, String message, boolean asError) {
        errorConditional(tag, message, null, asError);
    }

    public static void errorConditional(String tag, String message, Throwable throwable, boolean asError) {
        log(asError ? DralatecLogLevel.ERROR : DralatecLogLevel.DEBUG, tag, message, throwable);
    }
}
