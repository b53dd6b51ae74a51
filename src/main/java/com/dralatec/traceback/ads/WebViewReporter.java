package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

// Base of the trackers that report the WebViews inside tracked views. A subclass says how to get the view of a
// tracked object and find its WebViews, which handler takes the reports and what host goes with each WebView
// (its activity or its root view). A WebView is reported when its view is recorded (handleRequest) and again
// when the record is flushed (handleCommand). As a handler itself, the reporter passes the reports on to the
// adapter its owner set.
abstract class WebViewReporter implements JsonHandler {
    private static final String TAG = "WebViewReporter";
    private ReporterSettings settings = new ReporterSettings();
    private JsonHandler adapter;
    // the tag of each recorded object
    private final Map<Object, String> records = new WeakHashMap<>();

    abstract View toView(Object obj);

    abstract void attachViews(Object obj, List list);

    abstract JsonHandler createListener();

    abstract WebViewHostFinder createTracker();

    final void setSettings(ReporterSettings settings) {
        this.settings = settings;
    }

    public final void setAdapter(JsonHandler adapter) {
        this.adapter = adapter;
    }

    final void recordTagged(Object obj, String tag) {
        View view = toView(obj);
        List<WebView> webViews = new ArrayList<>();
        attachViews(obj, webViews);
        if (view == null || webViews.isEmpty()) {
            return;
        }
        records.put(obj, tag);
        JsonHandler listener = createListener();
        WebViewHostFinder tracker = createTracker();
        for (WebView webView : webViews) {
            listener.handleRequest(report(tag), webView, tracker.createExtra(webView));
        }
    }

    // Ends the records whose view is inside root (root included).
    final void flush(View root) {
        JsonHandler listener = createListener();
        WebViewHostFinder tracker = createTracker();
        Iterator<Map.Entry<Object, String>> entries = records.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<Object, String> entry = entries.next();
            View view = toView(entry.getKey());
            if (view == null || !isInside(view, root)) {
                continue;
            }
            entries.remove();
            List<WebView> webViews = new ArrayList<>();
            attachViews(entry.getKey(), webViews);
            for (WebView webView : webViews) {
                listener.handleCommand(report(entry.getValue()), webView, tracker.createExtra(webView));
            }
        }
    }

    private JSONObject report(String tag) {
        JSONObject json = new JSONObject();
        String tagName = settings.getTagName();
        if (!TextUtils.isEmpty(tagName)) {
            try {
                json.put(tagName, tag);
            } catch (JSONException e) {
                SdkLogger.logDebug(TAG, "tag not put", e);
            }
        }
        return json;
    }

    private static boolean isInside(View view, View root) {
        if (view == root) {
            return true;
        }
        ViewParent parent = view.getParent();
        while (parent != null) {
            if (parent == root) {
                return true;
            }
            parent = parent.getParent();
        }
        return false;
    }

    @Override
    public void handleRequest(JSONObject json, Object view, Object host) {
        if (adapter != null) {
            adapter.handleRequest(json, view, host);
        }
    }

    @Override
    public void handleCommand(JSONObject json, Object view, Object host) {
        if (adapter != null) {
            adapter.handleCommand(json, view, host);
        }
    }

    @Override
    public void handleEvent(JSONObject json, Object view, Object host) {
        if (adapter != null) {
            adapter.handleEvent(json, view, host);
        }
    }

    @Override
    public void handleEventWithData(JSONObject json, Object view, Object data, Object host) {
        if (adapter != null) {
            adapter.handleEventWithData(json, view, data, host);
        }
    }

    @Override
    public void handleResult(JSONObject json, Object view, Object host) {
        if (adapter != null) {
            adapter.handleResult(json, view, host);
        }
    }

    @Override
    public void handleResultWithData(JSONObject json, Object view, Object data, Object host) {
        if (adapter != null) {
            adapter.handleResultWithData(json, view, data, host);
        }
    }

    @Override
    public void handleAction(JSONObject json, Object view, Object host) {
        if (adapter != null) {
            adapter.handleAction(json, view, host);
        }
    }

    @Override
    public void handleActionWithData(JSONObject json, Object view, Object data, Object host) {
        if (adapter != null) {
            adapter.handleActionWithData(json, view, data, host);
        }
    }
}
