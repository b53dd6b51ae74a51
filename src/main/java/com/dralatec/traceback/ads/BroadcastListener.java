/*
 * Forwards broadcast intents to a script command, placing the receiver, the context and the intent
 * in front of the stored args. When synchronous is true the command runs inside onReceive on the
 * receiving thread. Otherwise a BroadcastTask is posted to the connector thread and builds the
 * same list there.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

final class BroadcastListener extends BroadcastReceiver {

    final Command action;
    final Scope callback;
    final Environment connector;
    final List args;

    private boolean synchronous;

    BroadcastListener(
            boolean synchronous,
            Command action,
            Scope callback,
            Environment connector,
            List args
    ) {
        this.synchronous = synchronous;
        this.action = action;
        this.callback = callback;
        this.connector = connector;
        this.args = args;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {

        if (synchronous) {
            this.action.execute(this.callback, this.connector, ListenerBinder.prependArgs(this.args, new Object[]{this, context, intent}));
        } else {
            connector.runOnConnectorThread(new BroadcastTask(this, context, intent));
        }
    }
}
