package com.dralatec.traceback.ads;

final class RetryListener implements CompletionCallback {
    private SendTask task;
    private Record record;
    private StringCallback listener;

    RetryListener(SendTask parent, Record record, StringCallback listener) {
        this.task = parent;
        this.record = record;
        this.listener = listener;
    }

    @Override
    public void onComplete() {
        task.callback.outer.connectivity.getStore().removeListener(this);
        task.callback.outer.upload(record, listener);
    }
}
