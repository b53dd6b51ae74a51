package com.dralatec.traceback.ads;

final class SendCallback implements UploadClient.BooleanCallback {

    private String cacheKey;
    private Record record;
    private String normalized;
    private StringCallback listener;

    final DeferredSender outer;

    SendCallback(DeferredSender outer, String cacheKey, Record record, String normalized, StringCallback listener) {
        this.outer = outer;
        this.cacheKey = cacheKey;
        this.record = record;
        this.normalized = normalized;
        this.listener = listener;
    }

    @Override
    public void onBooleanResult(boolean result) {
        if (AppStateManager.getInstance().isEnabled() && result) {
            SendTask task = new SendTask(this);
            Uploader.executeTask(task, cacheKey, record, normalized, listener);
        }
    }
}
