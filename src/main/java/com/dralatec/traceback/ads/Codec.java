package com.dralatec.traceback.ads;

// The script's names and string values: the parser hands them over as they stand in the script, so nothing is left
// to decode.
public final class Codec {
    private Codec() {
    }

    public static String decode(String value) {
        return value;
    }

    public static String decodeStr(String value) {
        return value;
    }
}
