package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

// The event pipeline: each event is enriched, stored in the queue, and the queue is sent to the server in batches;
// a batch leaves the queue once the server has taken it.
public final class EventPipeline {

    private static final String TAG = "EventPipeline";
    private static final int BATCH_SIZE = 50;

    private final Context context;
    private final ConfigState settings;
    private final ServerConfig config;
    private final String versionName;
    private final UploadClient keeva;
    private final EventCollector collector;
    private final ItemStore queue;
    private final ConnectivityMonitor monitor;
    private final List<AdEventListener> listeners = new ArrayList<>();
    private EventCollector.EventListener listener;
    private final String instanceId;
    private boolean sending;
    private boolean stopped;

    public EventPipeline(Context context, ConfigState settings, ServerConfig config, boolean hasActivity, String versionName) {
        this.context = context.getApplicationContext();
        this.settings = settings;
        this.config = config;
        this.versionName = versionName;
        this.keeva = new UploadClient(context, config.getKey(), "");
        String id = keeva.getString("instanceId");
        if (id == null) {
            id = UUID.randomUUID().toString();
            keeva.putKey("instanceId", id);
        }
        this.instanceId = id;
        this.collector = new EventCollector(context, settings, hasActivity ? 1 : 0, UUID.randomUUID().toString());
        this.queue = new ItemStore("events", "events/", keeva);
        this.monitor = new ConnectivityMonitor(context);
    }

    public String getInstanceId() {
        return instanceId;
    }

    public synchronized void addListener(AdEventListener listener) {
        listeners.add(listener);
    }

    // Told of each event as it is queued.
    public synchronized void setListener(EventCollector.EventListener listener) {
        this.listener = listener;
    }

    public void trackEvent(String name, JSONObject params) {
        storeAndSendEvent(name, params, null);
    }

    public void storeAndSendEvent(String name, JSONObject params, JSONObject init) {
        List<AdEventListener> expanders;
        synchronized (this) {
            if (stopped) {
                return;
            }
            expanders = new ArrayList<>(listeners);
        }
        JSONObject event = params != null ? params : new JSONObject();
        for (AdEventListener expander : expanders) {
            JSONObject extra = expander.onEvent(name, event);
            if (extra != null) {
                JsonUtils.merge(event, extra);
            }
        }
        collector.collectEvent(name, event, init, settings.isEnabled(), new EventCollector.EventListener() {
            @Override
            public void onEventGenerated(JSONObject json) {
                EventCollector.EventListener told;
                synchronized (EventPipeline.this) {
                    told = listener;
                }
                if (told != null) {
                    told.onEventGenerated(json);
                }
                queue.loadItem(ItemStore.fromJson(json), new Runnable() {
                    @Override
                    public void run() {
                        flush();
                    }
                });
            }
        });
    }

    // Sends one event at once, outside the queue.
    public void sendEvent(String name, JSONObject json) {
        synchronized (this) {
            if (stopped) {
                return;
            }
        }
        collector.collectEvents(new JSONArray().put(json), settings.isEnabled(), new EventCollector.EventListener() {
            @Override
            public void onEventGenerated(JSONObject batch) {
                monitor.request(eventsUrl(), batch, new ResponseListener() {
                    @Override
                    public void onSuccess(HttpResponse response) {
                    }

                    @Override
                    public void onFailure(HttpResponse response, String message) {
                        TraceLogger.errorPlain(TAG, "event not sent: " + message);
                    }
                });
            }
        });
    }

    // An internal event: where it came from, what happened, where, and the stack.
    public static JSONObject buildEventJson(String source, String type, String info, String stack, JSONObject extra) {
        JSONObject json = new JSONObject();
        try {
            json.put("source", source);
            json.put("type", type);
            json.put("info", info);
            json.put("stack", stack);
            json.putOpt("extra", extra);
        } catch (JSONException e) {
            TraceLogger.errorUnchecked(TAG, "event not built", e);
        }
        return json;
    }

    // Sends the next batch of the queue unless one is on its way.
    void flush() {
        synchronized (this) {
            if (sending || stopped) {
                return;
            }
            sending = true;
        }
        queue.loadRecords(BATCH_SIZE, new ItemStore.LoadCallback() {
            @Override
            public void onLoaded(final List<EventEnvelope> records) {
                if (records.isEmpty()) {
                    done(false);
                    return;
                }
                JSONArray events = new JSONArray();
                for (EventEnvelope record : records) {
                    events.put(record.getPayload());
                }
                collector.collectEvents(events, settings.isEnabled(), new EventCollector.EventListener() {
                    @Override
                    public void onEventGenerated(JSONObject batch) {
                        monitor.request(eventsUrl(), batch, new ResponseListener() {
                            @Override
                            public void onSuccess(HttpResponse response) {
                                for (EventEnvelope record : records) {
                                    queue.deleteItem(record);
                                }
                                done(records.size() == BATCH_SIZE);
                            }

                            @Override
                            public void onFailure(HttpResponse response, String message) {
                                TraceLogger.errorPlain(TAG, "batch not sent: " + message);
                                done(false);
                            }
                        });
                    }
                });
            }
        });
    }

    private void done(boolean more) {
        synchronized (this) {
            sending = false;
        }
        if (more) {
            flush();
        }
    }

    private String eventsUrl() {
        return config.getUrl() + "/events";
    }

    // Queues an event with the app's package and version.
    public void fetchAppInfo() {
        JSONObject info = new JSONObject();
        PackageDetails.addPackageInfo(context, info);
        try {
            info.put("versionName", versionName);
        } catch (JSONException e) {
            return;
        }
        trackEvent("appInfo", info);
    }

    // No event is taken or sent after this.
    public void stop() {
        synchronized (this) {
            stopped = true;
        }
        monitor.start();
    }
}
