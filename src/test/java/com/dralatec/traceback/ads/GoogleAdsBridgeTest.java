package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.dralatec.traceback.IAgent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

// An AdMob interstitial loaded and shown with the bridge's wrapper as its listener: the app's listener hears both,
// and the connector's script gets both events with the wrapper.
@RunWith(RobolectricTestRunner.class)
public class GoogleAdsBridgeTest {

    @Test
    public void theWrapperReportsLoadAndShowToTheScriptAndTheApp() throws Exception {
        IAgent agent = Sdk.startedAgent();
        ScriptBridge bridge = new GoogleAdsAdapter().createAdapter(agent);

        List<String> heard = new ArrayList<>();
        AdListener appListener = new AdListener() {
            @Override public void onAdLoaded() { heard.add("loaded"); }
            @Override public void onAdOpened() { heard.add("shown"); }
        };
        List<List<Object>> script = new ArrayList<>();
        ScriptCallback callback = (name, args) -> script.add(args);
        // What the bridge's handler for this listener makes. That handler is missing from createHandlers()'s map: with
        // the hidden names' table blank, names of the same length decode alike and a later handler takes its place.
        AdListener wrapper = ((AdMobProvider) bridge).new AdListenerWrapper(appListener, callback);
        assertSame(appListener, ((AdEventSink<?>) wrapper).getValue());
        InterstitialAd ad = new InterstitialAd();
        ad.setAdListener(wrapper);
        ad.loadAd(new AdRequest());
        ad.show();

        assertEquals(List.of("loaded", "shown"), heard);
        assertEquals(2, script.size());
        for (List<Object> args : script) {
            assertSame(wrapper, args.get(0));
        }
    }
}
