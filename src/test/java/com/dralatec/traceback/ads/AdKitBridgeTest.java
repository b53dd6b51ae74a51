package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dralatec.traceback.IAgent;
import com.snap.adkit.external.SnapAdEventListener;
import com.snap.adkit.external.SnapAdKit;
import com.snap.adkit.external.SnapAdLoadSucceeded;
import com.snap.adkit.external.SnapAdVisible;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

// An app's interstitial, loaded and shown through the SDK, reaches the app's listener, and the bridge's wrapper
// reports each event to the connector's script.
@RunWith(RobolectricTestRunner.class)
public class AdKitBridgeTest {

    @Test
    public void anInterstitialsEventsReachTheAppAndTheScript() throws Exception {
        IAgent agent = Sdk.startedAgent();
        ScriptBridge bridge = new AdKitAdapter().createAdapter(agent);

        List<String> seen = new ArrayList<>();
        SnapAdEventListener appListener = (event, adTag) -> {
            if (event instanceof SnapAdLoadSucceeded) {
                seen.add("loaded");
            } else if (event instanceof SnapAdVisible) {
                seen.add("shown");
            }
        };
        List<List<Object>> reported = new ArrayList<>();
        ScriptCallback script = (name, args) -> reported.add(args);
        SnapAdEventListener wrapper = (SnapAdEventListener) Sdk.wrapperFor(bridge, appListener, script);
        assertNotNull(wrapper);

        SnapAdKit kit = new SnapAdKit();
        kit.setupListener(wrapper);
        kit.loadInterstitial();
        kit.playAd();

        assertEquals(List.of("loaded", "shown"), seen);
        assertEquals(2, reported.size());
        assertSame(wrapper, reported.get(0).get(0));
        assertTrue(reported.get(0).get(1) instanceof SnapAdLoadSucceeded);
        assertSame(wrapper, reported.get(1).get(0));
        assertTrue(reported.get(1).get(1) instanceof SnapAdVisible);
    }
}
