package com.dralatec.traceback.ads;

// Which part of an event the panel shows: all of it, or only the configured keys.
public enum ItemKind {
    ALL,
    FILTERED
}
