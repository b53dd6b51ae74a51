package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;

// The interpreter that runs the connectors' scripts: a command's text is parsed once and run with its arguments.
public class ScriptTest {

    private static Object run(String source, Object... args) {
        return new Command("test", source).execute(new Scope(null), null, Arrays.asList(args)).getValue();
    }

    @Test
    public void runsLoopsConditionsAndArithmeticOverItsArguments() {
        String source = "total = 0;\n"
                + "for (i = 0; i < 4; i = i + 1) { if (args[i] % 2 == 0) continue; total = total + args[i] * 10; }\n"
                + "return total;";
        assertEquals(40, ((Number) run(source, 1, 2, 3, 4)).intValue());
    }

    @Test
    public void catchesErrorsAndReturnsFromNestedBlocks() {
        assertEquals("caught", run("try { missing(1); } catch (e) { return 'caught'; } return 'not';"));
        assertEquals(3, ((Number) run("n = 0; while (true) { n = n + 1; if (n == 3) break; } return n;")).intValue());
        assertEquals("ab", run("return 'a' + 'b';"));
        assertTrue((Boolean) run("return !(1 > 2) && 2 * 3 == 6;"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsAScriptThatDoesNotParse() {
        run("return (1 + ;");
    }
}
