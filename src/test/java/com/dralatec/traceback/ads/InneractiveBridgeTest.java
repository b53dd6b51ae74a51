package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.dralatec.traceback.IAgent;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

// An app's full-screen ad, requested and shown through the SDK, reaches the app's listeners, and the bridge's wrapper
// of the events listener reports its events to the connector's script (the bridge wraps no request listener).
@RunWith(RobolectricTestRunner.class)
public class InneractiveBridgeTest {

    @Test
    public void anInterstitialsEventsReachTheAppAndTheScript() throws Exception {
        IAgent agent = Sdk.startedAgent();
        ScriptBridge bridge = new ProviderHolder.InneractiveProvider().createAdapter(agent);

        List<String> seen = new ArrayList<>();
        InneractiveAdSpot.RequestListener appRequest = spot -> seen.add("loaded");
        InneractiveFullscreenAdEventsListener appListener = new InneractiveFullscreenAdEventsListener() {
            public void onAdImpression(InneractiveAdSpot spot) { seen.add("shown"); }
            public void onAdClicked(InneractiveAdSpot spot) { seen.add("clicked"); }
            public void onAdWillCloseInternalBrowser(InneractiveAdSpot spot) { }
            public void onAdDismissed(InneractiveAdSpot spot) { seen.add("dismissed"); }
            public void onAdWillOpenExternalApp(InneractiveAdSpot spot) { }
            public void onAdEnteredErrorState(InneractiveAdSpot spot, InneractiveUnitController.AdDisplayError error) {
                seen.add("failed");
            }
        };
        List<List<Object>> reported = new ArrayList<>();
        ScriptCallback script = (name, args) -> reported.add(args);
        InneractiveFullscreenAdEventsListener wrapper = (InneractiveFullscreenAdEventsListener) Sdk.wrapperFor(bridge, appListener, script);
        assertNotNull(wrapper);

        InneractiveAdSpot spot = new InneractiveAdSpot();
        InneractiveFullscreenUnitController controller = new InneractiveFullscreenUnitController();
        controller.setEventsListener(wrapper);
        spot.addUnitController(controller);
        spot.setRequestListener(appRequest);
        spot.requestAd(new InneractiveAdRequest());
        controller.show(Robolectric.buildActivity(Activity.class).setup().get());

        assertEquals(List.of("loaded", "shown"), seen);
        assertEquals(1, reported.size());
        assertEquals(List.of(wrapper, spot), reported.get(0));
    }
}
