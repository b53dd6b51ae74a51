package com.dralatec.traceback.ads;

// Key patterns for UploadClient.queryMap, whose queries are LIKE patterns over the keys.
final class KeyFilters {

    // Every key that starts with the prefix.
    static String of(String prefix) {
        return prefix + "%";
    }
}
