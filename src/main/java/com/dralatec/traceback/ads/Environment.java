package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import com.dralatec.traceback.ConnectorAdListener;
import com.dralatec.traceback.DralatecConnector;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

// The runtime of one connector module's scripts, and the listener through which the connector drives them. It is a
// ConnectorBase of the connector: scripts call its public methods by name (sendEvent, getAgent, setupViewListeners,
// ...). It knows the module's commands, the ad-network bridge's functions, and the scripts' global scope, which
// holds the entries of the connector config's catalog. On start it runs the command of each rule of the module
// with the rule's data. Events reach the scripts through dispatchEvent, those of the WebViews it monitors too.
public final class Environment extends ConnectorBase implements ConnectorAdListener, WebViewListener {

    // Suffixes of the command that takes the copy of an event delivered synchronously on the thread that saw it,
    // and of the one that takes the copy delivered on the connector thread after the main thread's queue; the plain
    // event name takes the copy delivered on the connector thread.
    static final String SYNCHRONOUS = ":sync";
    static final String DEFERRED = ":deferred";
    static final String WEBVIEW_JS_CHANGED = "onWebViewJsChanged";

    private final FunctionInvoker invoker;
    private final ScriptBridge bridge;
    private final ConfigScope config;
    private final Scope scope;
    private final Map<String, ScriptBridge.BridgeHandler> handlers;
    private final ScriptCallback callback = new EnvironmentEventCallback(this);
    private final List<ForegroundListener> activityListeners = new ArrayList<>();
    private final List<ActivityResumeMonitor> resumeMonitors = new ArrayList<>();
    private final List<WebViewMonitor> webViewMonitors = new ArrayList<>();

    public Environment(DralatecConnector connector, FunctionInvoker invoker, ScriptBridge bridge, ConfigScope config,
                       JSONObject catalog) {
        super(connector);
        this.invoker = invoker;
        this.bridge = bridge;
        this.config = config;
        Map<String, Object> globals = new HashMap<>();
        for (Iterator<String> it = catalog.keys(); it.hasNext(); ) {
            String key = it.next();
            globals.put(key, catalog.opt(key));
        }
        this.scope = new Scope(globals, null);
        Map<String, ScriptBridge.BridgeHandler> handlers = bridge.createHandlers();
        this.handlers = handlers != null ? handlers : new HashMap<String, ScriptBridge.BridgeHandler>();
        start();
    }

    // Called by the ConnectorBase constructor, before this runtime is built, and again at the end of its own, so the
    // rules run once the runtime is built.
    @Override
    public void start() {
        if (config == null) {
            return;
        }
        postOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                for (Announcement rule : config.collectEntries()) {
                    List<Object> args = new ArrayList<>();
                    args.add(rule.getData());
                    runCommand(rule.getName(), args);
                }
            }
        });
    }

    @Override
    public synchronized void stop() {
        for (ForegroundListener listener : activityListeners) {
            ActivityTracker.getInstance().removeObserver(listener);
        }
        activityListeners.clear();
        for (ActivityResumeMonitor monitor : resumeMonitors) {
            monitor.stop();
        }
        resumeMonitors.clear();
        for (WebViewMonitor monitor : webViewMonitors) {
            monitor.removeListener(this);
        }
        webViewMonitors.clear();
    }

    @Override
    public void onShutdown() {
        stop();
    }

    @Override
    public void onWebViewJsChanged() {
        broadcastEvent(WEBVIEW_JS_CHANGED, new ArrayList<Object>());
    }

    @Override
    public void broadcastEvent(final String name, final List<Object> values) {
        runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                dispatchEvent(name, false, false, values);
            }
        });
    }

    // The module's name, for the logs.
    public String getTag() {
        return config.getName();
    }

    public Scope getScope() {
        return scope;
    }

    public ScriptCallback getCallback() {
        return callback;
    }

    // The module's command of the name, or null.
    public Command findAdUnit(String name) {
        return config.findValue(name);
    }

    ScriptBridge.BridgeHandler findHandler(String name) {
        return handlers.get(name);
    }

    // The ad SDK class (or bridge class) that a script names; null when the bridge does not know the name.
    public Class findClass(String name) {
        return bridge.findClassImpl(name);
    }

    // Calls what a script calls by name alone.
    public Object invoke(String name, List<Object> args, Scope scope) {
        return invoker.invoke(this, name, args, scope);
    }

    // Runs the command that takes the event, if the module has one, with the event's arguments.
    public void dispatchEvent(String name, boolean synchronous, boolean deferred, List<?> args) {
        runCommand(synchronous ? name + SYNCHRONOUS : deferred ? name + DEFERRED : name, new ArrayList<Object>(args));
    }

    private void runCommand(String name, List<Object> args) {
        Command command = findAdUnit(name);
        if (command == null) {
            return;
        }
        try {
            command.execute(scope, this, args);
        } catch (Throwable t) {
            ErrorLog.error(getTag(), "command " + name, t);
        }
    }

    // Sends the lifecycle events of the activities named (by class name or its prefix; all when none is named) to
    // the scripts, until the module stops.
    public synchronized void addActivityListener(List<String> activities) {
        ForegroundListener listener = new EnvironmentActivityListener(this, activities);
        activityListeners.add(listener);
        ActivityTracker.getInstance().addObserver(listener);
    }

    // Sends the resumed and paused events of the named activities, as ActivityResumeMonitor sees them, to the scripts,
    // until the module stops.
    public synchronized void addActivityStateListener(List<String> activities) {
        resumeMonitors.add(new ActivityResumeMonitor(new EnvironmentActivityStateListener(this, activities)));
    }

    // Hooks the WebView's clients (on the main thread) and sends its page events, the URLs that start with the
    // bridge prefix and its prompts to the scripts, until the module stops.
    public void monitorWebView(final WebView webView, final String bridgePrefix, final boolean delegatesLoading) {
        runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                WebViewMonitor monitor = WebViewMonitor.forView(webView, bridgePrefix, delegatesLoading);
                monitor.addListener(Environment.this);
                synchronized (Environment.this) {
                    webViewMonitors.add(monitor);
                }
            }
        });
    }

    @Override
    public void onPageReady(WebView webView) {
        broadcastEvent("onPageReady", new ArrayList<Object>(Arrays.asList(webView)));
    }

    @Override
    public void onBridgeMessage(WebView webView, String bridgePrefix, String result) {
        broadcastEvent("onBridgeMessage", new ArrayList<Object>(Arrays.asList(webView, bridgePrefix, result)));
    }

    @Override
    public void onUrlLoading(WebView webView, String url, boolean isNavigating) {
        broadcastEvent("onUrlLoading", new ArrayList<Object>(Arrays.asList(webView, url, isNavigating)));
    }

    @Override
    public void onJsPrompt(WebView webView, String message) {
        broadcastEvent("onJsPrompt", new ArrayList<Object>(Arrays.asList(webView, message)));
    }

    // A view filter that keeps the views for which the named command returns true.
    public ViewFilter createViewFilter(String command) {
        return new CommandViewFilter(this, BaseFunction.findMethod(this, command));
    }

    static boolean matchesActivity(Activity activity, List<String> names) {
        if (names == null || names.isEmpty()) {
            return true;
        }
        String className = activity.getClass().getName();
        for (String name : names) {
            if (className.startsWith(name)) {
                return true;
            }
        }
        return false;
    }
}
