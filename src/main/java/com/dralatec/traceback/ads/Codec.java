// Decoder helper: the called signatures only; it decodes nothing (the string data was stripped).
package com.dralatec.traceback.ads;

/** Name codec used by NameNode and CatchingHandler; here it returns its input unchanged. */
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
