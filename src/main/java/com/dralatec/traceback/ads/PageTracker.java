package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.dralatec.traceback.SafeRunnable;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

// The activity-side sibling of WebViewTracker: reports the WebViews of the tracked activities (those whose class
// name starts with the configured one; all when none is) with the activity as host. An activity is recorded when
// it resumes and flushed when it pauses; each report carries the activity's JSON from the lifecycle provider.
final class PageTracker extends WebViewReporter {
    private static final String TAG = "PageTracker";
    // Keys of the tracker's JSON config.
    static final String KEY_CLASS_NAME = "className";
    static final String KEY_TARGET_SELECTOR = "targetSelector";
    static final String KEY_TAG_NAME = "tagName";

    private Config config = new Config();
    private ActivityJsonProvider lifecycle;
    private final ForegroundListener observer = new ActivityLifecycleListener() {
        @Override
        public void onActivityResumed(Activity activity) {
            track(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            untrack(activity);
        }
    };

    PageTracker(JSONObject json) {
        initConfig(json);
        ActivityTracker.getInstance().addObserver(observer);
        // The current activity is recorded once the owner has set the adapter and the lifecycle.
        ThreadHelper.postToMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                Activity current = ActivityTracker.getInstance().getActivity();
                if (current != null) {
                    track(current);
                }
            }
        });
    }

    final void initConfig(JSONObject json) {
        Config config = new Config(json);
        setSettings(config);
        this.config = config;
    }

    final void setLifecycle(ActivityJsonProvider lifecycle) {
        this.lifecycle = lifecycle;
    }

    final void stopTracking() {
        ActivityTracker.getInstance().removeObserver(observer);
        setAdapter(null);
    }

    private void track(Activity activity) {
        if (activity.getClass().getName().startsWith(config.className)) {
            recordTagged(activity, Integer.toHexString(activity.hashCode()));
        }
    }

    private void untrack(Activity activity) {
        View view = toView(activity);
        if (view != null) {
            flush(view);
        }
    }

    @Override
    final View toView(Object obj) {
        Activity activity = (Activity) obj;
        return activity.getWindow() != null ? activity.getWindow().getDecorView() : null;
    }

    @Override
    final void attachViews(Object obj, List list) {
        ViewFinder.findViews((Activity) obj, WebView.class, -1, config.targetSelector, false, false, null, list);
    }

    @Override
    final JsonHandler createListener() {
        return this;
    }

    @Override
    final WebViewHostFinder createTracker() {
        return new ViewResolver();
    }

    @Override
    public final void handleRequest(JSONObject json, Object view, Object host) {
        super.handleRequest(describe(json, host), view, host);
    }

    @Override
    public final void handleCommand(JSONObject json, Object view, Object host) {
        super.handleCommand(describe(json, host), view, host);
    }

    // The activity's JSON with the report's own keys put over it.
    private JSONObject describe(JSONObject json, Object host) {
        if (lifecycle == null || !(host instanceof Activity)) {
            return json;
        }
        JSONObject described = lifecycle.getActivityJson((Activity) host);
        if (described == null) {
            return json;
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                described.put(key, json.opt(key));
            } catch (JSONException e) {
                SdkLogger.logDebug(TAG, "report key not put", e);
            }
        }
        return described;
    }

    static final class Config extends ReporterSettings {
        private String className = "";
        private String targetSelector = "";

        Config() {
        }

        Config(JSONObject json) {
            this.className = json.optString(KEY_CLASS_NAME);
            this.targetSelector = json.optString(KEY_TARGET_SELECTOR);
            setTagName(json.optString(KEY_TAG_NAME));
        }
    }
}
