package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

// An app's ad, loaded and played through the SDK, reaches the app's callbacks, and the bridge's wrapper of the play
// callback reports its events to the connector's script (the bridge wraps no load callback).
@RunWith(RobolectricTestRunner.class)
public class VungleBridgeTest {

    @Test
    public void aPlayedAdsEventsReachTheAppAndTheScript() throws Exception {
        ScriptBridge bridge = new VungleAdapters.WarrenNetwork().createAdapter(Sdk.startedAgent());

        List<String> seen = new ArrayList<>();
        LoadAdCallback appLoad = new LoadAdCallback() {
            public void onAdLoad(String placementId) { seen.add("loaded"); }
            public void onError(String placementId, VungleException exception) { seen.add("failed"); }
        };
        PlayAdCallback appListener = new PlayAdCallback() {
            public void onAdEnd(String id) { seen.add("ended"); }
            public void onAdStart(String id) { seen.add("shown"); }
            public void onAdEnd(String id, boolean completed, boolean clicked) { seen.add("ended"); }
            public void onError(String id, Throwable error) { seen.add("failed"); }
            public void onError(String id, VungleException error) { seen.add("failed"); }
            public void onAdClick(String id) { seen.add("clicked"); }
            public void onAdRewarded(String id) { }
            public void onAdLeftApplication(String id) { }
            public void onAdViewed(String id) { }
        };
        List<List<Object>> reported = new ArrayList<>();
        ScriptCallback script = (name, args) -> reported.add(args);
        PlayAdCallback wrapper = (PlayAdCallback) Sdk.wrapperFor(bridge, appListener, script);
        assertNotNull(wrapper);

        Vungle.loadAd("placement", appLoad);
        Vungle.playAd("placement", new AdConfig(), wrapper);

        assertEquals(List.of("loaded", "shown"), seen);
        assertEquals(1, reported.size());
        assertSame(wrapper, reported.get(0).get(0));
        assertEquals("placement", reported.get(0).get(1));
    }
}
