package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

// The view-side sibling of PageTracker and WebViewTracker: in every window ViewTracker sees, it finds the views
// whose class name starts with the configured one and that the filter (if any) accepts. A view is reported to the
// adapter when it shows up (handleRequest) and when it goes (handleCommand), with its activity as host.
final class ViewAdsTracker implements ViewVisibilityListener, View.OnLayoutChangeListener {
    private static final String TAG = "ViewAdsTracker";
    // Keys of the tracker's JSON config.
    static final String KEY_CLASS_NAME = "className";
    static final String KEY_TAG_NAME = "tagName";

    private String className = "";
    private String tagName = "";
    private ViewFilter filter;
    private JsonHandler adapter;
    private boolean detached;
    // each reported view and the window root it is in
    private final Map<View, View> tracked = new WeakHashMap<>();
    // each window root the tracker listens to for layouts
    private final Map<View, Boolean> roots = new WeakHashMap<>();

    ViewAdsTracker(JSONObject json, ViewFilter filter) {
        updateConfig(json, filter);
        // Listens once the owner has set the adapter, so that the windows already shown are reported to it.
        ThreadHelper.postToMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                if (!detached) {
                    ViewTracker.getInstance().addListener(ViewAdsTracker.this);
                }
            }
        });
    }

    final void updateConfig(JSONObject json, ViewFilter filter) {
        this.className = json.optString(KEY_CLASS_NAME);
        this.tagName = json.optString(KEY_TAG_NAME);
        this.filter = filter;
    }

    final void setAdapter(JsonHandler adapter) {
        this.adapter = adapter;
    }

    final void detach() {
        detached = true;
        ViewTracker.getInstance().removeListener(this);
        for (View root : new ArrayList<>(roots.keySet())) {
            root.removeOnLayoutChangeListener(this);
        }
        tracked.clear();
        roots.clear();
        adapter = null;
    }

    @Override
    public final void onViewAttached(View root) {
        root.addOnLayoutChangeListener(this);
        roots.put(root, Boolean.TRUE);
        scan(root);
    }

    @Override
    public final void onViewDetached(View root) {
        root.removeOnLayoutChangeListener(this);
        roots.remove(root);
        end(root, new ArrayList<View>());
    }

    @Override
    public final void onLayoutChange(View root, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                     int oldRight, int oldBottom) {
        scan(root);
    }

    // Reports the new matching views of a window and ends the ones no longer in it.
    private void scan(View root) {
        List<View> views = new ArrayList<>();
        ViewFinder.findViewsRecursive(root, View.class, className, false, true, null, views);
        List<View> found = new ArrayList<>();
        for (View view : views) {
            if (filter != null && !filter.accept(view)) {
                continue;
            }
            found.add(view);
            if (!tracked.containsKey(view)) {
                tracked.put(view, root);
                if (adapter != null) {
                    adapter.handleRequest(report(view), view, ViewFinder.getActivity(view));
                }
            }
        }
        end(root, found);
    }

    private void end(View root, List<View> kept) {
        Iterator<Map.Entry<View, View>> entries = tracked.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<View, View> entry = entries.next();
            View view = entry.getKey();
            if (entry.getValue() != root || kept.contains(view)) {
                continue;
            }
            entries.remove();
            if (adapter != null) {
                adapter.handleCommand(report(view), view, ViewFinder.getActivity(view));
            }
        }
    }

    private JSONObject report(View view) {
        JSONObject json = new JSONObject();
        if (!TextUtils.isEmpty(tagName)) {
            try {
                json.put(tagName, Integer.toHexString(view.hashCode()));
            } catch (JSONException e) {
                SdkLogger.logDebug(TAG, "tag not put", e);
            }
        }
        return json;
    }
}
