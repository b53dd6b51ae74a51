package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

// An app's interstitial, loaded and shown through the SDK, reaches the app's listener, and the bridge's wrapper
// reports each event to the connector's script.
@RunWith(RobolectricTestRunner.class)
public class PresageBridgeTest {

    @Test
    public void anInterstitialsEventsReachTheAppAndTheScript() throws Exception {
        ScriptBridge bridge = new PresageProvider().createAdapter(Sdk.startedAgent());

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
        ScriptCallback script = (name, args) -> reported.add(args);
        PresageInterstitialCallback wrapper = (PresageInterstitialCallback) Sdk.wrapperFor(bridge, appListener, script);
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
