package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

// An app's interstitial, requested and shown through the SDK, reaches the app's listener, and the bridge's wrapper
// reports each event to the connector's script.
@RunWith(RobolectricTestRunner.class)
public class AdColonyBridgeTest {

    @Test
    public void anInterstitialsEventsReachTheAppAndTheScript() throws Exception {
        ScriptBridge bridge = new AdColonyAdapter().createAdapter(Sdk.startedAgent());

        List<AdColonyInterstitial> loaded = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        AdColonyInterstitialListener appListener = new AdColonyInterstitialListener() {
            public void onRequestFilled(AdColonyInterstitial ad) { loaded.add(ad); seen.add("loaded"); }
            public void onOpened(AdColonyInterstitial ad) { seen.add("shown"); }
        };
        List<List<Object>> reported = new ArrayList<>();
        ScriptCallback script = (name, args) -> reported.add(args);
        AdColonyInterstitialListener wrapper =
                (AdColonyInterstitialListener) Sdk.wrapperFor(bridge, appListener, script);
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
