package com.dralatec.traceback;

import android.content.BroadcastReceiver;

import org.json.JSONObject;

// A handler of a local event; it keeps the receiver it is registered with.
public abstract class LocalEvent {

    private BroadcastReceiver broadcastReceiver;

    public abstract void onEvent(JSONObject json, Object... args);

    public void setBroadcastReceiver(BroadcastReceiver broadcastReceiver) {
        this.broadcastReceiver = broadcastReceiver;
    }

    public BroadcastReceiver getBroadcastReceiver() {
        return broadcastReceiver;
    }
}
