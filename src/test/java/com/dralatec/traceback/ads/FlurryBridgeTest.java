package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.dralatec.traceback.IAgent;
import com.flurry.android.ads.FlurryAdErrorType;
import com.flurry.android.ads.FlurryAdInterstitial;
import com.flurry.android.ads.FlurryAdInterstitialListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

// An app's interstitial, loaded and shown through the SDK, reaches the app's listener, and the bridge's wrapper
// reports each event to the connector's script.
@RunWith(RobolectricTestRunner.class)
public class FlurryBridgeTest {

    @Test
    public void anInterstitialsEventsReachTheAppAndTheScript() throws Exception {
        IAgent agent = Sdk.startedAgent();
        ScriptBridge bridge = new FlurryNetwork().createAdapter(agent);

        List<String> seen = new ArrayList<>();
        FlurryAdInterstitialListener appListener = new FlurryAdInterstitialListener() {
            public void onFetched(FlurryAdInterstitial ad) { seen.add("loaded"); }
            public void onRendered(FlurryAdInterstitial ad) { seen.add("rendered"); }
            public void onDisplay(FlurryAdInterstitial ad) { seen.add("shown"); }
            public void onClose(FlurryAdInterstitial ad) { seen.add("closed"); }
            public void onAppExit(FlurryAdInterstitial ad) { }
            public void onClicked(FlurryAdInterstitial ad) { seen.add("clicked"); }
            public void onVideoCompleted(FlurryAdInterstitial ad) { }
            public void onError(FlurryAdInterstitial ad, FlurryAdErrorType type, int errorCode) { seen.add("failed"); }
        };
        List<List<Object>> reported = new ArrayList<>();
        ScriptCallback script = (name, args) -> reported.add(args);
        FlurryAdInterstitialListener wrapper =
                (FlurryAdInterstitialListener) Sdk.wrapperFor(bridge, appListener, script);
        assertNotNull(wrapper);

        FlurryAdInterstitial ad = new FlurryAdInterstitial();
        ad.setListener(wrapper);
        ad.fetchAd();
        ad.displayAd();

        assertEquals(List.of("loaded", "shown"), seen);
        assertEquals(2, reported.size());
        for (List<Object> args : reported) {
            assertSame(wrapper, args.get(0));
            assertSame(ad, args.get(1));
        }
    }
}
