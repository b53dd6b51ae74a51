package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

// The SDK settings: the ones stored last time (or the defaults) are ready at once, then the server's are asked for
// and stored. Work posted before the settings are ready waits for them.
public final class AppStateManager {

    // Told once the settings are ready.
    public interface ReadyCallback {
        void onReady();
    }

    private static final String TAG = "AppStateManager";
    private static final String STORE_KEY = "settings";
    private static AppStateManager instance;

    private Context context;
    private UploadClient store;
    private ServerConfig serverConfig;
    private ConfigState userSettings;
    private DeferredSender platformHelper;
    private ConnectivityMonitor connectivity;
    private RemoteConfig settings = new RemoteConfig(new JSONObject());
    private FlagSettings flagSettings = new FlagSettings(settings);
    private ListSettings listSettings = new ListSettings(settings);
    private boolean ready;
    private final List<Runnable> pending = new ArrayList<>();
    private final List<AppStateListener> listeners = new ArrayList<>();

    public static synchronized AppStateManager getInstance() {
        if (instance == null) {
            instance = new AppStateManager();
        }
        return instance;
    }

    public void initialize(Context context, UploadClient store, ServerConfig serverConfig, ConfigState userSettings) {
        synchronized (this) {
            this.context = context;
            this.store = store;
            this.serverConfig = serverConfig;
            this.userSettings = userSettings;
            this.connectivity = new ConnectivityMonitor(context);
        }
        JSONObject stored = new JSONObject();
        try {
            String json = store.getString(STORE_KEY);
            if (json != null) {
                stored = new JSONObject(json);
            }
        } catch (JSONException e) {
            TraceLogger.errorUnchecked(TAG, "stored settings unreadable", e);
        }
        apply(stored);
        requestSettings();
    }

    // The user changed: the server's settings may differ for them.
    public void configure(Context context, ConfigState userSettings) {
        synchronized (this) {
            this.userSettings = userSettings;
        }
        requestSettings();
    }

    private void requestSettings() {
        ConnectivityMonitor monitor;
        JSONObject body = new JSONObject();
        synchronized (this) {
            if (connectivity == null) {
                return;
            }
            monitor = connectivity;
            try {
                body.put("appKey", userSettings.getName());
                body.put("userId", userSettings.getValue());
                body.put("environment", serverConfig.getName());
            } catch (JSONException e) {
                return;
            }
        }
        monitor.request(serverConfig.getUrl() + "/settings", body, new ResponseListener() {
            @Override
            public void onSuccess(HttpResponse response) {
                try {
                    JSONObject json = new JSONObject(HttpHelper.extractBody(response));
                    store.putKey(STORE_KEY, json.toString());
                    apply(json);
                } catch (Exception e) {
                    TraceLogger.errorUnchecked(TAG, "settings unreadable", e);
                }
            }

            @Override
            public void onFailure(HttpResponse response, String message) {
                TraceLogger.errorPlain(TAG, "settings not fetched: " + message);
            }
        });
    }

    private void apply(JSONObject json) {
        List<Runnable> run;
        List<AppStateListener> told;
        synchronized (this) {
            settings = new RemoteConfig(json);
            flagSettings = new FlagSettings(settings);
            flagSettings.load(json.optJSONObject("flags"));
            listSettings = new ListSettings(settings);
            listSettings.load(json.optJSONObject("lists"));
            ready = true;
            run = new ArrayList<>(pending);
            pending.clear();
            told = new ArrayList<>(listeners);
        }
        for (Runnable runnable : run) {
            runnable.run();
        }
        for (AppStateListener listener : told) {
            listener.onUpdate();
        }
    }

    // Forgets the settings' state; the SDK has stopped.
    public synchronized void reset() {
        ready = false;
        pending.clear();
        listeners.clear();
        connectivity = null;
    }

    private synchronized boolean whenReady(Runnable runnable) {
        if (ready) {
            return true;
        }
        pending.add(runnable);
        return false;
    }

    // Runs on the background thread once the settings are ready.
    public void postTask(final Runnable task) {
        Runnable post = new Runnable() {
            @Override
            public void run() {
                ThreadHelper.postBackground(task);
            }
        };
        if (whenReady(post)) {
            post.run();
        }
    }

    // Runs on the main thread once the settings are ready.
    public void postCallback(final Runnable callback) {
        Runnable post = new Runnable() {
            @Override
            public void run() {
                ThreadHelper.runOnMainThread(callback);
            }
        };
        if (whenReady(post)) {
            post.run();
        }
    }

    public void registerCallback(final ReadyCallback callback) {
        postCallback(new SafeRunnable() {
            @Override
            public void safeRun() {
                callback.onReady();
            }
        });
    }

    public void addTask(final Task task) {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                task.execute();
            }
        };
        if (whenReady(run)) {
            run.run();
        }
    }

    // Told now if the settings are ready, and again on each change.
    public void register(AppStateListener listener) {
        boolean now;
        synchronized (this) {
            listeners.add(listener);
            now = ready;
        }
        if (now) {
            listener.onUpdate();
        }
    }

    public synchronized void setPlatformHelper(DeferredSender platformHelper) {
        this.platformHelper = platformHelper;
    }

    public synchronized boolean isReady() {
        return ready;
    }

    public synchronized RemoteConfig getSettings() {
        return settings;
    }

    public synchronized FlagSettings getFlagSettings() {
        return flagSettings;
    }

    public synchronized ListSettings getListSettings() {
        return listSettings;
    }

    public synchronized String getPathSegment() {
        return settings.getPathSegment();
    }

    public synchronized double getSampleRate() {
        return settings.getSampleRate();
    }

    public synchronized boolean isSampleAll() {
        return settings.isSampleAll();
    }

    public synchronized boolean isAllowDuplicates() {
        return settings.isAllowDuplicates();
    }

    public synchronized long getTimeout() {
        return settings.getContentTimeout();
    }

    public synchronized long getDelay() {
        return settings.getReportDelay();
    }

    public synchronized long getForegroundDelay() {
        return settings.getForegroundDelay();
    }

    public synchronized boolean isEnabled() {
        return settings.isEnabled();
    }
}
