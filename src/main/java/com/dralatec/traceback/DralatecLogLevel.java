package com.dralatec.traceback;

// How much the SDK logs: messages below the level are left out.
public enum DralatecLogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR
}
