package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.dralatec.keeva.Keeva;
import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecConfig;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

// A connector built from a cached config runs its scripts; its status reaches the app's listener, and the events that
// its scripts send reach AdTracker and the queue with the app's custom data.
@RunWith(RobolectricTestRunner.class)
public class ConnectorScriptTest {

    // A rule that runs at the start: its command calls another command and sends the rule's data as an impression.
    private static final String CONFIG = "{tag: 'net', label: 'it-1', kind: '7.1', adFields: ['adUrl'], entries: {main: {"
            + "rules: [{name: 'onStart', data: {type: 2, adUrl: 'https://ads.example/creative'}}],"
            + "commands: {slot: \"return 'slot-' + args[0] * 2;\","
            + " onStart: \"args[0].put('slot', slot(3)); sendEvent('impression', args[0]);\"}}}}";

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> statuses = new ArrayList<>();
    private final List<String> adEvents = new ArrayList<>();
    private final List<String> customDataCalls = new ArrayList<>();
    private final List<String> queued = new CopyOnWriteArrayList<>();
    private final Record.KeyPair pair = new MintegralAdapter().getConfigPair();
    private final List<String> displayed = new CopyOnWriteArrayList<>();
    private DralatecTracebackCore sdk;
    private AdManager ads;

    @Before
    public void startedWithACachedConfig() throws Exception {
        Sdk.reset();
        List<Boolean> started = new ArrayList<>();
        sdk = DralatecTracebackCore.getInstance();
        sdk.setAdListener(new AdListener() {
            @Override public void adDisplayed(String adUrl, Advertising.AdType type) { displayed.add(adUrl); }
            @Override public void adClosed(String adUrl, Advertising.AdType type) { }
        });
        sdk.setConnectorStatusListener((connector, key, value) -> {
            synchronized (statuses) {
                statuses.add(connector + "/" + key + "/" + value);
            }
        });
        sdk.setAdsCustomData((connector, type, fields) -> {
            customDataCalls.add(connector + "/" + type + "/" + fields.optString("adUrl"));
            return new JSONObject(Map.of("campaign", "spring"));
        });
        sdk.initialize(app, "app-key", new DralatecConfig.Builder().setInitListener(started::add).build());
        assertTrue(Sdk.await(() -> started.contains(true)));
        ads = sdk.getAdsManager();
        assertTrue(Sdk.await(() -> ads.getAdsJson().optJSONObject("ads").length() > 0));
        ads.getAdTracker().addListener((name, event) -> {
            synchronized (adEvents) {
                adEvents.add(event.toString());
            }
            return null;
        });
        sdk.eventTracker.setListener(event -> queued.add(event.toString()));
        sdk.deferredSender.uploader.putKey(new Record.SecondaryKey(pair.getName(), pair.getVersion()).normalize(), CONFIG);
        ads.start(app);
        assertTrue(Sdk.await(() -> ads.getConnectorJson().optJSONObject("connectors").length() > 0));
    }

    private boolean heard(String status) {
        synchronized (statuses) {
            return statuses.contains(pair.getName() + "/" + status);
        }
    }

    private boolean adEventWith(String... values) {
        synchronized (adEvents) {
            return adEvents.stream().anyMatch(e -> {
                for (String value : values) {
                    if (!e.contains(value)) {
                        return false;
                    }
                }
                return true;
            });
        }
    }

    @Test
    public void theCachedConfigBuildsTheConnectorAndItsRuleScriptRuns() throws Exception {
        assertEquals("7.1", ads.getConnectorJson().getJSONObject("connectors").getString(pair.getName()));
        assertTrue(Sdk.await(() -> adEventWith("slot-6", "connectorName", "net")));
        assertTrue(displayed.contains("https://ads.example/creative"));
    }

