package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.IAgent;
import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

// An Amazon interstitial loaded and shown with the bridge's wrapper as its listener: the app's listener hears both,
// and the connector's script gets both events with the wrapper and the ad.
@RunWith(RobolectricTestRunner.class)
public class AmazonBridgeTest {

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
        ScriptBridge bridge = new AmazonAdPropertiesAdapter().createAdapter(agent);

        List<String> heard = new ArrayList<>();
        AdListener appListener = new AdListener() {
            @Override public void onAdExpanded(Ad ad) { heard.add("shown"); }
            @Override public void onAdCollapsed(Ad ad) { heard.add("collapsed"); }
            @Override public void onAdLoaded(Ad ad, AdProperties properties) { heard.add("loaded"); }
            @Override public void onAdFailedToLoad(Ad ad, AdError error) { heard.add("failed"); }
            @Override public void onAdDismissed(Ad ad) { heard.add("dismissed"); }
        };
        List<List<Object>> script = new ArrayList<>();
        Callback2 callback = (name, args) -> script.add(args);
        Object wrapper = wrapperFor(bridge, appListener, callback);
        assertNotNull(wrapper);
        InterstitialAd ad = new InterstitialAd();
        ad.setListener((AdListener) wrapper);
        ad.loadAd();
        ad.showAd();

        assertEquals(List.of("loaded", "shown"), heard);
        assertEquals(2, script.size());
        for (List<Object> args : script) {
            assertSame(wrapper, args.get(0));
            assertSame(ad, args.get(1));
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
