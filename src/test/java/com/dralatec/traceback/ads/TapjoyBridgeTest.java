package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJVideoListener;
import com.tapjoy.Tapjoy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

// An app's placement, requested and shown through the SDK, reaches the app's listener, and the bridge's wrapper
// reports each event to the connector's script.
@RunWith(RobolectricTestRunner.class)
public class TapjoyBridgeTest {

    @Test
    public void aPlacementsEventsReachTheAppAndTheScript() throws Exception {
        ScriptBridge bridge = new TapjoyNetwork().createAdapter(Sdk.startedAgent());

        List<String> seen = new ArrayList<>();
        TJPlacementListener appListener = new TJPlacementListener() {
            public void onRequestSuccess(TJPlacement placement) { seen.add("requested"); }
            public void onRequestFailure(TJPlacement placement, TJError error) { seen.add("failed"); }
            public void onContentReady(TJPlacement placement) { seen.add("loaded"); }
            public void onContentShow(TJPlacement placement) { seen.add("shown"); }
            public void onContentDismiss(TJPlacement placement) { seen.add("dismissed"); }
            public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId) { }
            public void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity) { }
            public void onClick(TJPlacement placement) { seen.add("clicked"); }
        };
        List<List<Object>> reported = new ArrayList<>();
        ScriptCallback script = (name, args) -> reported.add(args);
        TJPlacementListener wrapper = (TJPlacementListener) Sdk.wrapperFor(bridge, appListener, script);
        assertNotNull(wrapper);

        TJPlacement placement = Tapjoy.getPlacement("placement", wrapper);
        placement.requestContent();
        placement.showContent();

        assertEquals(List.of("requested", "loaded", "shown"), seen);
        assertEquals(3, reported.size());
        for (List<Object> args : reported) {
            assertSame(wrapper, args.get(0));
            assertSame(placement, args.get(1));
        }
    }

    @Test
    public void aVideosEventsReachTheAppAndTheScript() throws Exception {
        ScriptBridge bridge = new TapjoyNetwork().createAdapter(Sdk.startedAgent());
        List<String> seen = new ArrayList<>();
        TJVideoListener appListener = new TJVideoListener() {
            public void onVideoStart() { seen.add("started"); }
            public void onVideoError(int statusCode) { seen.add("error " + statusCode); }
            public void onVideoComplete() { seen.add("completed"); }
        };
        List<String> reported = new ArrayList<>();
        TJVideoListener wrapper = (TJVideoListener) Sdk.wrapperFor(bridge, appListener, (name, args) -> reported.add(name));
        assertNotNull(wrapper);

        wrapper.onVideoStart();
        wrapper.onVideoComplete();
        assertEquals(List.of("started", "completed"), seen);
        assertEquals(2, reported.size());
    }
}
