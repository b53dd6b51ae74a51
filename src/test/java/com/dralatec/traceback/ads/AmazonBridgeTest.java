package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.dralatec.traceback.IAgent;
import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

// An Amazon interstitial loaded and shown with the bridge's wrapper as its listener: the app's listener hears both,
// and the connector's script gets both events with the wrapper and the ad.
@RunWith(RobolectricTestRunner.class)
public class AmazonBridgeTest {

    @Test
    public void theWrapperReportsLoadAndShowToTheScriptAndTheApp() throws Exception {
        IAgent agent = Sdk.startedAgent();
        ScriptBridge bridge = new AmazonAdPropertiesAdapter().createAdapter(agent);

        List<String> heard = new ArrayList<>();
        AdListener appListener = new AdListener() {
            @Override public void onAdExpanded(Ad ad) { heard.add("shown"); }
            @Override public void onAdCollapsed(Ad ad) { heard.add("collapsed"); }
            @Override public void onAdLoaded(Ad ad, AdProperties properties) { heard.add("loaded"); }
            @Override public void onAdFailedToLoad(Ad ad, AdError error) { heard.add("failed"); }
            @Override public void onAdDismissed(Ad ad) { heard.add("dismissed"); }
        };
        List<List<Object>> script = new ArrayList<>();
        ScriptCallback callback = (name, args) -> script.add(args);
        Object wrapper = Sdk.wrapperFor(bridge, appListener, callback);
        assertNotNull(wrapper);
        InterstitialAd ad = new InterstitialAd();
        ad.setListener((AdListener) wrapper);
        ad.loadAd();
        ad.showAd();

        assertEquals(List.of("loaded", "shown"), heard);
        assertEquals(2, script.size());
        for (List<Object> args : script) {
            assertSame(wrapper, args.get(0));
            assertSame(ad, args.get(1));
        }
    }
}
