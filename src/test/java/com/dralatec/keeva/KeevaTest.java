package com.dralatec.keeva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeevaTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void storesReadsBackQueriesAndRemoves() {
        Keeva store = new Keeva(context, "events", "secret");
        store.putForNonEncryptedKey("queue/1", "a");
        store.putForNonEncryptedKey("queue/2", "b");
        store.putForNonEncryptedKey("other", "c");
        store.putForNonEncryptedKey("queue/1", "a2");

        Keeva reopened = new Keeva(context, "events", "secret");
        assertEquals("a2", reopened.getForNonEncryptedKey("queue/1"));
        assertEquals(2, reopened.countForNonEncryptedQuery("queue/%"));
        assertEquals(1, reopened.getForNonEncryptedQuery("queue/%", 1).size());
        assertEquals("b", reopened.getForNonEncryptedQuery("queue/%").get("queue/2"));

        reopened.removeForNonEncryptedKey("queue/1");
        assertNull(store.getForNonEncryptedKey("queue/1"));
        assertNull(new Keeva(context, "another", "secret").getForNonEncryptedKey("other"));
    }
}
