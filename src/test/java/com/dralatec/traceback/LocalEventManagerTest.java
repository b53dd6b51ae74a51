package com.dralatec.traceback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocalEventManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void deliversEventsAndArgumentsToRegisteredListenersUntilUnregistered() throws Exception {
        final List<Object[]> received = new ArrayList<>();
        LocalEvent listener = new LocalEvent() {
            @Override
            public void onEvent(JSONObject json, Object... args) {
                received.add(new Object[]{json, args});
            }
        };
        LocalEventManager.registerEvent(context, "panel", listener);
        Object argument = new Object();

        LocalEventManager.sendEvent(context, "panel", new JSONObject().put("name", "click"), argument);
        LocalEventManager.sendEvent(context, "other", new JSONObject().put("name", "skip"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        assertEquals("click", ((JSONObject) received.get(0)[0]).getString("name"));
        assertEquals(argument, ((Object[]) received.get(0)[1])[0]);

        LocalEventManager.unregisterEvent(context, listener);
        WeakReference<Object> sentAfterwards = new WeakReference<>(new Object());
        LocalEventManager.sendEvent(context, "panel", new JSONObject(), sentAfterwards.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());

        // No listener takes the argument: the manager keeps no hold of it.
        System.gc();
        assertNull(sentAfterwards.get());
    }
}
