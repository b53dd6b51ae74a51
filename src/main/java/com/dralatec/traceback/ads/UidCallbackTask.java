/*
 * Looks up the device's unique id on the thread that runs this task, then posts the result to the
 * main looper. As a result the caller's callback always runs on the main thread.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.UidReadyCallback;

final class UidCallbackTask extends SafeRunnable
{
    final UidReadyCallback callback;
    private Context context;
    
    UidCallbackTask(final Context context, final UidReadyCallback callback) {
        this.context = context;
        this.callback = callback;
    }
    
    @Override
    public final void safeRun() {
        // The lookup happens before the post, so any slow work stays off the main thread and the
        // final local is captured by the posted runnable.
        final String uniqueId = DeviceInfo.getUniqueId(this.context);
        new Handler(Looper.getMainLooper()).post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                UidCallbackTask.this.callback.onUidReady(uniqueId);
            }
        });
    }
}
