package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.MotionEvent;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

// A running connector's script hooks the views of the app's current Activity: a WebView's page events, its
// bridge-prefixed URLs and prompts, a button's clicks and touches and a player's events reach the script, and the
// app's own clients and listeners still hear every call.
@RunWith(RobolectricTestRunner.class)
public class ConnectorHooksTest {

    private static final String CONFIG = "{tag: 'net', label: 'it-1', kind: '7.1', entries: {main: {"
            + "rules: [{name: 'onStart', data: {button: 8}}],"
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

    private static final String MEDIA_CONFIG = "{tag: 'net', label: 'it-1', kind: '7.1', entries: {main: {"
            + "rules: [{name: 'onStart', data: {}}],"
            + "commands: {onStart: \"act = getAgent().getCurrentActivity(); p = act.findViewById(8).getPlayer();"
            + " setTouchListener(act.findViewById(7), createTouchListener('touched'), false);"
            + " setCompletionListener(p, createCompletionListener('prepared'), false);"
            + " setErrorListener(p, createErrorListener('info'), false);"
            + " setInfoListener(p, createInfoListener('seek'), false);"
            + " setPlayerStateListener(p, createPlayerStateListener('completed'), false); sendEvent('request', hooked);\","
            + " touched: \"touch.put('x', args[3].getX()); sendEvent('request', touch);\", prepared: \"sendEvent('request', prepared);\","
            + " info: \"info.put('what', args[3]); sendEvent('request', info);\", seek: \"sendEvent('request', seek);\","
            + " completed: \"sendEvent('request', completed);\"}}},"
            + " catalog: {hooked: {hook: 'hooked'}, touch: {hook: 'touch'}, prepared: {hook: 'prepared'},"
            + " info: {hook: 'info'}, seek: {hook: 'seek'}, completed: {hook: 'completed'}}}";

    // A view that holds its player, as a video ad's view does.
    public static class PlayerView extends android.view.View {
        private final MediaPlayer player = new MediaPlayer();

        public PlayerView() {
            super(RuntimeEnvironment.getApplication());
        }

        public MediaPlayer getPlayer() {
            return player;
        }
    }

    private final List<String> heard = new ArrayList<>();
    private final List<String> scriptHeard = new ArrayList<>();

    // Whether the script sent the catalog's event of that hook, with the values.
    private boolean scriptHeard(String hook, String... values) {
        synchronized (scriptHeard) {
            return scriptHeard.stream().anyMatch(e -> {
                if (!e.contains("\"hook\":\"" + hook + "\"")) {
                    return false;
                }
                for (String value : values) {
                    if (!e.contains(value)) {
                        return false;
                    }
                }
                return true;
            });
        }
    }


    // Starts the SDK, lets the app's Activity show the given views, then builds the connector whose start rule
    // takes the views' ids.
    private void startWith(String config, android.view.View... views) throws Exception {
        Sdk.reset();
        List<Boolean> started = new ArrayList<>();
        DralatecTracebackCore sdk = DralatecTracebackCore.getInstance();
        sdk.initialize(RuntimeEnvironment.getApplication(), "app-key",
                new DralatecConfig.Builder().setInitListener(started::add).build());
        assertTrue(Sdk.await(() -> started.contains(true)));
        AdManager ads = sdk.getAdsManager();
        assertTrue(Sdk.await(() -> ads.getAdsJson().optJSONObject("ads").length() > 0));
        ads.getAdTracker().addListener((name, event) -> {
            synchronized (scriptHeard) {
                scriptHeard.add(event.toString());
            }
            return null;
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout content = new LinearLayout(activity);
        for (int i = 0; i < views.length; i++) {
            views[i].setId(7 + i);
            content.addView(views[i]);
        }
        activity.setContentView(content);
        Record.KeyPair pair = new IronSourceAdapter().getConfigPair();
        sdk.deferredSender.uploader.putKey(new Record.SecondaryKey(pair.getName(), pair.getVersion()).normalize(), config);
        ads.start(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theScriptHearsTheWebViewAndTheButtonAndSoDoesTheApp() throws Exception {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        Button button = new Button(RuntimeEnvironment.getApplication());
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
        startWith(CONFIG, webView, button);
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

    // Robolectric's MediaPlayer keeps the listeners given to its setters in its shadow, so the app's listeners are
    // put in the platform's fields, where a device keeps them and the SDK reads them.
    @Test
    public void theScriptHearsATouchAndThePlayersEventsAndSoDoesTheApp() throws Exception {
        Button button = new Button(RuntimeEnvironment.getApplication());
        button.setOnTouchListener((v, e) -> heard.add("app touch"));
        PlayerView view = new PlayerView();
        MediaPlayer player = view.getPlayer();
        platformField(player, MediaPlayer.OnPreparedListener.class, (MediaPlayer.OnPreparedListener) mp -> heard.add("app prepared"));
        platformField(player, MediaPlayer.OnInfoListener.class, (MediaPlayer.OnInfoListener) (mp, what, extra) -> heard.add("app info " + what));
        platformField(player, MediaPlayer.OnSeekCompleteListener.class, (MediaPlayer.OnSeekCompleteListener) mp -> heard.add("app seek"));
        platformField(player, MediaPlayer.OnCompletionListener.class, (MediaPlayer.OnCompletionListener) mp -> heard.add("app completion"));
        startWith(MEDIA_CONFIG, button, view);
        assertTrue(Sdk.await(() -> scriptHeard("hooked")));

        // The platform reuses a touch's event once the listeners return: the script reads the touch's own.
        CountDownLatch held = new CountDownLatch(1);
        Sdk.agentOf(DralatecTracebackCore.getInstance().getAdsManager()).getConnectorHandler().post(() -> {
            try {
                held.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 0, 0);
        button.dispatchTouchEvent(touch);
        touch.recycle();
        MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 9, 0, 0);
        held.countDown();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("clip"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        player.setDataSource("clip");
        ShadowMediaPlayer shadow = shadowOf(player);
        shadow.invokePreparedListener();
        shadow.invokeInfoListener(MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
        shadow.invokeSeekCompleteListener();
        shadow.invokeCompletionListener();
        assertTrue(Sdk.await(() -> scriptHeard("touch", "\"x\":5") && scriptHeard("prepared") && scriptHeard("info", "701")
                && scriptHeard("seek") && scriptHeard("completed")));
        assertEquals(List.of("app touch", "app prepared", "app info 701", "app seek", "app completion"), heard);
    }

    private static <T> void platformField(MediaPlayer player, Class<T> type, T value) throws Exception {
        for (Field field : MediaPlayer.class.getDeclaredFields()) {
            if (field.getType() == type) {
                field.setAccessible(true);
                field.set(player, value);
                return;
            }
        }
        throw new AssertionError(type.getName());
    }
}
