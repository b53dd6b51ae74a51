package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

// An app's reward video, loaded and shown through the SDK, reaches the app's listener, and the bridge's wrapper
// reports each event to the connector's script.
@RunWith(RobolectricTestRunner.class)
public class MintegralBridgeTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aRewardVideosEventsReachTheAppAndTheScript() throws Exception {
        ScriptBridge bridge = new MintegralAdapter().createAdapter(Sdk.startedAgent());
        assertTrue(bridge instanceof AbstractVideoAdapter.EventDispatcher);

        List<String> seen = new ArrayList<>();
        RewardVideoListener appListener = new RewardVideoListener() {
            public void onVideoLoadSuccess(String unitId) { seen.add("loaded " + unitId); }
            public void onVideoLoadSuccess(String placementId, String unitId) { seen.add("loaded"); }
            public void onLoadSuccess(String unitId) { seen.add("ready"); }
            public void onLoadSuccess(String placementId, String unitId) { seen.add("ready"); }
            public void onVideoLoadFail(String message) { seen.add("failed"); }
            public void onAdShow() { seen.add("shown"); }
            public void onAdClose(boolean completeView, String rewardName, float rewardAmount) { seen.add("closed"); }
            public void onShowFail(String message) { seen.add("show failed"); }
            public void onVideoAdClicked(String unitId) { seen.add("clicked"); }
            public void onVideoAdClicked(String placementId, String unitId) { seen.add("clicked"); }
            public void onVideoComplete(String unitId) { seen.add("completed"); }
            public void onVideoComplete(String placementId, String unitId) { seen.add("completed"); }
            public void onEndcardShow(String unitId) { seen.add("end card"); }
            public void onEndcardShow(String placementId, String unitId) { seen.add("end card"); }
        };
        List<List<Object>> reported = new ArrayList<>();
        ScriptCallback script = (name, args) -> reported.add(args);
        RewardVideoListener wrapper = (RewardVideoListener) Sdk.wrapperFor(bridge, appListener, script);
        assertNotNull(wrapper);

        MTGRewardVideoHandler ad = new MTGRewardVideoHandler(app, "unit-1");
        ad.setRewardVideoListener(wrapper);
        ad.load();
        ad.show("reward-1");

        assertEquals(List.of("loaded unit-1", "shown"), seen);
        assertEquals(2, reported.size());
        assertEquals(List.of(wrapper, "unit-1"), reported.get(0));
        assertEquals(List.of(wrapper), reported.get(1));
    }

    @Test
    public void anInterstitialVideosCompletionAndEndCardReachTheAppAndTheScript() throws Exception {
        ScriptBridge bridge = new MintegralAdapter().createAdapter(Sdk.startedAgent());
        List<String> seen = new ArrayList<>();
        InterVideoOutListener appListener = (InterVideoOutListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{InterVideoOutListener.class}, (proxy, method, args) -> seen.add(method.getName()));
        List<List<Object>> reported = new ArrayList<>();
        InterVideoOutListener wrapper = (InterVideoOutListener) Sdk.wrapperFor(bridge, appListener,
                (name, args) -> reported.add(args));
        assertNotNull(wrapper);

        wrapper.onVideoComplete("unit-2");
        wrapper.onEndcardShow("unit-2");
        assertEquals(List.of("onVideoComplete", "onEndcardShow"), seen);
        assertEquals(List.of(List.of(wrapper, "unit-2"), List.of(wrapper, "unit-2")), reported);
    }
}
