/*
 * Retries a deferred request when the receiver reports completion. onComplete first removes itself
 * from the receiver, so later notifications no longer reach it. It then resubmits the same
 * listener and provider through execute, which rejects them if start() has run in the meantime.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ads.ConnectivityMonitor.ResponseProvider;

/**
 * A utility class used by {@link RequestTask}
 */
final class StoreCallback implements CompletionCallback {

    private RequestTask task;
    private ResponseProvider provider;
    private ResponseListener listener;

    StoreCallback(RequestTask task, ResponseListener listener, ResponseProvider prov) {
        this.task = task;
        this.listener = listener;
        provider = prov;
    }

    @Override
    public final void onComplete() {
        task.monitor.store.removeListener(this);
        task.monitor.execute(listener, provider);
    }
}
