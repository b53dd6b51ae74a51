package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// TextHolder's string table was stripped; with its loader mended the class loads and joins head and text.
public class TextHolderTest {

    @Test
    public void loadsAndJoinsHeadAndText() {
        TextHolder holder = new TextHolder();
        holder.setHead("head");
        String joined = holder.concat("user");
        assertTrue(joined.startsWith("head"));
        assertTrue(joined.endsWith("user"));
        assertEquals("head", holder.getHead());
    }
}
