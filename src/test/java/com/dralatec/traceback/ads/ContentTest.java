package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.AsyncTask;

import com.dralatec.keeva.Keeva;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.IAgent;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

// The SDK's own downloads: the server's settings, the content asked through the agent, and the storage migration.
// Requests name their method with hidden strings, so responses are handed over where the transport hands them.
@RunWith(RobolectricTestRunner.class)
public class ContentTest {

    private static final String SINGLE_KEY = DralatecTracebackCore.decodeString(985, 10, '\u0000');
    private static final String MATCHING_KEY = DralatecTracebackCore.decodeString(1044, 1, '\u20e9') + "old";

    private final Application app = RuntimeEnvironment.getApplication();
    private final Keeva preferences = new Keeva(app, "traceback", "");
    private final List<Boolean> started = new ArrayList<>();
    private DralatecTracebackCore sdk;

    @Before
    public void startWithOldStoredValues() throws Exception {
        Sdk.reset();
        preferences.putForNonEncryptedKey(SINGLE_KEY, "single");
        preferences.putForNonEncryptedKey(MATCHING_KEY, "matching");
        sdk = DralatecTracebackCore.getInstance();
        sdk.initialize(app, "app-key", new DralatecConfig.Builder().setInitListener(started::add).build());
        assertTrue(Sdk.await(() -> started.contains(true)));
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object target, String name) throws Exception {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(target);
            } catch (NoSuchFieldException e) {
                // declared higher up
            }
        }
        throw new NoSuchFieldException(name);
    }

    private static List<Object> waiting(ConnectivityMonitor monitor, Class<?> type) throws Exception {
        List<Object> found = new ArrayList<>();
        List<Object> listeners;
        synchronized (monitor.getStore()) { // the receiver's own lock, as it adds and removes listeners
            listeners = new ArrayList<>((Set<?>) field(monitor.getStore(), "listeners"));
        }
        for (Object listener : listeners) {
            if (type.isInstance(listener)) {
                found.add(listener);
            }
        }
        return found;
    }

    // The settings request waits for a connection; its listener gets the response as RequestTask would deliver it.
    private void deliverSettings(String body) throws Exception {
        ConnectivityMonitor monitor = field(AppStateManager.getInstance(), "connectivity");
        assertTrue(Sdk.await(() -> {
            try {
                return !waiting(monitor, StoreCallback.class).isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
        for (Object request : waiting(monitor, StoreCallback.class)) {
            ResponseListener listener = field(request, "listener");
            new DeliverRunnable(listener, new HttpResponse(body, 200, "OK", 0)).run();
        }
    }

    // The content fetches waiting for a connection for this record's key.
    private List<Object> fetchesOf(Record record) throws Exception {
        List<Object> found = new ArrayList<>();
        for (Object retry : waiting(sdk.deferredSender.connectivity, RetryListener.class)) {
            if (((Record) field(retry, "record")).normalize().equals(record.normalize())) {
                found.add(retry);
            }
        }
        return found;
    }

    private boolean fetchStarted(Record record) throws InterruptedException {
        return Sdk.await(() -> {
            try {
                return !fetchesOf(record).isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    private IAgent agent() throws Exception {
        return field(sdk.adsManager, "agent");
    }

    @Test
    public void fetchedSettingsAreAppliedAndStored() throws Exception {
        List<String> updates = new ArrayList<>();
        AppStateManager.getInstance().register(new AppStateListener() {
            @Override
            public void onUpdate() {
                updates.add("update");
            }
        });
        updates.clear();
        deliverSettings("{\"sampleRate\": 40, \"pathSegment\": \"gamma\", \"enabled\": true}");

        assertEquals(40.0, AppStateManager.getInstance().getSampleRate(), 0);
        assertEquals("gamma", AppStateManager.getInstance().getPathSegment());
        assertTrue(!updates.isEmpty());
        JSONObject stored = new JSONObject(preferences.getForNonEncryptedKey("settings"));
        assertEquals(40, stored.getInt("sampleRate"));
    }

    @Test
    public void unreadableSettingsKeepTheSettingsInForce() throws Exception {
        deliverSettings("not json");
        assertEquals(100.0, AppStateManager.getInstance().getSampleRate(), 0);
        assertNull(preferences.getForNonEncryptedKey("settings"));
    }

    @Test
    public void contentThroughTheAgentIsServedFromAFreshCacheWithoutAFetch() throws Exception {
        Record record = new Record.SecondaryKey("network", "1.0");
        // What a fetch writes; the timestamp's key suffix is hidden (""), so the timestamp lands on the content's key.
        sdk.deferredSender.uploader.putWithTimestamp(record.normalize(), "{\"cached\":true}");
        String cached = sdk.deferredSender.uploader.getString(record.normalize());

        assertEquals(cached, agent().getConfig("network", "1.0", value -> { }));
        // a later request for missing content is decided after this one: by then no fetch of the fresh one
        assertNull(agent().getConfig("network", "9.0", value -> { }));
        assertTrue(fetchStarted(new Record.SecondaryKey("network", "9.0")));
        assertTrue(fetchesOf(record).isEmpty());
    }

    @Test
    public void missingOrStaleContentIsFetchedAndKeptWhenTheFetchFails() throws Exception {
        Record missing = new Record.ThirdKey("network", "2.0");
        assertNull(agent().getUtilsJs("network", "2.0", value -> { }));
        assertTrue(fetchStarted(missing));

        deliverSettings("{\"contentTimeout\": 0}");
        Record stale = new Record.FourthKey("network", "3.0");
        sdk.deferredSender.uploader.putWithTimestamp(stale.normalize(), "{\"old\":true}");
        String cached = sdk.deferredSender.uploader.getString(stale.normalize());
        assertEquals(cached, agent().getWebViewJs("network", "3.0", value -> { }));
        assertTrue(fetchStarted(stale));

        // A connection comes: the fetch runs and fails (its request can't be made), the cached content stays.
        ConnectivityReceiver receiver = sdk.deferredSender.connectivity.getStore();
        Method connected = ConnectivityReceiver.class.getDeclaredMethod("setConnected", boolean.class);
        connected.setAccessible(true);
        connected.invoke(receiver, true);
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long done = pool.getCompletedTaskCount();
        ((CompletionCallback) fetchesOf(stale).get(0)).onComplete();
        assertTrue(Sdk.await(() -> pool.getCompletedTaskCount() > done && pool.getActiveCount() == 0));
        assertEquals(cached, sdk.deferredSender.uploader.getString(stale.normalize()));
        assertTrue(fetchesOf(stale).isEmpty());
    }

    @Test
    public void startMovesOldStoredValuesOutOfThePreferences() {
        assertNull(preferences.getForNonEncryptedKey(SINGLE_KEY));
        assertNull(preferences.getForNonEncryptedKey(MATCHING_KEY));
        assertEquals("single", new Keeva(app, DralatecTracebackCore.decodeString(995, 25, '\u67c1'),
                DralatecTracebackCore.decodeString(1020, 24, '\u0000')).getForNonEncryptedKey(SINGLE_KEY));
        assertEquals("matching", new Keeva(app, DralatecTracebackCore.decodeString(1045, 30, '\u0000'),
                DralatecTracebackCore.decodeString(1075, 29, '\u0000')).getForNonEncryptedKey(MATCHING_KEY));
    }
}
