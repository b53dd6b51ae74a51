package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

// An id made once for this install and kept in the app's private preferences.
final class DebugFlags {

    private final String value;

    private DebugFlags(String value) {
        this.value = value;
    }

    static synchronized DebugFlags get(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("traceback_debug", Context.MODE_PRIVATE);
        String value = preferences.getString("id", null);
        if (value == null) {
            value = UUID.randomUUID().toString();
            preferences.edit().putString("id", value).apply();
        }
        return new DebugFlags(value);
    }

    String getValue() {
        return value;
    }
}
