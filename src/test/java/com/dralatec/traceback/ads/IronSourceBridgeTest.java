package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.dralatec.traceback.IAgent;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

// An ironSource interstitial loaded and shown with the bridge's wrapper as the SDK's listener: the app's listener
// hears both, and the connector's script gets both events with the wrapper.
@RunWith(RobolectricTestRunner.class)
public class IronSourceBridgeTest {

    @Test
    public void theWrapperReportsLoadAndShowToTheScriptAndTheApp() throws Exception {
        IAgent agent = Sdk.startedAgent();
        ScriptBridge bridge = new IronSourceAdapter().createAdapter(agent);

        List<String> heard = new ArrayList<>();
        InterstitialListener appListener = new InterstitialListener() {
            @Override public void onInterstitialAdReady() { heard.add("loaded"); }
            @Override public void onInterstitialAdLoadFailed(IronSourceError error) { heard.add("failed"); }
            @Override public void onInterstitialAdOpened() { heard.add("shown"); }
            @Override public void onInterstitialAdClosed() { heard.add("closed"); }
            @Override public void onInterstitialAdShowSucceeded() { heard.add("show succeeded"); }
            @Override public void onInterstitialAdShowFailed(IronSourceError error) { heard.add("show failed"); }
            @Override public void onInterstitialAdClicked() { heard.add("clicked"); }
        };
        List<List<Object>> script = new ArrayList<>();
        ScriptCallback callback = (name, args) -> script.add(args);
        Object wrapper = Sdk.wrapperFor(bridge, appListener, callback);
        assertNotNull(wrapper);
        IronSource.setInterstitialListener((InterstitialListener) wrapper);
        IronSource.loadInterstitial();
        IronSource.showInterstitial();

        assertEquals(List.of("loaded", "shown"), heard);
        assertEquals(2, script.size());
        for (List<Object> args : script) {
            assertSame(wrapper, args.get(0));
        }
    }
}
