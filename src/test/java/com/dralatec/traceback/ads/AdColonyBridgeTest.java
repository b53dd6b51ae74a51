package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.IAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

// An app's interstitial, requested and shown through the SDK, reaches the app's listener, and the bridge's wrapper
// reports each event to the connector's script.
@RunWith(RobolectricTestRunner.class)
public class AdColonyBridgeTest {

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
        ScriptBridge bridge = new AdColonyAdapter().createAdapter((IAgent) field.get(sdk.getAdsManager()));

        List<AdColonyInterstitial> loaded = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        AdColonyInterstitialListener appListener = new AdColonyInterstitialListener() {
            public void onRequestFilled(AdColonyInterstitial ad) { loaded.add(ad); seen.add("loaded"); }
            public void onOpened(AdColonyInterstitial ad) { seen.add("shown"); }
        };
        List<List<Object>> reported = new ArrayList<>();
        Callback2 script = (name, args) -> reported.add(args);
        AdColonyInterstitialListener wrapper = null;
        for (ScriptBridge.Handler2 handler : bridge.createHandlers().values()) {
            try {
                Object made = handler.handle(List.of(appListener), script);
                if (made instanceof AdEventSink && ((AdEventSink) made).getValue() == appListener) {
                    wrapper = (AdColonyInterstitialListener) made;
                }
            } catch (RuntimeException e) {
                // a handler for another kind of argument
            }
        }
        assertNotNull(wrapper);

        assertTrue(AdColony.requestInterstitial("zone-1", wrapper));
        assertEquals(1, loaded.size());
        AdColonyInterstitial ad = loaded.get(0);
        assertSame(wrapper, ad.getListener());
        assertTrue(ad.show());

        assertEquals(List.of("loaded", "shown"), seen);
        assertEquals(2, reported.size());
        for (List<Object> args : reported) {
            assertEquals(List.of(wrapper, ad), args);
        }
    }
}
