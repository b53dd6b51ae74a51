package com.dralatec.traceback.ads;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

// Test helpers: a fresh SDK for each test, and waiting for the SDK's background work.
final class Sdk {

    // Forgets the singletons, as a new app process would.
    static void reset() throws Exception {
        for (Class<?> type : new Class<?>[]{DralatecTracebackCore.class, AppStateManager.class, AppInitializer.class,
                TouchOverlayManager.class, ActivityTracker.class}) {
            Field field = type.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    // Runs the main looper until the condition holds; false after ten seconds.
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }
}
