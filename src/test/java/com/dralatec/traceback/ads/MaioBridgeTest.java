package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import jp.maio.sdk.android.FailNotificationReason;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsListenerInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

// The SDK, started with the app's listener and showing an ad, calls the app's listener, and the bridge's wrapper
// reports each event to the connector's script.
@RunWith(RobolectricTestRunner.class)
public class MaioBridgeTest {

    @Test
    public void aShownAdsEventsReachTheAppAndTheScript() throws Exception {
        ScriptBridge bridge = new MaioProvider().createAdapter(Sdk.startedAgent());

        List<String> seen = new ArrayList<>();
        MaioAdsListenerInterface appListener = new MaioAdsListenerInterface() {
            public void onInitialized() { seen.add("loaded"); }
            public void onChangedCanShow(String zoneId, boolean newValue) { }
            public void onOpenAd(String zoneId) { seen.add("opened"); }
            public void onClosedAd(String zoneId) { seen.add("closed"); }
            public void onStartedAd(String zoneId) { seen.add("shown"); }
            public void onFinishedAd(int playtime, boolean skipped, int duration, String zoneId) { }
            public void onClickedAd(String zoneId) { seen.add("clicked"); }
            public void onFailed(FailNotificationReason reason, String zoneId) { seen.add("failed"); }
        };
        List<List<Object>> reported = new ArrayList<>();
        ScriptCallback script = (name, args) -> reported.add(args);
        MaioAdsListenerInterface wrapper = (MaioAdsListenerInterface) Sdk.wrapperFor(bridge, appListener, script);
        assertNotNull(wrapper);

        MaioAds.init(Robolectric.buildActivity(Activity.class).setup().get(), "media", wrapper);
        MaioAds.show("zone");

        assertEquals(List.of("loaded", "opened", "shown"), seen);
        assertEquals(3, reported.size());
        for (List<Object> args : reported) {
            assertSame(wrapper, args.get(0));
        }
        assertEquals(List.of(wrapper, "zone"), reported.get(2));
    }
}
