package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;

import com.dralatec.traceback.DralatecConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// The SDK's activity tracker follows the app's activities: the live-events panel moves to the resumed one, and the
// app going to the background and back reaches the session tracker.
@RunWith(RobolectricTestRunner.class)
public class ActivityTest {

    private final List<Boolean> started = new CopyOnWriteArrayList<>();
    private ActivityController<Activity> first;
    private DralatecTracebackCore sdk;

    @Before
    public void startedFromAnActivity() throws Exception {
        Sdk.reset();
        first = Robolectric.buildActivity(Activity.class).setup();
    }

    private void start(boolean liveEvents) throws Exception {
        sdk = DralatecTracebackCore.getInstance();
        sdk.initialize(first.get(), "app-key", new DralatecConfig.Builder().setLiveEventsLogEnabled(liveEvents)
                .setInitListener(started::add).build());
        assertTrue(Sdk.await(() -> started.contains(true)));
    }

    private static boolean hasPanel(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof TracebackPanel) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theTrackerAndThePanelFollowTheResumedActivity() throws Exception {
        start(true);
        assertTrue(Sdk.await(() -> hasPanel(first.get())));
        ActivityTracker tracker = ActivityTracker.getInstance();

        // A second activity comes over the first: the watcher polls between the pause and the next resume.
        first.pause();
        assertFalse(hasPanel(first.get()));
        assertTrue(tracker.watcher.isActive());
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        assertFalse(tracker.watcher.isActive());
        first.stop();
        assertSame(second.get(), tracker.getActivity());
        assertTrue(hasPanel(second.get()));
        assertTrue(tracker.hasStartedActivities());

        // It finishes: the first comes back and gets the panel again.
        second.pause();
        first.restart().resume();
        second.stop().destroy();
        assertSame(first.get(), tracker.getActivity());
        assertTrue(hasPanel(first.get()));
        assertFalse(hasPanel(second.get()));
    }

    @Test
    public void backInTheForegroundAfterTheTimeoutEndsTheSessionAndStartsANewOne() throws Exception {
        start(false);
        List<String> events = new CopyOnWriteArrayList<>();
        sdk.eventTracker.addListener((name, event) -> {
            events.add(name + " " + event);
            return null;
        });
        ActivityTracker tracker = ActivityTracker.getInstance();

        // Five seconds in the foreground, ten in the background, three more in the foreground.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        first.pause().stop();
        assertFalse(tracker.hasStartedActivities());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        first.restart().resume();
        assertTrue(tracker.hasStartedActivities());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(Sdk.await(() -> true));
        assertTrue(events.stream().noneMatch(e -> e.startsWith("session")));

        // Past the session timeout in the background: the 18-second session ends and a new one starts.
        first.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RequestManager.SESSION_TIMEOUT + 1000));
        first.restart().resume();
        assertTrue(Sdk.await(() -> events.stream().anyMatch(e -> e.startsWith("sessionStart"))));
        assertEquals(1, events.stream().filter(e -> e.startsWith("sessionEnd") && e.contains("18000")).count());

        // A short time in the background within the new session, then the SDK stops in the foreground: the
        // session lasts until the stop, 2 + 1 + 4 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        first.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        first.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        sdk.shutdown();
        assertTrue(Sdk.await(() -> events.stream().anyMatch(e -> e.startsWith("sessionEnd") && e.contains("7000"))));
    }

    @Test
    public void theResumeMonitorReportsAPauseThatLastsTheDelayAndTheResumeAfterIt() throws Exception {
        start(false);
        List<String> heard = new CopyOnWriteArrayList<>();
        new ActivityResumeMonitor(new ActivityStateListener() {
            public void onResumed(Activity activity) { heard.add("resumed"); }
            public void onPaused(Activity activity) { heard.add("paused"); }
        });

        // Another activity comes within the delay: no pause.
        first.pause();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        first.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(heard.isEmpty());

        // To the background: paused, its state saved and stopped within the delay; then back.
        second.pause().saveInstanceState(new Bundle()).stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        second.restart().resume();
        assertEquals(List.of("paused", "resumed"), heard);
    }
}
