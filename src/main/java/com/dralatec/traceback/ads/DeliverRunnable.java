/*
 * Carries a successful HttpResponse to its ResponseListener; RequestTask posts it to the main
 * thread, so onSuccess runs there and not on the background thread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * A utility class used by {@link RequestTask}
 */
final class DeliverRunnable extends SafeRunnable {

    private ResponseListener listener;
    private HttpResponse http;

    DeliverRunnable(ResponseListener resp, HttpResponse http) {
        this.listener = resp;
        this.http = http;
    }

    @Override
    public final void safeRun() throws Exception {
        listener.onSuccess(http);
    }
}
