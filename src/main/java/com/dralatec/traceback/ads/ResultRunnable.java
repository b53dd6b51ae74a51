package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ResultRunnable extends SafeRunnable {
    private StringCallback listener;
    private String body;

    ResultRunnable(StringCallback listener, String body) {
        this.listener = listener;
        this.body = body;
    }

    @Override
    public void safeRun() {
        listener.onString(body);
    }
}
