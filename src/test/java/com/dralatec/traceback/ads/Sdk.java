package com.dralatec.traceback.ads;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.IAgent;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

// Test helpers: a fresh SDK for each test, and waiting for the SDK's background work.
final class Sdk {

    // Forgets the singletons, as a new app process would.
    static void reset() throws Exception {
        for (Class<?> type : new Class<?>[]{DralatecTracebackCore.class, AppStateManager.class, AppInitializer.class,
                TouchOverlayManager.class, ActivityTracker.class, com.kochava.base.Tracker.class}) {
            Field field = type.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    // A fresh SDK, started for the app and done starting: its agent.
    static IAgent startedAgent() throws Exception {
        reset();
        List<Boolean> started = new ArrayList<>();
        DralatecTracebackCore sdk = DralatecTracebackCore.getInstance();
        sdk.initialize(RuntimeEnvironment.getApplication(), "app-key",
                new DralatecConfig.Builder().setInitListener(started::add).build());
        if (!await(() -> started.contains(true))) {
            throw new AssertionError("the SDK did not start");
        }
        return agentOf(sdk.getAdsManager());
    }

    // Returns once the connector thread has done what was posted to it so far.
    static void awaitConnectorThread(AdManager ads) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        agentOf(ads).getConnectorHandler().post(done::countDown);
        if (!done.await(10, TimeUnit.SECONDS)) {
            throw new AssertionError("the connector thread is busy");
        }
    }

    static IAgent agentOf(AdManager ads) throws Exception {
        Field field = AdManager.class.getDeclaredField("agent");
        field.setAccessible(true);
        return (IAgent) field.get(ads);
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

    // The wrapper that the bridge's handlers make of the app's listener: the first sink that hands back that
    // listener; null if none does.
    static Object wrapperFor(ScriptBridge bridge, Object appListener, ScriptCallback callback) {
        for (ScriptBridge.BridgeHandler handler : bridge.createHandlers().values()) {
            try {
                Object made = handler.handle(List.of(appListener), callback);
                if (made instanceof AdEventSink && ((AdEventSink<?>) made).getValue() == appListener) {
                    return made;
                }
            } catch (RuntimeException e) {
                // a handler that wants other arguments
            }
        }
        return null;
    }
}
