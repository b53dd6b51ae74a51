package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dralatec.keeva.Keeva;
import com.dralatec.traceback.DralatecConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

// The queue's rules and the upload's wait for a connection.
@RunWith(RobolectricTestRunner.class)
public class QueueTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Keeva queue = new Keeva(app, "traceback", "");
    private final List<String> events = new ArrayList<>();
    private DralatecTracebackCore sdk;

    @Before
    public void freshSdk() throws Exception {
        Sdk.reset();
        System.setProperty("traceback.server", "http://127.0.0.1:9");
        sdk = DralatecTracebackCore.getInstance();
    }

    @After
    public void noServer() {
        System.clearProperty("traceback.server");
    }

    private void start() throws Exception {
        List<Boolean> result = new ArrayList<>();
        sdk.initialize(app, "app-key", new DralatecConfig.Builder().setInitListener(result::add).build());
        assertTrue(Sdk.await(() -> result.contains(true)));
        sdk.eventTracker.addListener((name, event) -> {
            synchronized (events) {
                events.add(event.toString());
            }
            return null;
        });
    }

    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    // The requests of the events' monitor that wait for a connection.
    private List<StoreCallback> waiting() throws Exception {
        ConnectivityMonitor monitor = (ConnectivityMonitor) field(sdk.eventTracker, "monitor");
        synchronized (monitor.getStore()) {
            return new ArrayList<>((Set<StoreCallback>) field(monitor.getStore(), "listeners"));
        }
    }

    private StoreCallback waitingWith(String text) throws Exception {
        for (StoreCallback callback : waiting()) {
            if (field(field(callback, "provider"), "data").toString().contains(text)) {
                return callback;
            }
        }
        return null;
    }

    @Test
    public void callsBeforeInitializeQueueNothing() throws Exception {
        sdk.addTags(Arrays.asList("early"));
        sdk.removeTags(Arrays.asList("early"));
        sdk.onInAppPurchaseCompleted("coins-100", 0.99, "EUR");
        sdk.addExtraUserId("early-id");
        assertNull(sdk.eventTracker);
        assertEquals(0, queue.countForNonEncryptedQuery("events/%"));
    }

    @Test
    public void tagListsThatAreNullEmptyOrOnlyOverLongSendNothingAndOverLongValuesAreDropped() throws Exception {
        start();
        String fifty = "a".repeat(50);
        String fiftyOne = "b".repeat(51);
        sdk.addTags(null);
        sdk.addTags(Collections.emptyList());
        sdk.removeTags(Collections.emptyList());
        sdk.addTags(Arrays.asList(fiftyOne));
        sdk.addTags(Arrays.asList(fifty, fiftyOne, "short"));
        synchronized (events) {
            assertEquals(1, events.size());
            assertTrue(events.get(0).contains(fifty) && events.get(0).contains("short"));
            assertFalse(events.get(0).contains(fiftyOne));
        }
    }

    @Test
    public void anEventSentAtOnceWaitsForAConnectionAndIsRequestedAgainWhenItComes() throws Exception {
        start();
        new EventTracker(sdk.eventTracker).send("Loader", "timeout", "line 7", "stack");
        assertTrue(Sdk.await(() -> {
            try {
                return waitingWith("line 7") != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
        StoreCallback first = waitingWith("line 7");
        Object provider = field(first, "provider");
        assertEquals("http://127.0.0.1:9/events", field(provider, "channel"));

        first.onComplete();
        assertTrue(Sdk.await(() -> {
            try {
                StoreCallback again = waitingWith("line 7");
                return again != null && again != first && field(again, "provider") == provider;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
    }

    // Lets the queue's thread and then the main looper finish what was handed to them.
    private static void drain() throws Exception {
        for (int round = 0; round < 2; round++) {
            boolean[] done = {false};
            UploadClient.getHandler().post(() -> done[0] = true);
            assertTrue(Sdk.await(() -> done[0]));
        }
    }

    @Test
    public void aQueuedEventStaysQueuedUntilAServerTakesItsBatch() throws Exception {
        start();
        int before = queue.countForNonEncryptedQuery("events/%");
        sdk.addTags(Arrays.asList("vip"));
        assertTrue(Sdk.await(() -> queue.countForNonEncryptedQuery("events/%") == before + 1));
        drain();
        assertEquals(before + 1, queue.countForNonEncryptedQuery("events/%"));
    }
}
