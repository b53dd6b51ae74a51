package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEvent;

import org.json.JSONObject;

// A local event registered through ConnectorBase.registerForEvent: it hands the event to the listener on the
// connector thread.
final class ConnectorBase$5 extends LocalEvent {
    private ConnectorBase connector;
    final LocalEvent listener;

    ConnectorBase$5(ConnectorBase connector, LocalEvent listener) {
        this.connector = connector;
        this.listener = listener;
    }

    @Override
    public final void onEvent(JSONObject json, Object... args) {
        this.connector.runOnConnectorThread(new ConnectorBase$5$4(this, json, args));
    }
}
