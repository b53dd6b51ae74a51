package com.dralatec.traceback.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Handler;

import com.dralatec.traceback.DralatecConnector;
import com.dralatec.traceback.IAgent;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

// The interpreter in the runtime that a connector builds for a module: a connector config's module that extends
// another gets an Environment over the ConfigScope chain of both; the rules of the chain run at the start, and the
// scripts reach the chain's commands, the catalog's globals, the natives and the bridge's handlers.
@RunWith(RobolectricTestRunner.class)
public class InterpreterTest {

    // The start rule: each node kind once, the results kept in the catalog's out.
    private static final String ON_START = """
            data = args[0];
            n = data['n'];
            total = 0;
            for (i = 0; i < n; i = i + 1) {
                if (i % 2 == 0) continue;
                total = total + twice(i);
            }
            k = 0;
            while (true) { k = k + 1; if (k >= limit) break; }
            out['total'] = total;
            out['loops'] = k;
            out['mixed'] = (total - 1) * 2.5 / -2 + 3000000000;
            out['text'] = data['word'] + '-' + total;
            out['logic'] = !(n > 4) && (n <= 4 || nope()) && n != 5 && data['missing'] == null;
            try { nope(); } catch (e) { out['caught'] = e; }
            out['targeting'] = createAdTargeting();
            """;

    private final Application app = RuntimeEnvironment.getApplication();
    private final JSONObject out = new JSONObject();
    private ScriptBridge bridge;
    private Environment environment;

    // Built as the SDK's AdManager builds a connector: on the connector thread, from the config's modules.
    @Before
    public void aConnectorBuiltFromAConfigWithTwoModules() throws Exception {
        IAgent agent = Sdk.startedAgent();
        bridge = new IronSourceAdapter().createAdapter(agent);

        JSONObject base = new JSONObject().put("name", "base").put("enabled", false)
                .put("rules", new JSONArray().put(new JSONObject().put("name", "baseStart")))
                .put("commands", new JSONObject().put("baseStart", "out['base'] = 'ran';")
                        .put("twice", "return args[0] * 2;").put("who", "return 'base';"));
        JSONObject main = new JSONObject().put("name", "main").put("parent", "base")
                .put("rules", new JSONArray().put(new JSONObject().put("name", "broken"))
                        .put(new JSONObject().put("name", "onStart").put("data", new JSONObject("{n: 4, word: 'ad'}"))))
                .put("commands", new JSONObject().put("onStart", ON_START).put("who", "return 'main';")
                        .put("broken", "x = 1;\nreturn x x;")
                        .put("match", "return matchesAny(args[0], args[1]);")
                        .put("wrap", "return invoke(args[0], args[1], getScope());"));
        JSONObject config = new JSONObject().put("tag", "net").put("label", "it-7").put("kind", "1.0")
                .put("entries", new JSONObject().put("base", base).put("main", main))
                .put("catalog", new JSONObject().put("out", out).put("limit", 3));
        TracebackConnector connector = new TracebackConnector(app, new ConnectorConfig(config), agent,
                new FunctionInvoker(), bridge);
        // The rules run on the connector thread after loadAds; the latch counts down after them.
        CountDownLatch ran = new CountDownLatch(1);
        Handler thread = agent.getConnectorHandler();
        thread.post(() -> {
            connector.loadAds();
            thread.post(ran::countDown);
        });
        assertTrue(Sdk.await(() -> ran.getCount() == 0));
        Method listeners = DralatecConnector.class.getDeclaredMethod("getAdListeners");
        listeners.setAccessible(true);
        List<?> built = (List<?>) listeners.invoke(connector);
        assertEquals(1, built.size());
        environment = (Environment) built.get(0);
    }

    // A script text run in the module's runtime, as a command of it runs.
    private Object run(String source, Object... args) {
        return new Command("test", source).execute(environment.getScope(), environment,
                new ArrayList<>(Arrays.asList(args))).getValue();
    }

    @Test
    public void theStartRulesOfTheChainComputeWithEveryNodeKind() throws Exception {
        assertEquals("ran", out.get("base"));
        assertEquals(8, out.get("total"));
        assertEquals(3, out.get("loops"));
        assertEquals(2999999991.25, (Double) out.get("mixed"), 0);
        assertEquals("ad-8", out.get("text"));
        assertEquals(true, out.get("logic"));
        assertTrue(out.get("caught") instanceof IllegalArgumentException);
        assertTrue(out.get("targeting") instanceof AdTargeting);
        assertEquals("main", environment.getTag());
    }

