package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

/**
 * Foreground watcher that uses the {@link ActivityManager#getAppTasks()}
 * API to determine which activity is currently in the foreground.
 */
public final class AppTasksWatcher extends ForegroundWatcher {

	public AppTasksWatcher(Context context, WatcherCallback listener) {
        super(context, listener);
    }

    /**
     * Iterates over the app's tasks.  For each task whose base activity
     * belongs to the host app, the top activity's {@link ComponentName} is
     * forwarded to {@link #onComponentChanged(ComponentName)}, which in
     * turn manages the delay timer and callback dispatch.
     */
    @Override
    public final void checkRunningApps() {
    	for (ActivityManager.AppTask appTask : activityManager.getAppTasks()) {
    		ActivityManager.RecentTaskInfo recentTaskInfo = appTask.getTaskInfo();
    		if (recentTaskInfo != null
    				&& recentTaskInfo.baseActivity != null
    				&& matchesPackage(recentTaskInfo.baseActivity.getPackageName())) {
    			ComponentName cn = recentTaskInfo.baseActivity;
    			onComponentChanged(recentTaskInfo.topActivity);
    		}
    	}
    }

}
