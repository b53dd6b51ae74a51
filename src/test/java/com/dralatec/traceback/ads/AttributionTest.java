package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.dralatec.traceback.DralatecConfig;
import com.kochava.base.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AttributionTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void anAttributionFromAnSdkBecomesOneEvent() throws Exception {
        Sdk.reset();
        Field field = AppsFlyerLib.class.getDeclaredField("conversionListener");
        field.setAccessible(true);
        field.set(AppsFlyerLib.getInstance(), null);
        List<String> kochavaHeard = new ArrayList<>();
        Tracker.configure(new Tracker.Configuration(app).setAttributionUpdateListener(kochavaHeard::add));
        Field kochavaListener = Tracker.class.getDeclaredField("attributionUpdateListener");
        kochavaListener.setAccessible(true);
        Field kochavaTracker = Tracker.class.getDeclaredField("instance");
        kochavaTracker.setAccessible(true);
        List<Boolean> started = new ArrayList<>();
        DralatecTracebackCore sdk = DralatecTracebackCore.getInstance();
        sdk.initialize(app, "app-key", new DralatecConfig.Builder().setInitListener(started::add).build());
        assertTrue(Sdk.await(() -> started.contains(true)));
        List<String> events = new ArrayList<>();
        sdk.eventTracker.addListener((name, event) -> {
            events.add(event.toString());
            return null;
        });
        assertTrue(Sdk.await(() -> {
            try {
                return field.get(AppsFlyerLib.getInstance()) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }));
        Map<String, Object> data = new HashMap<>();
        data.put("campaign", "spring-sale");
        ((AppsFlyerConversionListener) field.get(AppsFlyerLib.getInstance())).onConversionDataSuccess(data);

        assertTrue(Sdk.await(() -> events.stream().anyMatch(e -> e.contains("spring-sale"))));
        long settled = System.currentTimeMillis() + 1000;
        Sdk.await(() -> System.currentTimeMillis() > settled);
        assertEquals(1, events.stream().filter(e -> e.contains("spring-sale")).count());

        // Kochava's listener, configured by the app, is wrapped: an attribution handed to it is one event too.
        assertTrue(kochavaListener.get(kochavaTracker.get(null)) instanceof AttributionBridge.AttributionUpdateListenerProxy);
        Tracker.attributionReceived("{\"campaign\":\"autumn-sale\"}");
        assertEquals(1, kochavaHeard.size());
        assertTrue(Sdk.await(() -> events.stream().anyMatch(e -> e.contains("autumn-sale"))));
        Sdk.await(() -> System.currentTimeMillis() > settled + 1000);
        assertEquals(1, events.stream().filter(e -> e.contains("autumn-sale")).count());
    }

    @Test
    public void everyEventCarriesTheDeviceInfo() throws Exception {
        Sdk.reset();
        List<Boolean> started = new ArrayList<>();
        DralatecTracebackCore sdk = DralatecTracebackCore.getInstance();
        sdk.initialize(app, "app-key", new DralatecConfig.Builder().setInitListener(started::add).build());
        assertTrue(Sdk.await(() -> started.contains(true)));
        List<org.json.JSONObject> events = new ArrayList<>();
        sdk.eventTracker.setListener(events::add);
        sdk.setUserConsent(false);
        sdk.overrideCountryCode("DE");
        sdk.addTags(List.of("vip"));
        sdk.onInAppPurchaseCompleted("coins", 1.0, "EUR");
        assertTrue(Sdk.await(() -> events.size() == 2));
        for (org.json.JSONObject event : events) {
            assertEquals("app-key", event.getString("appKey"));
            assertNotNull(event.optString("deviceId", null));
            assertNotNull(event.optString("osVersion", null));
            assertFalse(event.getBoolean("consent"));
            assertEquals("DE", event.getString("country"));
        }
    }

    @Test
    public void theAdvertisingIdFallsBackAndComesBackOnTheMainThread() throws Exception {
        List<String> ids = new ArrayList<>();
        List<Boolean> onMain = new ArrayList<>();
        DralatecTracebackCore.getInstance().getGAIDWithFallbackAsync(app, id -> {
            ids.add(id);
            onMain.add(Looper.myLooper() == Looper.getMainLooper());
        });
        assertTrue(Sdk.await(() -> !ids.isEmpty()));
        assertNotNull(ids.get(0));
        assertEquals(List.of(true), onMain);
    }
}
