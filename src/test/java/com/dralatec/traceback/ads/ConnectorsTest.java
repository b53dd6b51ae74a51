package com.dralatec.traceback.ads;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dralatec.traceback.DralatecConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

// The ad SDKs in the app are found at the start, and the networks whose connector config is at hand get their connectors.
@RunWith(RobolectricTestRunner.class)
public class ConnectorsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void findsTheAdSdksAndStartsConnectorsForCachedConfigs() throws Exception {
        Sdk.reset();
        List<Boolean> started = new ArrayList<>();
        DralatecTracebackCore sdk = DralatecTracebackCore.getInstance();
        sdk.initialize(app, "app-key", new DralatecConfig.Builder().setInitListener(started::add).build());
        assertTrue(Sdk.await(() -> started.contains(true)));
        AdManager ads = sdk.getAdsManager();
        assertTrue(Sdk.await(() -> ads.getAdsJson().optJSONObject("ads").length() > 0));

        for (String key : CheckRegistry.listKeys()) {
            if (!CheckRegistry.isAvailable(key)) {
                continue;
            }
            for (NetworkDescriptor descriptor : CheckRegistry.getAvailable(key)) {
                Record.KeyPair pair = descriptor.getConfigPair();
                if (pair != null) {
                    sdk.deferredSender.uploader.putKey(new Record.SecondaryKey(pair.getName(), pair.getVersion()).normalize(), "{}");
                }
            }
        }
        ads.start(app);
        assertTrue(Sdk.await(() -> ads.getConnectorJson().optJSONObject("connectors").length() > 0));
    }
}
