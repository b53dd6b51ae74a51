package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.dralatec.traceback.IAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

// The SDK's view and WebView hooks: the SDK's callback and the app's own listener or client both hear each
// event, and the windows that appear and go are reported.
@RunWith(RobolectricTestRunner.class)
public class HooksTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> heard = new ArrayList<>();

    private IAgent startedAgent() throws Exception {
        for (Class<?> type : new Class<?>[]{FrameTicker.class, ViewTracker.class}) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        return Sdk.startedAgent();
    }

    @Test
    public void aViewsClickAndTouchReachTheSdkAndTheApp() throws Exception {
        IAgent agent = startedAgent();
        View view = new View(app);
        View.OnClickListener appClick = v -> heard.add("app click");
        view.setOnClickListener(appClick);
        view.setOnTouchListener((v, e) -> heard.add("app touch"));
        agent.replaceOnClickListener(view, v -> heard.add("sdk click"));
        agent.replaceOnTouchListener(view, (v, e) -> heard.add("sdk touch"));

        assertTrue(view.performClick());
        assertTrue(view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)));
        assertEquals(List.of("sdk click", "app click", "sdk touch", "app touch"), heard);
        ClickListenerDelegate wrapper = (ClickListenerDelegate) agent.getOnClickListener(view);
        assertSame(appClick, wrapper.getValue());
    }

    // A view is wrapped once: a second callback doesn't stack; a view with no listener of the app's gets one.
    @Test
    public void aWrappedViewIsNotWrappedAgain() throws Exception {
        IAgent agent = startedAgent();
        View view = new View(app);
        agent.setClickCallback(view, (delegate, v) -> heard.add("first"));
        agent.setClickCallback(view, (delegate, v) -> heard.add("second"));
        agent.setTouchCallback(view, (wrapper, v, e) -> heard.add("touch"));
        agent.setTouchCallback(view, (wrapper, v, e) -> heard.add("touch again"));

        view.performClick();
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(List.of("first", "touch"), heard);
    }

    @Test
    public void aWebViewInAnActivityReportsToTheSdkAndTheAppsClients() throws Exception {
        IAgent agent = startedAgent();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        WebView webView = new WebView(activity);
        content.addView(webView);
        activity.setContentView(content);
        webView.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap icon) { heard.add("app started"); }
            public void onPageFinished(WebView view, String url) { heard.add("app finished"); }
            public boolean shouldOverrideUrlLoading(WebView view, String url) { heard.add("app loads " + url); return false; }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) { heard.add("app progress " + progress); }
            public boolean onJsPrompt(WebView v, String url, String message, String value, JsPromptResult result) {
                heard.add("app prompt " + message);
                return false;
            }
        });

        WebView found = agent.getAdWebViewFromActivity(activity, -1, null);
        assertSame(webView, found);
        WebViewMonitor monitor = WebViewMonitor.forView(found, "bridge://", false);
        assertTrue(monitor.isReady());
        assertSame(monitor, WebViewMonitor.forView(found, "bridge://", false));
        monitor.addListener(new WebViewListener() {
            public void onPageReady(WebView wv) { heard.add("sdk ready"); }
            public void onBridgeMessage(WebView wv, String prefix, String result) { heard.add("sdk bridge " + result); }
            public void onUrlLoading(WebView wv, String url, boolean navigating) { heard.add("sdk loads " + url); }
            public void onJsPrompt(WebView wv, String message) { heard.add("sdk prompt " + message); }
        });

        WebViewClient client = shadowOf(webView).getWebViewClient();
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        client.onPageStarted(webView, "https://page.test/", null);
        chrome.onProgressChanged(webView, 100);
        client.onPageFinished(webView, "https://page.test/");
        assertTrue(client.shouldOverrideUrlLoading(webView, "bridge://hello"));
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://next.test/"));
        chrome.onJsPrompt(webView, "https://page.test/", "hi", "", null);
        assertEquals(List.of("sdk ready", "app started", "sdk ready", "app progress 100", "sdk ready", "app finished",
                "sdk bridge hello", "sdk loads https://next.test/", "app loads https://next.test/",
                "sdk prompt hi", "app prompt hi"), heard);
    }

    @Test
    public void theViewsUnderAnIdAndInTheRestOfTheWindowAreFoundOnceEach() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        FrameLayout box = new FrameLayout(activity);
        box.setId(7);
        WebView inside = new WebView(activity);
        WebView outside = new WebView(activity);
        box.addView(inside);
        content.addView(box);
        content.addView(outside);
        activity.setContentView(content);

        List<WebView> found = new ArrayList<>();
        ViewFinder.findViews(activity, WebView.class, 7, null, false, false, null, found);
        assertEquals(List.of(inside, outside), found);
    }

    // The SDK's frames go on as long as it has listeners: Robolectric's frames are paused, so that idling the
    // looper ends, and each frame comes as the clock moves on.
    @Test
    public void aWindowThatAppearsAndGoesIsReported() throws Exception {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(10));
        IAgent agent = startedAgent();
        List<Boolean> frames = new ArrayList<>();
        agent.setupFrameListener(() -> frames.add(true));
        List<View> attached = new ArrayList<>();
        List<View> detached = new ArrayList<>();
        ViewTracker.getInstance().addListener(new ViewVisibilityListener() {
            public void onViewAttached(View view) { attached.add(view); }
            public void onViewDetached(View view) { detached.add(view); }
        });
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        View window = controller.get().getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(attached.contains(window));
        assertFalse(frames.isEmpty());

        // In the background frames pause: the window that went is reported once the app is back.
        controller.pause().stop().destroy();
        View next = Robolectric.buildActivity(Activity.class).setup().get().getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(attached.contains(next));
        assertTrue(detached.contains(window));
    }
}
