package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.dralatec.traceback.IAgent;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

// An app's interstitial, loaded and shown through the SDK, reaches the app's listener, and the bridge's wrapper
// reports each event to the connector's script.
@RunWith(RobolectricTestRunner.class)
public class FiveBridgeTest {

    @Test
    public void anInterstitialsEventsReachTheAppAndTheScript() throws Exception {
        IAgent agent = Sdk.startedAgent();
        ScriptBridge bridge = new FiveCorpAdapter().createAdapter(agent);

        List<String> seen = new ArrayList<>();
        FiveAdListener appListener = new FiveAdListener() {
            public void onFiveAdLoad(FiveAdInterface ad) { seen.add("loaded"); }
            public void onFiveAdError(FiveAdInterface ad, ErrorCode errorCode) { seen.add("failed"); }
            public void onFiveAdClick(FiveAdInterface ad) { seen.add("clicked"); }
            public void onFiveAdClose(FiveAdInterface ad) { seen.add("closed"); }
            public void onFiveAdStart(FiveAdInterface ad) { seen.add("shown"); }
            public void onFiveAdPause(FiveAdInterface ad) { }
            public void onFiveAdResume(FiveAdInterface ad) { }
            public void onFiveAdViewThrough(FiveAdInterface ad) { }
            public void onFiveAdReplay(FiveAdInterface ad) { }
            public void onFiveAdImpressionImage(FiveAdInterface ad) { }
            public void onFiveAdStall(FiveAdInterface ad) { }
            public void onFiveAdRecover(FiveAdInterface ad) { }
        };
        List<List<Object>> reported = new ArrayList<>();
        ScriptCallback script = (name, args) -> reported.add(args);
        FiveAdListener wrapper = (FiveAdListener) Sdk.wrapperFor(bridge, appListener, script);
        assertNotNull(wrapper);

        FiveAdInterstitial ad = new FiveAdInterstitial();
        ad.setListener(wrapper);
        ad.loadAdAsync();
        ad.show();

        assertEquals(List.of("loaded", "shown"), seen);
        assertEquals(2, reported.size());
        for (List<Object> args : reported) {
            assertSame(wrapper, args.get(0));
            assertSame(ad, args.get(1));
        }
    }
}
