package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.dralatec.keeva.Keeva;
import com.dralatec.traceback.DralatecConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Boolean> results = new ArrayList<>();

    @Before
    public void freshSdk() throws Exception {
        Sdk.reset();
    }

    private DralatecConfig.Builder config() {
        return new DralatecConfig.Builder().setInitListener(results::add);
    }

    @Test
    public void initializeFromAnActivitySucceedsAndQueuesTheSessionStart() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DralatecTracebackCore.getInstance().initialize(activity, "app-key", config().build());

        assertTrue(Sdk.await(() -> !results.isEmpty()));
        assertEquals(List.of(true), results);
        Keeva store = new Keeva(app, "traceback", "");
        assertTrue(Sdk.await(() -> store.countForNonEncryptedQuery("events/%") > 0));
    }

    @Test
    public void rejectsEmptyKeyEmptyUserIdAndInitializeTwiceOrAfterAShutdownThatStopsEvents() throws Exception {
        DralatecTracebackCore sdk = DralatecTracebackCore.getInstance();
        sdk.initialize(app, "", config().build());
        sdk.initialize(app, "app-key", config().setUserId("").build());
        assertTrue(Sdk.await(() -> results.size() == 2));
        assertEquals(List.of(false, false), results);

        sdk.initialize(app, "app-key", config().build());
        assertTrue(Sdk.await(() -> results.size() == 3));
        sdk.initialize(app, "app-key", config().build());
        assertTrue(Sdk.await(() -> results.size() == 4));
        List<String> events = new ArrayList<>();
        sdk.eventTracker.addListener((name, event) -> {
            events.add(name);
            return null;
        });
        sdk.shutdown();
        sdk.initialize(app, "app-key", config().build());
        assertTrue(Sdk.await(() -> results.size() == 5));
        assertEquals(List.of(false, false, true, false, false), results);
        int afterShutdown = events.size();
        sdk.eventTracker.trackEvent("late", new org.json.JSONObject());
        sdk.addTags(List.of("late"));
        assertEquals(afterShutdown, events.size());
    }
}
