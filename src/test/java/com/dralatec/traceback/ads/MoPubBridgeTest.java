package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.dralatec.traceback.IAgent;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

// A MoPub interstitial loaded and shown with the bridge's wrapper as its listener: the app's listener hears both,
// and the connector's script gets both events with the wrapper and the interstitial.
@RunWith(RobolectricTestRunner.class)
public class MoPubBridgeTest {

    @Test
    public void theWrapperReportsLoadAndShowToTheScriptAndTheApp() throws Exception {
        IAgent agent = Sdk.startedAgent();
        ScriptBridge bridge = new MoPubAdapter().createAdapter(agent);

        List<String> heard = new ArrayList<>();
        MoPubInterstitial.InterstitialAdListener appListener = new MoPubInterstitial.InterstitialAdListener() {
            @Override public void onInterstitialLoaded(MoPubInterstitial ad) { heard.add("loaded"); }
            @Override public void onInterstitialFailed(MoPubInterstitial ad, MoPubErrorCode code) { heard.add("failed"); }
            @Override public void onInterstitialShown(MoPubInterstitial ad) { heard.add("shown"); }
            @Override public void onInterstitialClicked(MoPubInterstitial ad) { heard.add("clicked"); }
            @Override public void onInterstitialDismissed(MoPubInterstitial ad) { heard.add("dismissed"); }
        };
        List<List<Object>> script = new ArrayList<>();
        ScriptCallback callback = (name, args) -> script.add(args);
        Object wrapper = Sdk.wrapperFor(bridge, appListener, callback);
        assertNotNull(wrapper);
        MoPubInterstitial ad = new MoPubInterstitial();
        ad.setInterstitialAdListener((MoPubInterstitial.InterstitialAdListener) wrapper);
        ad.load();
        ad.show();

        assertEquals(List.of("loaded", "shown"), heard);
        assertEquals(2, script.size());
        for (List<Object> args : script) {
            assertSame(wrapper, args.get(0));
            assertSame(ad, args.get(1));
        }
    }
}
