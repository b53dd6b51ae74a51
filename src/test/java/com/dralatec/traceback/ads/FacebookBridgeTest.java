package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.IAgent;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

// An Audience Network interstitial loaded and shown with the bridge's wrapper as its listener: the app's listener
// hears both, and the connector's script gets both events with the wrapper and the ad.
@RunWith(RobolectricTestRunner.class)
public class FacebookBridgeTest {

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
        ScriptBridge bridge = new FacebookAdapter().createAdapter(agent);

        List<String> heard = new ArrayList<>();
        InterstitialAdListener appListener = new InterstitialAdListener() {
            @Override public void onInterstitialDisplayed(Ad ad) { heard.add("shown"); }
            @Override public void onInterstitialDismissed(Ad ad) { heard.add("dismissed"); }
            @Override public void onError(Ad ad, AdError error) { heard.add("error"); }
            @Override public void onAdLoaded(Ad ad) { heard.add("loaded"); }
            @Override public void onAdClicked(Ad ad) { heard.add("clicked"); }
            @Override public void onLoggingImpression(Ad ad) { heard.add("impression"); }
        };
        List<List<Object>> script = new ArrayList<>();
        Callback2 callback = (name, args) -> script.add(args);
        Object wrapper = wrapperFor(bridge, appListener, callback);
        assertNotNull(wrapper);
        InterstitialAd ad = new InterstitialAd();
        ad.setAdListener((InterstitialAdListener) wrapper);
        ad.loadAd();
        ad.show();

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
