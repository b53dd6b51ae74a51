package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dralatec.keeva.Keeva;
import com.dralatec.traceback.DralatecConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

// The SDK settings and the downloaded content: what was stored last time is ready at the start.
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> told = new ArrayList<>();
    private DralatecTracebackCore sdk;

    @Before
    public void startWithStoredSettings() throws Exception {
        Sdk.reset();
        new Keeva(app, "traceback", "").putForNonEncryptedKey("settings", "{\"sampleRate\": 25, \"pathSegment\": \"beta\","
                + " \"packagePattern\": \"com\\\\.example\\\\.\\\\w+\"}");
        sdk = DralatecTracebackCore.getInstance();
        sdk.initialize(app, "app-key", new DralatecConfig.Builder()
                .setInitListener(success -> told.add("init " + success))
                .setSdkConfigListener(() -> told.add("configured")).build());
        assertTrue(Sdk.await(() -> told.contains("init true") && told.contains("configured")));
    }

    @Test
    public void storedSettingsApplyAndTheAppIsToldTheSdkIsConfigured() throws Exception {
        assertEquals(25.0, AppStateManager.getInstance().getSampleRate(), 0);
        assertEquals("beta", AppStateManager.getInstance().getPathSegment());
        // The agent finds an app's package in a text with the stored pattern.
        assertEquals("com.example.game", Sdk.agentOf(sdk.getAdsManager())
                .extractPackageNameFromString("https://play.google.com/store/apps/details?id=com.example.game&hl=en"));
    }

    @Test
    public void cachedContentIsReturnedAtOnce() {
        Record record = new Record.SecondaryKey("network", "1.0");
        sdk.deferredSender.uploader.putKey(record.normalize(), "{\"cached\":true}");
        assertEquals("{\"cached\":true}", sdk.deferredSender.send(record, value -> { }));
    }
}
