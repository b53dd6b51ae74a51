package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.dralatec.keeva.Keeva;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecConfig;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    private DralatecTracebackCore sdk;

    @Before
    public void startedSdk() throws Exception {
        Sdk.reset();
        List<Boolean> result = new ArrayList<>();
        sdk = DralatecTracebackCore.getInstance();
        sdk.initialize(app, "app-key", new DralatecConfig.Builder().setInitListener(result::add).build());
        assertTrue(Sdk.await(() -> result.contains(true)));
        sdk.eventTracker.addListener((name, event) -> {
            synchronized (events) {
                events.add(name + " " + event);
            }
            return null;
        });
    }

    private boolean seen(String value) {
        synchronized (events) {
            return events.stream().anyMatch(e -> e.contains(value));
        }
    }

    @Test
    public void appCallsBecomeQueuedEvents() throws Exception {
        Keeva queue = new Keeva(app, "traceback", "");
        int before = queue.countForNonEncryptedQuery("events/%");
        sdk.addTags(Arrays.asList("vip"));
        sdk.onInAppPurchaseCompleted("coins-100", 0.99, "EUR");
        sdk.addExtraUserId("second-id");

        assertTrue(Sdk.await(() -> events.size() == 3 && seen("vip") && seen("second-id")));
        assertTrue(Sdk.await(() -> queue.countForNonEncryptedQuery("events/%") >= before + 3));
    }

    @Test
    public void anExtraUserIdIsReportedOnce() throws Exception {
        sdk.addExtraUserId("second-id");
        assertTrue(Sdk.await(() -> seen("second-id")));
        sdk.addExtraUserId("second-id");
        sdk.addTags(Arrays.asList("marker"));
        assertTrue(Sdk.await(() -> seen("marker")));
        synchronized (events) {
            assertEquals(1, events.stream().filter(e -> e.contains("second-id")).count());
        }
    }

    // The app's own ad calls and its cross-promotion calls become events, each with the extras it gave.
    @Test
    public void theAppsAdCallsBecomeQueuedEvents() throws Exception {
        sdk.onAdDisplayed("ad-1", Advertising.AdType.INTERSTITIAL, new JSONObject().put("mark", "shown-1"));
        sdk.onVideoCompleted("ad-1", Advertising.AdType.INTERSTITIAL, new JSONObject().put("mark", "completed-1"));
        sdk.onAdClosed("ad-1", Advertising.AdType.INTERSTITIAL, new JSONObject().put("mark", "closed-1"));
        sdk.onCrossPromotionAdDisplayed("promo", Advertising.AdType.BANNER, "house-ads");
        sdk.onCrossPromotionAdClosed("promo", Advertising.AdType.BANNER, "house-ads");

        assertTrue(Sdk.await(() -> events.size() == 5));
        assertTrue(seen("shown-1") && seen("completed-1") && seen("closed-1") && seen("house-ads"));
    }

    @Test
    public void eachUserSwitchQueuesTheAppInfoOnce() throws Exception {
        Robolectric.buildActivity(Activity.class).setup();
        sdk.changeUserId("user-41");
        sdk.changeUserId("user-42");
        // Once the connectors have restarted for both, the app info of each switch is queued.
        Sdk.awaitConnectorThread(sdk.getAdsManager());
        sdk.addTags(Arrays.asList("marker"));
        assertTrue(Sdk.await(() -> seen("marker")));
        synchronized (events) {
            assertEquals(2, events.stream().filter(e -> e.startsWith("appInfo")).count());
        }
    }

    @Test
    public void internalErrorsAreSentOncePerPlaceAndTypeUnlessForced() {
        List<String> sent = new ArrayList<>();
        EventTracker errors = new EventTracker(sdk.eventTracker);
        errors.addListener((name, event) -> {
            sent.add(event.toString());
            return null;
        });
        errors.send("Loader", "timeout", "line 1", "stack");
        errors.send("Loader", "timeout", "line 1", "stack");
        errors.send("Loader", "timeout", "line 2", "stack");
        errors.sendOnce("Loader", "timeout", "line 1", "stack", null, true);
        assertEquals(3, sent.size());
        assertTrue(sent.get(1).contains("line 2"));
    }
}