    @Test
    public void commandsResolveThroughTheChainAndReachANativeAndABridgeHandler() {
        assertEquals("main", environment.invoke("who", new ArrayList<>(), environment.getScope()));
        assertEquals(10, environment.invoke("twice", new ArrayList<>(List.of(5)), environment.getScope()));
        assertEquals(true, environment.invoke("match", new ArrayList<>(List.of("banner-7", List.of("inter.*", "banner-\\d+"))),
                environment.getScope()));
        assertEquals(false, environment.invoke("match", new ArrayList<>(List.of("video", List.of("inter.*"))),
                environment.getScope()));

        // Handler names are hidden strings that no script text can spell: the script gets the key as an argument.
        InterstitialListener app = new InterstitialListener() {
            @Override public void onInterstitialAdReady() { }
            @Override public void onInterstitialAdLoadFailed(IronSourceError error) { }
            @Override public void onInterstitialAdOpened() { }
            @Override public void onInterstitialAdClosed() { }
            @Override public void onInterstitialAdShowSucceeded() { }
            @Override public void onInterstitialAdShowFailed(IronSourceError error) { }
            @Override public void onInterstitialAdClicked() { }
        };
        String key = wrappingHandler(app);
        Object wrapper = environment.invoke("wrap", new ArrayList<>(List.of(key, List.of(app))), environment.getScope());
        assertTrue(wrapper instanceof AdEventSink);
        assertSame(app, ((AdEventSink<?>) wrapper).getValue());
    }

    @Test
    public void aCallThatTheAgentsMethodBuilderDoesNotKnowGivesNull() throws Exception {
        FutureTask<Object> call = new FutureTask<>(() -> run("return getAgent().createMethodDefBuilder().unknown();"));
        Thread thread = new Thread(call);
        thread.setDaemon(true);
        thread.start();
        assertNull(call.get(10, TimeUnit.SECONDS));
    }

    // The key of the bridge's handler that wraps the app's listener.
    private String wrappingHandler(Object appListener) {
        for (Map.Entry<String, ScriptBridge.BridgeHandler> entry : bridge.createHandlers().entrySet()) {
            try {
                Object made = entry.getValue().handle(List.of(appListener), (name, args) -> { });
                if (made instanceof AdEventSink && ((AdEventSink<?>) made).getValue() == appListener) {
                    return entry.getKey();
                }
            } catch (RuntimeException e) {
                // a handler that wants other arguments
            }
        }
        throw new AssertionError("no wrapping handler");
    }

    @Test
    public void arithmeticPromotesIntToLongToDoubleAndPlusJoinsStrings() {
        assertEquals(3, run("return 7 / 2;"));
        assertEquals(3.5, run("return 7 / 2.0;"));
        assertEquals(-1, run("return -7 % 3;"));
        assertEquals(Integer.MIN_VALUE, run("return 2147483647 + 1;"));
        assertEquals(4294967296L, run("return 2147483648 * 2;"));
        assertEquals(4.5, run("return 5 - 0.5;"));
        assertEquals("a12", run("return 'a' + 1 + 2;"));
        assertEquals("3a", run("return 1 + 2 + 'a';"));
        assertEquals("vnull", run("return 'v' + null;"));
        // Other operators take numbers only: a string or null is no number.
        assertThrows(NullPointerException.class, () -> run("return 'a' * 2;"));
        assertThrows(NullPointerException.class, () -> run("return null - 1;"));
        assertThrows(ArithmeticException.class, () -> run("return 1 / 0;"));
    }

    @Test
    public void comparisonsTakeNumbersByValueAndOtherValuesBySameness() {
        assertEquals(true, run("return '2' == 2.0 && 1 <= 1.0 && 3000000000 > 2 && 2 >= 2;"));
        assertEquals(false, run("return 1 != 1.0 || 2 < 1;"));
        assertEquals(true, run("return null == null && args[0] == args[0] && args[0] != args[1];",
                new String("ab"), new String("ab")));
        assertEquals(false, run("return null == 0;"));
        // Order comparisons take numbers only.
        assertThrows(RuntimeException.class, () -> run("return 'a' < 'b';"));
        assertThrows(RuntimeException.class, () -> run("return null >= 1;"));
    }

