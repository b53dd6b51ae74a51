package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

// Tracks the app's sessions: a session starts when the app comes to the foreground after more than SESSION_TIMEOUT
// in the background (or for the first time), and ends when the next one starts or the SDK stops. Observers are told
// of each move to the foreground and the background.
final class RequestManager extends ActivityLifecycleListener {

    static final long SESSION_TIMEOUT = 30 * 1000;

    interface Listener {
        void onSessionStart(boolean firstSession);
    }

    interface Callback {
        void onSessionEnd(long durationMillis);
    }

    private final List<WatcherCallback> observers = new ArrayList<>();
    private final List<Callback> callbacks = new ArrayList<>();
    private Listener listener;
    private long sessionStart;
    private long backgroundSince;
    private boolean firstSession = true;

    RequestManager(Context context) {
        ActivityTracker.getInstance().addObserver(this);
    }

    // The app may be in the foreground already: then the first session starts now.
    synchronized void setListener(Listener listener) {
        this.listener = listener;
        if (sessionStart == 0 && ActivityTracker.getInstance().hasStartedActivities()) {
            startSession();
        }
    }

    synchronized void addObserver(WatcherCallback observer) {
        observers.add(observer);
    }

    synchronized void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    @Override
    public synchronized void onAppReturnedToForeground(Activity activity) {
        if (sessionStart == 0 || Uploader.elapsedRealtimeMillis() - backgroundSince > SESSION_TIMEOUT) {
            startSession();
        }
        backgroundSince = 0;
        for (WatcherCallback observer : new ArrayList<>(observers)) {
            observer.onForeground();
        }
    }

    @Override
    public synchronized void onAppSentToBackground(Activity activity) {
        backgroundSince = Uploader.elapsedRealtimeMillis();
        for (WatcherCallback observer : new ArrayList<>(observers)) {
            observer.onBackground();
        }
    }

    private void startSession() {
        endSession();
        sessionStart = Uploader.elapsedRealtimeMillis();
        if (listener != null) {
            listener.onSessionStart(firstSession);
        }
        firstSession = false;
    }

    private void endSession() {
        if (sessionStart == 0) {
            return;
        }
        long end = backgroundSince > sessionStart ? backgroundSince : Uploader.elapsedRealtimeMillis();
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onSessionEnd(end - sessionStart);
        }
        sessionStart = 0;
    }

    // Ends the session; the SDK has stopped.
    synchronized void stop() {
        ActivityTracker.getInstance().removeObserver(this);
        endSession();
    }
}
