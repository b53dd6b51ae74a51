package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

// A MAX interstitial and an AppLovin ad view, loaded and shown through the SDK, reach the app's listeners, and the
// bridge's wrappers report each event to the connector's script.
@RunWith(RobolectricTestRunner.class)
public class AppLovinBridgeTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void adsEventsReachTheAppAndTheScript() throws Exception {
        ScriptBridge bridge = new AdRuleFilter.AppLovinLegacyNetwork().createAdapter(Sdk.startedAgent());

        List<Object> seen = new ArrayList<>();
        MaxAdListener maxListener = new MaxAdListener() {
            public void onAdLoaded(MaxAd ad) { seen.add("loaded"); seen.add(ad); }
            public void onAdLoadFailed(String adUnitId, int errorCode) { seen.add("failed"); }
            public void onAdDisplayed(MaxAd ad) { seen.add("shown"); seen.add(ad); }
            public void onAdHidden(MaxAd ad) { seen.add("hidden"); }
            public void onAdClicked(MaxAd ad) { seen.add("clicked"); }
            public void onAdDisplayFailed(MaxAd ad, int errorCode) { seen.add("show failed"); }
        };
        AppLovinAdDisplayListener viewListener = new AppLovinAdDisplayListener() {
            public void adDisplayed(AppLovinAd ad) { seen.add("view shown"); seen.add(ad); }
            public void adHidden(AppLovinAd ad) { seen.add("view hidden"); }
        };
        List<List<Object>> reported = new ArrayList<>();
        ScriptCallback script = (name, args) -> reported.add(args);
        MaxAdListener maxWrapper = (MaxAdListener) wrap(bridge, maxListener, script);
        AppLovinAdDisplayListener viewWrapper = (AppLovinAdDisplayListener) wrap(bridge, viewListener, script);

        MaxInterstitialAd interstitial = new MaxInterstitialAd("unit-1", app);
        interstitial.setListener(maxWrapper);
        interstitial.loadAd();
        interstitial.showAd();
        AppLovinAdView view = new AppLovinAdView(app);
        view.setAdDisplayListener(viewWrapper);
        view.loadNextAd();

        assertEquals(6, seen.size());
        assertEquals(List.of("loaded", seen.get(1), "shown", seen.get(1), "view shown", seen.get(5)), seen);
        assertEquals(3, reported.size());
        assertEquals(List.of(maxWrapper, seen.get(1)), reported.get(0));
        assertEquals(List.of(maxWrapper, seen.get(1)), reported.get(1));
        assertEquals(List.of(viewWrapper, seen.get(5)), reported.get(2));
    }

    // The wrapper that one of the bridge's handlers makes of the app's listener.
    private static Object wrap(ScriptBridge bridge, Object appListener, ScriptCallback script) {
        Object wrapper = Sdk.wrapperFor(bridge, appListener, script);
        if (wrapper == null) {
            throw new AssertionError("no handler wraps " + appListener);
        }
        return wrapper;
    }
}