    @Test
    public void logicTakesTruthinessAndStopsEarly() {
        assertEquals(false, run("return 0 || '' || null || 0.0;"));
        assertEquals(true, run("return 'x' && 2.5 && !null && !'';"));
        // The right side is not run once the left decides: nope() would throw.
        assertEquals(false, run("return false && nope();"));
        assertEquals(true, run("return 1 || nope();"));
    }

    @Test
    public void lookupsOfMissingKeysGiveNullAndAssignmentsFillEachContainer() throws Exception {
        JSONObject json = new JSONObject().put("a", 1);
        JSONArray array = new JSONArray().put(1);
        List<Object> list = new ArrayList<>(List.of(1));
        Map<String, Object> map = new HashMap<>();
        Object[] objects = {1};
        Object[] containers = {json, array, list, map, objects};
        for (String lookup : new String[]{"args[0]['b']", "args[0]['b']['c']", "args[0]['a']['x']", "args[0][1]",
                "args[1][5]", "args[2][5]", "args[3]['none']", "args[4][3]", "args[5]['a']"}) {
            assertNull(lookup, run("return " + lookup + ";", containers));
        }
        assertEquals(5, run("return args[0]['c'] = 5;", containers));
        run("args[1][2] = 'z'; args[2][0] = 9; args[3]['k'] = 'w'; args[4][0] = 'q'; args[2][7] = 1;", containers);
        assertEquals(5, json.get("c"));
        assertEquals("z", array.get(2));
        assertEquals(List.of(9), list);
        assertEquals(Map.of("k", "w"), map);
        assertArrayEquals(new Object[]{"q"}, objects);
    }

    @Test
    public void ifElseForAndWhileFollowTruthinessAndBlockScopes() {
        assertEquals("c", run("if (0) r = 'a'; else if ('') r = 'b'; else r = 'c'; return r;"));
        assertEquals(3, run("n = 0; for (;;) { n = n + 1; if (n > 2) break; } return n;"));
        assertEquals("2:2", run("for (i = 0; i < 3; i = i + 1) for (j = 0; j < 3; j = j + 1) {"
                + " if (j == 1) continue; if (i * j == 4) return i + ':' + j; } return 'none';"));
        assertEquals(2, run("for (i = 0; i < 2; i = i + 1) { } return i;"));
        // A name first set inside a block is the block's own; one set before it is changed in place.
        assertNull(run("if (true) { fresh = 1; } return fresh;"));
        assertEquals(1, run("x = 0; if (true) { x = 1; } return x;"));
    }

    @Test
    public void catchBindsTheErrorForItsBlockOnly() {
        Object error = run("try { args[0].get(5); } catch (err) { return err; }", new ArrayList<>());
        assertTrue(error instanceof IndexOutOfBoundsException);
        assertTrue(((String) run("try { nope(); } catch (e) { return e.getMessage(); }")).contains("nope"));
        assertNull(run("try { nope(); } catch (e) { } return e;"));
        assertEquals("after", run("try { nope(); } catch { } return 'after';"));
        assertEquals(1, run("try { return 1; } catch (e) { } return 2;"));
        assertThrows(IllegalArgumentException.class, () -> run("try { nope(); } catch (e) { alsoNope(); }"));
    }

    @Test
    public void anUndefinedNameIsNullAndCatalogGlobalsAreTheModules() {
        assertNull(run("return missing;"));
        assertThrows(NullPointerException.class, () -> run("return missing + 1;"));
        assertThrows(IllegalArgumentException.class, () -> run("return missing();"));
        assertEquals(3, run("return limit;"));
        run("limit = 5;");
        assertEquals(5, environment.getScope().lookup("limit"));
    }

    // A command that does not parse throws, naming itself and the line; at the start, the rules after it ran all the
    // same (the start rule's results are there).
    @Test
    public void aParseErrorNamesTheCommandAndItsLine() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> environment.invoke("broken", new ArrayList<>(), environment.getScope()));
        assertTrue(e.getMessage(), e.getMessage().contains("line 2") && e.getMessage().endsWith("broken"));
        assertThrows(IllegalArgumentException.class, () -> run("return -(1);"));
        assertThrows(IllegalArgumentException.class, () -> run("return 'open;"));
        assertTrue(out.has("total"));
    }
}
