package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

// The ad-network layer. On start it looks up which ad SDKs the app carries (CheckRegistry), makes each one's bridge,
// fetches each one's connector config and runs a TracebackConnector on it. The connectors report ad events to the
// agent's AdTracker and their load status to the StatusTracker.
public final class AdManager {

    private static final String TAG = "AdManager";
    private static final String KEY_ADS = "ads";
    private static final String KEY_CONNECTORS = "connectors";

    private final Context context;
    private final AgentImpl agent;
    private final FunctionInvoker invoker;
    private final boolean loadConnectorsAfterConfig;
    private final StatusTracker statusTracker;

    // The ad SDKs found by their registry names, with their versions; the connectors by their config names.
    private final Map<String, String> ads = new LinkedHashMap<>();
    private final Map<String, TracebackConnector> connectors = new LinkedHashMap<>();
    private final Set<String> requested = new HashSet<>();
    // Counts the starts, so that a config arriving for an earlier start is dropped.
    private int run;

    // The app's version name is taken for the constructor's shape; nothing here depends on it.
    public AdManager(Context context, DeferredSender sender, EventPipeline tracker, String versionName,
                     boolean loadConnectorsAfterConfig, StatusTracker statusTracker, AdManager previous) {
        if (previous != null) {
            previous.stop();
        }
        this.context = context.getApplicationContext();
        this.agent = new AgentImpl(this.context, sender, tracker);
        this.invoker = new FunctionInvoker();
        this.loadConnectorsAfterConfig = loadConnectorsAfterConfig;
        this.statusTracker = statusTracker;
    }

    public StatusTracker getStatusTracker() {
        return statusTracker;
    }

    public AdTracker getAdTracker() {
        return agent.getAdEventSender();
    }

    public void start(Context context) {
        start(context, null);
    }

    // (Re)starts the connectors, after the SDK settings are ready when so configured; then runs the callback on
    // the main thread.
    public void start(Context context, final UserSwitchCallback callback) {
        final int current;
        synchronized (this) {
            current = ++run;
        }
        SafeRunnable begin = new SafeRunnable() {
            @Override
            public void safeRun() {
                agent.getConnectorHandler().post(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        load(current);
                        if (callback != null) {
                            ThreadHelper.runOnMainThread(callback);
                        }
                    }
                });
            }
        };
        if (loadConnectorsAfterConfig) {
            AppStateManager.getInstance().postTask(begin);
        } else {
            begin.run();
        }
    }

    public void stop() {
        synchronized (this) {
            run++;
        }
        agent.getConnectorHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                stopConnectors();
                agent.shutdown();
                ThreadHelper.runOnMainThread(new ClearTask(statusTracker));
            }
        });
    }

    // {"ads": {<ad SDK>: <its version>}}
    public synchronized JSONObject getAdsJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(KEY_ADS, new JSONObject(ads));
        } catch (JSONException e) {
            TraceLogger.errorUnchecked(TAG, "ads JSON", e);
        }
        return json;
    }

    // {"connectors": {<connector>: <its version>}}
    public synchronized JSONObject getConnectorJson() {
        JSONObject status = new JSONObject();
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, TracebackConnector> entry : connectors.entrySet()) {
                status.put(entry.getKey(), entry.getValue().getAdVersion());
            }
            json.put(KEY_CONNECTORS, status);
        } catch (JSONException e) {
            TraceLogger.errorUnchecked(TAG, "connectors JSON", e);
        }
        return json;
    }

    // On the connector thread.
    private void load(int current) {
        stopConnectors();
        synchronized (this) {
            ads.clear();
        }
        for (String key : CheckRegistry.listKeys()) {
            if (!CheckRegistry.isAvailable(key)) {
                continue;
            }
            String version = "";
            for (NetworkDescriptor descriptor : CheckRegistry.getAvailable(key)) {
                ScriptBridge bridge = descriptor.createAdapter(agent);
                Record.KeyPair pair = descriptor.getConfigPair();
                if (bridge == null || pair == null) {
                    continue;
                }
                String sdkVersion = bridge.getSdkVersion();
                if (version.isEmpty() && sdkVersion != null) {
                    version = sdkVersion;
                }
                request(current, pair, bridge);
            }
            synchronized (this) {
                ads.put(key, version);
            }
        }
    }

    // Asks for the connector's config: a cached one builds the connector now, a downloaded one when it arrives.
    private void request(final int current, final Record.KeyPair pair, final ScriptBridge bridge) {
        final String id = pair.getName();
        synchronized (this) {
            requested.add(id);
        }
        ThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                statusTracker.addEntry(id);
            }
        });
        ThreadHelper.runOnMainThread(new SetPhaseTask(statusTracker, id, EventState.EventPhase.CONFIG_REQUESTED));
        StringCallback onConfig = new StringCallback() {
            @Override
            public void onString(final String value) {
                agent.getConnectorHandler().post(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        build(current, pair, bridge, value, false);
                    }
                });
            }
        };
        String cached = agent.getConfig(pair.getName(), pair.getVersion(), onConfig);
        build(current, pair, bridge, cached, true);
    }

    // On the connector thread; once per connector and start.
    private void build(int current, Record.KeyPair pair, ScriptBridge bridge, String config, boolean cached) {
        String id = pair.getName();
        synchronized (this) {
            if (current != run || TextUtils.isEmpty(config) || !requested.remove(id)) {
                return;
            }
        }
        ThreadHelper.runOnMainThread(new SetPhaseTask(statusTracker, id, EventState.EventPhase.CONFIG_LOADED));
        try {
            TracebackConnector connector = new TracebackConnector(context, new ConnectorConfig(new JSONObject(config)),
                    agent, invoker, bridge);
            TracebackConnector replaced;
            synchronized (this) {
                replaced = connectors.put(id, connector);
            }
            if (replaced != null) {
                replaced.shutdown();
            }
            ThreadHelper.runOnMainThread(new ConnectorTask(statusTracker, id, connector, cached));
            ThreadHelper.runOnMainThread(new SetPhaseTask(statusTracker, id, EventState.EventPhase.CONNECTOR_STARTED));
            connector.loadRemoteConfig(config, pair.getName(), pair.getVersion());
            connector.loadAds();
            ThreadHelper.runOnMainThread(new SetOutcomeTask(statusTracker, id, EventState.EventOutcome.SUCCESS));
        } catch (Exception e) {
            ThreadHelper.runOnMainThread(new SetOutcomeTask(statusTracker, id, EventState.EventOutcome.FAILURE));
            SdkLogger.logError(TAG, "connector " + id, e);
        }
    }

    private void stopConnectors() {
        List<TracebackConnector> running;
        synchronized (this) {
            running = new ArrayList<>(connectors.values());
            connectors.clear();
            requested.clear();
        }
        for (TracebackConnector connector : running) {
            connector.shutdown();
        }
    }
}
