package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.dralatec.traceback.IAgent;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

// An Audience Network interstitial loaded and shown with the bridge's wrapper as its listener: the app's listener
// hears both, and the connector's script gets both events with the wrapper and the ad.
@RunWith(RobolectricTestRunner.class)
public class FacebookBridgeTest {

    @Test
    public void theWrapperReportsLoadAndShowToTheScriptAndTheApp() throws Exception {
        IAgent agent = Sdk.startedAgent();
        ScriptBridge bridge = new FacebookAdapter().createAdapter(agent);

        List<String> heard = new ArrayList<>();
        InterstitialAdListener appListener = new InterstitialAdListener() {
            @Override public void onInterstitialDisplayed(Ad ad) { heard.add("shown"); }
            @Override public void onInterstitialDismissed(Ad ad) { heard.add("dismissed"); }
            @Override public void onError(Ad ad, AdError error) { heard.add("error"); }
            @Override public void onAdLoaded(Ad ad) { heard.add("loaded"); }
            @Override public void onAdClicked(Ad ad) { heard.add("clicked"); }
            @Override public void onLoggingImpression(Ad ad) { heard.add("impression"); }
        };
        List<List<Object>> script = new ArrayList<>();
        ScriptCallback callback = (name, args) -> script.add(args);
        Object wrapper = Sdk.wrapperFor(bridge, appListener, callback);
        assertNotNull(wrapper);
        InterstitialAd ad = new InterstitialAd();
        ad.setAdListener((InterstitialAdListener) wrapper);
        ad.loadAd();
        ad.show();

        assertEquals(List.of("loaded", "shown"), heard);
        assertEquals(2, script.size());
        for (List<Object> args : script) {
            assertSame(wrapper, args.get(0));
            assertSame(ad, args.get(1));
        }
    }
}
