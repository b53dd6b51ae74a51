package com.dralatec.keeva;

// Global settings of the Keeva store.
public class KeevaConfig {

    // When set, Keeva logs each read and write.
    public static boolean logDebug;
}
