package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dralatec.traceback.DralatecConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

// A running connector's script hooks the WebView and the button of the app's current Activity: the page events, the
// bridge-prefixed URLs, the prompts and the clicks reach the script, and the app's own clients and listener still
// hear every call.
@RunWith(RobolectricTestRunner.class)
public class ConnectorHooksTest {

    private static final String CONFIG = "{tag: 'net', label: 'it-1', kind: '7.1', entries: {main: {"
            + "rules: [{name: 'onStart', data: {}}],"
            + "commands: {onStart: \"a = getAgent(); act = a.getCurrentActivity();"
            + " setClickListener(act.findViewById(args[0].getInt('button')), createClickListener('clicked'), false);"
            + " monitorWebView(a.getAdWebViewFromActivity(act, -1, null), 'bridge://', false);\","
            + " onPageReady: \"sendEvent('request', ready);\","
            + " onBridgeMessage: \"bridge.put('message', args[2]); sendEvent('request', bridge);\","
            + " onUrlLoading: \"loads.put('url', args[1]); sendEvent('request', loads);\","
            + " onJsPrompt: \"prompt.put('message', args[1]); sendEvent('request', prompt);\","
            + " clicked: \"sendEvent('request', click);\"}}},"
            + " catalog: {ready: {hook: 'ready'}, bridge: {hook: 'bridge'}, loads: {hook: 'loads'},"
            + " prompt: {hook: 'prompt'}, click: {hook: 'click'}}}";

    private final List<String> heard = new ArrayList<>();
    private final List<String> scriptHeard = new ArrayList<>();

    private boolean scriptHeard(String... values) {
        synchronized (scriptHeard) {
            return scriptHeard.stream().anyMatch(e -> {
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
    public void theScriptHearsTheWebViewAndTheButtonAndSoDoesTheApp() throws Exception {
        Sdk.reset();
        List<Boolean> started = new ArrayList<>();
        DralatecTracebackCore sdk = DralatecTracebackCore.getInstance();
        sdk.initialize(RuntimeEnvironment.getApplication(), "app-key",
                new DralatecConfig.Builder().setInitListener(started::add).build());
        assertTrue(Sdk.await(() -> started.contains(true)));
        AdManager ads = sdk.getAdsManager();
        assertTrue(Sdk.await(() -> ads.getAdsJson().optJSONObject("ads").length() > 0));
        ads.getAdEventSender2().addListener((name, event) -> {
            synchronized (scriptHeard) {
                scriptHeard.add(event.toString());
            }
            return null;
        });

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout content = new LinearLayout(activity);
        WebView webView = new WebView(activity);
        Button button = new Button(activity);
        button.setId(7);
        content.addView(webView);
        content.addView(button);
        activity.setContentView(content);
        button.setOnClickListener(v -> heard.add("app click"));
        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) { heard.add("app finished"); }
            public boolean shouldOverrideUrlLoading(WebView view, String url) { heard.add("app loads " + url); return false; }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            public boolean onJsPrompt(WebView v, String url, String message, String value, JsPromptResult result) {
                heard.add("app prompt " + message);
                return false;
            }
        });

        Record.KeyPair pair = new IronSourceAdapter().getConfigPair();
        sdk.deferredSender.uploader.putKey(new Record.SecondaryKey(pair.getName(), pair.getVersion()).normalize(),
                CONFIG.replace("data: {}", "data: {button: 7}"));
        ads.start(RuntimeEnvironment.getApplication());
        // The script wraps the button before it asks for the WebView's clients.
        assertTrue(Sdk.await(() -> shadowOf(webView).getWebViewClient() instanceof ClientWrapper));

        WebViewClient client = shadowOf(webView).getWebViewClient();
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        client.onPageFinished(webView, "https://page.test/");
        assertTrue(client.shouldOverrideUrlLoading(webView, "bridge://hello"));
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://next.test/"));
        chrome.onJsPrompt(webView, "https://page.test/", "hi", "", null);
        button.performClick();
        assertTrue(Sdk.await(() -> scriptHeard("ready") && scriptHeard("bridge", "hello")
                && scriptHeard("loads", "next.test") && scriptHeard("prompt", "hi") && scriptHeard("click")));
        assertEquals(List.of("app finished", "app loads https://next.test/", "app prompt hi", "app click"), heard);
    }
}
