package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.dralatec.traceback.IAgent;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

// An app's interstitial, loaded and shown through the SDK, reaches the app's listener, and the bridge's wrapper
// reports each event to the connector's script.
@RunWith(RobolectricTestRunner.class)
public class InMobiBridgeTest {

    @Test
    public void anInterstitialsEventsReachTheAppAndTheScript() throws Exception {
        IAgent agent = Sdk.startedAgent();
        ScriptBridge bridge = new InMobiNetwork().createAdapter(agent);

        List<String> seen = new ArrayList<>();
        InterstitialAdEventListener appListener = new InterstitialAdEventListener() {
            @Override
            public void onAdLoadSucceeded(Object ad, AdMetaInfo info) {
                seen.add("loaded");
            }

            @Override
            public void onAdDisplayed(InMobiInterstitial ad, AdMetaInfo info) {
                seen.add("shown");
            }
        };
        List<List<Object>> reported = new ArrayList<>();
        ScriptCallback script = (name, args) -> reported.add(args);
        InterstitialAdEventListener wrapper = (InterstitialAdEventListener) Sdk.wrapperFor(bridge, appListener, script);
        assertNotNull(wrapper);

        InMobiInterstitial ad = new InMobiInterstitial();
        ad.setListener(wrapper);
        ad.load();
        ad.show();

        assertEquals(List.of("loaded", "shown"), seen);
        assertEquals(2, reported.size());
        for (List<Object> args : reported) {
            assertSame(wrapper, args.get(0));
            assertSame(ad, args.get(1));
        }
    }
}
