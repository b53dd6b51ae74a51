package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.IAgent;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

// An ironSource interstitial loaded and shown with the bridge's wrapper as the SDK's listener: the app's listener
// hears both, and the connector's script gets both events with the wrapper.
@RunWith(RobolectricTestRunner.class)
public class IronSourceBridgeTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theWrapperReportsLoadAndShowToTheScriptAndTheApp() throws Exception {
        Sdk.reset();
        List<Boolean> started = new ArrayList<>();
        DralatecTracebackCore.getInstance().initialize(app, "app-key",
                new DralatecConfig.Builder().setInitListener(started::add).build());
        assertTrue(Sdk.await(() -> started.contains(true)));
        Field field = AdManager.class.getDeclaredField("agent");
        field.setAccessible(true);
        IAgent agent = (IAgent) field.get(DralatecTracebackCore.getInstance().getAdsManager());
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
        Callback2 callback = (name, args) -> script.add(args);
        Object wrapper = wrapperFor(bridge, appListener, callback);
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

    // The handler that wraps the app's listener for the script: the one whose sink hands back that listener.
    private static Object wrapperFor(ScriptBridge bridge, Object appListener, Callback2 callback) {
        for (ScriptBridge.Handler2 handler : bridge.createHandlers().values()) {
            try {
                Object made = handler.handle(List.of(appListener), callback);
                if (made instanceof AdEventSink && ((AdEventSink<?>) made).getValue() == appListener) {
                    return made;
                }
            } catch (RuntimeException e) {
                // a handler that wants other arguments
            }
        }
        return null;
    }
}
