package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public final class AppLovinAdapter extends ScriptBridge {

    static int cursor = 1;
    static int cursorMirror;

    private static long seed;
    private static char[] charTable;

    // Loads the character table and the seed.
    static {
        try {
            char[] table = new char[1749];
            ByteBuffer.allocate(2 * 1749).asCharBuffer().get(table, 0, 1749);
            charTable = table;
            seed = 4169891045450735715L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
