/*
 * Deferred half of BroadcastListener. It keeps the context and intent from onReceive and, when run
 * on the connector thread, builds the same [receiver, context, intent, args...] list and runs the
 * receiver's command.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.Intent;

import com.dralatec.traceback.SafeRunnable;

final class BroadcastTask extends SafeRunnable {

    private BroadcastListener outer;
    private Context context;
    private Intent intent;

    BroadcastTask(BroadcastListener listener, Context context, Intent intent) {
        this.outer = listener;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void safeRun() {
        this.outer.action.execute(outer.callback, this.outer.connector, ListenerBinder.prependArgs(outer.args, new Object[]{outer, this.context, intent}));
    }
}
