package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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

        // Minimizing hides the entries; erasing empties the list.
        ControlBar bar = find(find(content, TracebackPanel.class), ControlBar.class);
        ImageButton toggle = (ImageButton) bar.getChildAt(0);
        toggle.performClick();
        assertEquals(View.GONE, entries.getVisibility());
        ImageButton erase = (ImageButton) bar.getChildAt(1);
        erase.performClick();
        assertEquals(0, entries.getAdapter().getCount());
    }
}
