package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

/**
 * Foreground watcher that uses the
 * {@link ActivityManager#getRunningTasks(int)} API to determine which
 * activity is currently in the foreground.
 */
public final class RunningTasksWatcher extends ForegroundWatcher {

    public RunningTasksWatcher(Context context, WatcherCallback listener) {
        super(context, listener);
    }

    /**
     * Queries up to ten running tasks.  For each task whose base activity
     * belongs to the host app, the top activity's {@link ComponentName} is
     * forwarded to {@link #onComponentChanged(ComponentName)}.
     */
    @Override
    public final void checkRunningApps() {
    	for (ActivityManager.RunningTaskInfo recentTaskInfo : activityManager.getRunningTasks(10)) {
    		if (recentTaskInfo != null && matchesPackage(recentTaskInfo.baseActivity.getPackageName())) {
    			ComponentName cn = recentTaskInfo.baseActivity;
    			onComponentChanged(recentTaskInfo.topActivity);
    		}
    	}
    }

}
