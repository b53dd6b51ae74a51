package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEvent;

import org.json.JSONObject;

// A local event registered through ConnectorBase.registerForEvent: it hands the event to the listener on the
// connector thread.
final class DeferredLocalEvent extends LocalEvent {
    private ConnectorBase connector;
    final LocalEvent listener;

    DeferredLocalEvent(ConnectorBase connector, LocalEvent listener) {
        this.connector = connector;
        this.listener = listener;
    }

    @Override
    public final void onEvent(JSONObject json, Object... args) {
        this.connector.runOnConnectorThread(new LocalEventDelivery(this, json, args));
    }
}
