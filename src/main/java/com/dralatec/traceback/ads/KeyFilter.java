/*
 * Accepts a field only when its declared type is exactly Map and its current value is a non-null
 * map containing one decoded key; YandexDeviceIdLoader uses it to find the stored parameter map
 * among AppMetrica's objects.
 */
package com.dralatec.traceback.ads;

import java.util.Map;

final class KeyFilter implements Filter {
    private static char[] encodedChars = new char[14];
    private static long decodeKey = 7350136608262915545L;

    @SuppressWarnings("all")
    @Override
    public boolean accept(FieldAccessor accessor) {
        // equals rather than isAssignableFrom, so fields declared as HashMap or another Map
        // subtype are rejected.
        if (accessor.getField().getType().equals(Map.class)) {
            Map map = (Map) accessor.get();
            if (map == null) return false;

            return map.containsKey(decode('\u283f', 0, 14).intern());
        }
        return false;
    }

    // Decodes a string from the packed character table.
    private static String decode(char mask, int offset, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is the table entry XOR the low 16 bits of i * decodeKey XOR mask.
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ mask);
        }
        return new String(chars);
    }
}
