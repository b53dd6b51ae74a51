package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebView;

import com.hyprmx.android.sdk.activity.HyprMXWebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

// The bridge wraps no app-facing ad listener, only the SDK's own: an ad page loading in the SDK's web view client
// reaches the wrapped listener, and the bridge's wrapper reports each event to the connector's script.
@RunWith(RobolectricTestRunner.class)
public class HyprMXBridgeTest {

    @Test
    public void anAdPagesEventsReachTheListenerAndTheScript() throws Exception {
        ScriptBridge bridge = new Counters.PlacementProvider().createAdapter(Sdk.startedAgent());

        List<String> seen = new ArrayList<>();
        HyprMXWebViewClient.HyprMXWebViewClientListener appListener = new HyprMXWebViewClient.HyprMXWebViewClientListener() {
            public void onWebViewClientPageFinished(WebView view, String url) { seen.add("loaded"); }
            public boolean shouldOverrideUrlLoading(WebView view, String url) { return false; }
            public void onWebViewClientReceivedError(WebView view, int code, String description, String url) { seen.add("failed"); }
            public void onPageStarted(WebView view, String url, Bitmap favicon) { seen.add("started"); }
        };
        List<List<Object>> reported = new ArrayList<>();
        ScriptCallback script = (name, args) -> reported.add(args);
        HyprMXWebViewClient.HyprMXWebViewClientListener wrapper =
                (HyprMXWebViewClient.HyprMXWebViewClientListener) Sdk.wrapperFor(bridge, appListener, script);
        assertNotNull(wrapper);

        // The web view reports its page load to its client, as the platform's WebView does.
        WebView view = new WebView(Robolectric.buildActivity(Activity.class).setup().get());
        HyprMXWebViewClient client = new HyprMXWebViewClient(wrapper);
        client.onPageStarted(view, "about:blank", null);
        client.onPageFinished(view, "about:blank");

        assertEquals(List.of("started", "loaded"), seen);
        assertEquals(2, reported.size());
        for (List<Object> args : reported) {
            assertSame(wrapper, args.get(0));
            assertSame(view, args.get(1));
        }
    }
}
