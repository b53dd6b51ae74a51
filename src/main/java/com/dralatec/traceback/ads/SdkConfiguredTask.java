/*
 * Runs once the SDK is configured: it tells the core's optional configured listener, then asks the
 * core for a config update.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class SdkConfiguredTask extends SafeRunnable
{
    private DralatecTracebackCore core;
    
    SdkConfiguredTask(final DralatecTracebackCore core) {
        this.core = core;
    }
    
    @Override
    public final void safeRun() throws Exception {
        if (this.core.sdkConfigListener != null) {
            this.core.sdkConfigListener.onSdkConfigured();
        }
        // This runs whether or not a listener is set, so a missing listener never skips the update
        // request.
        DralatecTracebackCore.requestConfigUpdate(this.core);
    }
}
