package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;

import com.dralatec.traceback.DralatecConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// The live-events panel: with the log on it stands over the resumed Activity, lists the SDK's events, opens an
// entry's details on a tap, minimizes and erases.
@RunWith(RobolectricTestRunner.class)
public class PanelTest {

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void thePanelShowsOverTheActivityAndListsEvents() throws Exception {
        Sdk.reset();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> started = new ArrayList<>();
        DralatecTracebackCore sdk = DralatecTracebackCore.getInstance();
        sdk.initialize(activity, "app-key", new DralatecConfig.Builder().setLiveEventsLogEnabled(true)
                .setInitListener(started::add).build());
        View content = activity.findViewById(android.R.id.content);
        assertTrue(Sdk.await(() -> started.contains(true) && find(content, TracebackPanel.class) != null));

        sdk.addTags(Arrays.asList("vip"));
        ListView entries = find(find(content, TracebackPanel.class), ListView.class);
        assertTrue(Sdk.await(() -> entries.getAdapter() != null && entries.getAdapter().getCount() > 0));

        // A tap on an entry opens its detail dialog.
        entries.performItemClick(null, 0, 0);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // Minimizing hides the entries and the erase button; once restored, erasing empties the list.
        ControlBar bar = find(find(content, TracebackPanel.class), ControlBar.class);
        ImageButton toggle = (ImageButton) bar.getChildAt(0);
        ImageButton erase = (ImageButton) bar.getChildAt(1);
        toggle.performClick();
        assertTrue(Sdk.await(() -> erase.getVisibility() == View.GONE));
        assertEquals(View.GONE, entries.getVisibility());
        toggle.performClick();
        assertTrue(Sdk.await(() -> entries.getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, erase.getVisibility());
        erase.performClick();
        assertEquals(0, entries.getAdapter().getCount());
    }

    // Dragging the bar moves the panel up with the finger; it stays between the top of the content and its own place.
    @Test
    public void dragTheBarMovesThePanelWithinItsRoom() throws Exception {
        Sdk.reset();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> started = new ArrayList<>();
        DralatecTracebackCore.getInstance().initialize(activity, "app-key", new DralatecConfig.Builder()
                .setLiveEventsLogEnabled(true).setInitListener(started::add).build());
        View content = activity.findViewById(android.R.id.content);
        assertTrue(Sdk.await(() -> started.contains(true) && find(content, TracebackPanel.class) != null
                && find(content, TracebackPanel.class).getTop() > 100));
        TracebackPanel panel = find(content, TracebackPanel.class);
        ControlBar bar = find(panel, ControlBar.class);
        float top = panel.getTop();

        touch(bar, MotionEvent.ACTION_DOWN, top);
        assertTrue(panel.isPressed());
        touch(bar, MotionEvent.ACTION_MOVE, top - 50);
        assertEquals(top - 50, panel.getY(), 0.01);
        // Past its place it is brought back at the next move, and past the top likewise.
        touch(bar, MotionEvent.ACTION_MOVE, top + 80);
        touch(bar, MotionEvent.ACTION_MOVE, top + 90);
        assertEquals(top, panel.getY(), 0.01);
        touch(bar, MotionEvent.ACTION_MOVE, -100);
        touch(bar, MotionEvent.ACTION_MOVE, -120);
        assertEquals(0, panel.getY(), 0.01);
        touch(bar, MotionEvent.ACTION_UP, -120);
        assertFalse(panel.isPressed());
    }

    private static void touch(View view, int action, float rawY) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, view.getWidth() / 2f, rawY, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