    @Test
    public void theStatusListenerHearsTheConnectorsPhasesAndOutcome() throws Exception {
        assertTrue(Sdk.await(() -> heard("outcome/SUCCESS")));
        assertTrue(heard("phase/CONFIG_REQUESTED"));
        assertTrue(heard("phase/CONFIG_LOADED"));
        assertTrue(heard("phase/CONNECTOR_STARTED"));
        // A listener set after the start hears the restart for a new user.
        List<String> later = new CopyOnWriteArrayList<>();
        sdk.setConnectorStatusListener((connector, key, value) -> later.add(key + "/" + value));
        sdk.changeUserId("user-42");
        assertTrue(Sdk.await(() -> later.contains("outcome/SUCCESS")));
    }

    @Test
    public void aScriptsImpressionCarriesTheAppsCustomDataToTheQueue() throws Exception {
        assertTrue(Sdk.await(() -> adEventWith("slot-6", "spring")));
        assertEquals("net/" + Advertising.AdType.INTERSTITIAL + "/https://ads.example/creative", customDataCalls.get(0));
        // The queue's records keep the event under hidden keys that collide, so its content is checked as queued.
        assertTrue(Sdk.await(() -> queued.stream().anyMatch(e -> e.contains("slot-6") && e.contains("spring"))));
        Keeva queue = new Keeva(app, "traceback", "");
        assertTrue(Sdk.await(() -> queue.countForNonEncryptedQuery("events/%") > 0));
    }

    // Only the registry's available SDKs are listed, and only their descriptors' configs are asked for.
    @Test
    public void anSdkWithoutAnAvailableDescriptorGetsNoConnector() throws Exception {
        Set<String> available = new HashSet<>();
        Set<String> configs = new HashSet<>();
        for (String key : CheckRegistry.listKeys()) {
            if (CheckRegistry.isAvailable(key)) {
                available.add(key);
                for (NetworkDescriptor descriptor : CheckRegistry.getAvailable(key)) {
                    if (descriptor.getConfigPair() != null) {
                        configs.add(descriptor.getConfigPair().getName());
                    }
                }
            }
        }
        assertTrue(available.size() < CheckRegistry.listKeys().size());
        assertTrue(Sdk.await(() -> ads.getAdsJson().optJSONObject("ads").length() == available.size()));
        JSONObject listed = ads.getAdsJson().getJSONObject("ads");
        available.forEach(key -> assertTrue(listed.has(key)));
        Set<String> asked = new HashSet<>();
        synchronized (statuses) {
            statuses.forEach(s -> asked.add(s.substring(0, s.indexOf('/'))));
        }
        assertEquals(configs, asked);
        assertEquals(1, ads.getConnectorJson().getJSONObject("connectors").length());
        // Two more available descriptors' configs share the cached one's hidden id: each built a connector under it,
        // and those replaced were shut down, so one module's runtime is left once the start is done.
        Sdk.awaitConnectorThread(ads);
        assertEquals(1, ActivityTracker.getInstance().copyObservers().stream().filter(o -> o instanceof Environment).count());
    }

    // A click on an ad for an app that is installed is marked so; for one that is not, the click is kept for the
    // post-click install check and the event says so.
    @Test
    public void aClickedAdvertiserIsCheckedForInstallation() throws Exception {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.installed";
        shadowOf(app.getPackageManager()).installPackage(installed);
        AdTracker tracker = ads.getAdTracker();
        for (String advertiser : new String[]{"com.example.installed", "com.example.later"}) {
            tracker.trackAdImpression(new JSONObject().put(EventKeys.KEY_TYPE, 2).put(EventKeys.KEY_AD_ID, advertiser)
                    .put(EventKeys.KEY_ADVERTISER_ID, advertiser)
                    .put(EventKeys.KEY_ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue()));
        }
        assertTrue(Sdk.await(() -> adEventWith("com.example.later", EventKeys.KEY_UPLOAD_OPT)));
        assertTrue(adEventWith("com.example.installed"));
        assertFalse(adEventWith("com.example.installed", EventKeys.KEY_UPLOAD_OPT));
        TraceCache cache = new TraceCache(app);
        assertTrue(cache.storage.getString(TraceCache.prefixKey("com.example.later")).contains("com.example.later"));
        assertNull(cache.storage.getString(TraceCache.prefixKey("com.example.installed")));
    }
}
