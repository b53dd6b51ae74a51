package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.IAgent;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

// An app's interstitial, loaded and shown through the SDK, reaches the app's listener, and the bridge's wrapper
// reports each event to the connector's script.
@RunWith(RobolectricTestRunner.class)
public class PresageBridgeTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void anInterstitialsEventsReachTheAppAndTheScript() throws Exception {
        Sdk.reset();
        List<Boolean> started = new ArrayList<>();
        DralatecTracebackCore sdk = DralatecTracebackCore.getInstance();
        sdk.initialize(app, "app-key", new DralatecConfig.Builder().setInitListener(started::add).build());
        assertTrue(Sdk.await(() -> started.contains(true)));
        Field field = AdManager.class.getDeclaredField("agent");
        field.setAccessible(true);
        ScriptBridge bridge = new PresageProvider().createAdapter((IAgent) field.get(sdk.getAdsManager()));

        List<String> seen = new ArrayList<>();
        PresageInterstitialCallback appListener = new PresageInterstitialCallback() {
            public void onAdAvailable() { seen.add("available"); }
            public void onAdNotAvailable() { seen.add("unavailable"); }
            public void onAdLoaded() { seen.add("loaded"); }
            public void onAdNotLoaded() { seen.add("failed"); }
            public void onAdDisplayed() { seen.add("shown"); }
            public void onAdClosed() { seen.add("closed"); }
            public void onAdError(int code) { seen.add("failed"); }
        };
        List<List<Object>> reported = new ArrayList<>();
        Callback2 script = (name, args) -> reported.add(args);
        PresageInterstitialCallback wrapper = null;
        for (ScriptBridge.Handler2 handler : bridge.createHandlers().values()) {
            try {
                Object made = handler.handle(List.of(appListener), script);
                if (made instanceof AdEventSink && ((AdEventSink) made).getValue() == appListener) {
                    wrapper = (PresageInterstitialCallback) made;
                }
            } catch (RuntimeException e) {
                // a handler for another kind of argument
            }
        }
        assertNotNull(wrapper);

        PresageInterstitial ad = new PresageInterstitial();
        ad.setInterstitialCallback(wrapper);
        ad.load();
        ad.show();

        assertEquals(List.of("loaded", "shown"), seen);
        assertEquals(2, reported.size());
        for (List<Object> args : reported) {
            assertEquals(List.of(wrapper), args);
        }
    }
}
