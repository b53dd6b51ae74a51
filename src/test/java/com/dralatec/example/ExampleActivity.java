package com.dralatec.example;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.ads.DralatecTracebackCore;

import org.json.JSONObject;

import java.util.Arrays;

// An app's start: it initializes the SDK with a config and, once told of the result, makes a few calls.
public class ExampleActivity extends Activity {

    static final StringBuilder log = new StringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DralatecConfig config = new DralatecConfig.Builder()
                .setUserId("player-1")
                .setInitListener(success -> {
                    log.append("init: ").append(success ? "success" : "failure").append('\n');
                    if (success) {
                        DralatecTracebackCore sdk = DralatecTracebackCore.getInstance();
                        sdk.addTags(Arrays.asList("early-adopter"));
                        sdk.onInAppPurchaseCompleted("coins-100", 0.99, "EUR");
                        sdk.onAdDisplayed("house-ad-1", Advertising.AdType.INTERSTITIAL, new JSONObject());
                        log.append("calls made\n");
                    }
                })
                .build();
        DralatecTracebackCore.getInstance().initialize(this, "example-app-key", config);
    }
}
