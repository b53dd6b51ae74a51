package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

// Broadcasts inside the app's process: a receiver registered for an action gets each intent sent with that action, on
// the main thread.
public final class AppInitializer {

    private static AppInitializer instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Registration> registrations = new ArrayList<>();
    private boolean running = true;

    private AppInitializer(Context context) {
        this.context = context;
    }

    public static synchronized AppInitializer getInstance(Context context) {
        if (instance == null) {
            instance = new AppInitializer(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void init() {
        running = true;
    }

    // Drops every receiver; broadcasts sent after this reach none until init.
    public synchronized void stop() {
        running = false;
        registrations.clear();
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        registrations.add(new Registration(receiver, filter));
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            if (registrations.get(i).receiver == receiver) {
                registrations.remove(i);
            }
        }
    }

    public synchronized void sendBroadcast(final Intent intent) {
        if (!running) {
            return;
        }
        for (final Registration registration : registrations) {
            if (registration.filter.hasAction(intent.getAction())) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        registration.receiver.onReceive(context, intent);
                    }
                });
            }
        }
    }

    private static final class Registration {

        final BroadcastReceiver receiver;
        final IntentFilter filter;

        Registration(BroadcastReceiver receiver, IntentFilter filter) {
            this.receiver = receiver;
            this.filter = filter;
        }
    }
}
