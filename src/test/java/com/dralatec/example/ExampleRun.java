package com.dralatec.example;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dralatec.keeva.Keeva;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Runs the example app under Robolectric and prints what came back: `mvn -B -ntp test -Dtest=ExampleRun`.
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {

    @Test
    public void runExample() throws Exception {
        Robolectric.buildActivity(ExampleActivity.class).setup();
        Keeva store = new Keeva(RuntimeEnvironment.getApplication(), "traceback", "");
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && !(ExampleActivity.log.indexOf("calls made") >= 0
                && store.countForNonEncryptedQuery("events/%") >= 4)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.out.print(ExampleActivity.log);
        System.out.println("events queued: " + store.countForNonEncryptedQuery("events/%"));
        assertTrue(ExampleActivity.log.indexOf("init: success") >= 0);
    }
}
