/*
 * Reports the app leaving and returning to the foreground by watching activity lifecycle events
 * from ActivityTracker on the main thread. A pause only counts once 500 ms pass with no activity
 * created, started or resumed in between, so moving between the app's own activities reports
 * nothing. After that delayed pause has fired, the next resume calls onResumed once. stop()
 * cancels any waiting pause and unregisters the observer.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

public final class ActivityResumeMonitor {

    /**
     * Read each time a callback fires rather than captured at construction, so it can be replaced
     * or nulled later; both callbacks skip it when null.
     */
    ActivityStateListener listener;

    public ActivityResumeMonitor(ActivityStateListener listener) {
        this.listener = listener;
        handler = new Handler(Looper.getMainLooper());
        callbacks = new ActivityLifecycleListener() {
            @Override
            public void onActivityPaused(final Activity activity) {
                // The 500 ms delay gives a following create, start or resume time to remove this
                // task before the pause is recorded, e.g. activity A pauses and B resumes 100 ms
                // later, so nothing is reported.
                handler.postDelayed(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        pendingResume = true;
                        if (ActivityResumeMonitor.this.listener != null) {
                            ActivityResumeMonitor.this.listener.onPaused(activity);
                        }
                    }
                }, 500);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (pendingResume) {
                    pendingResume = false;
                    ActivityStateListener listener = ActivityResumeMonitor.this.listener;
                    if (listener != null) {
                        listener.onResumed(activity);
                    }
                }
                // Drops any pause still waiting; the handler belongs to this instance, so passing
                // null clears only tasks this monitor posted.
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };
        ActivityTracker.getInstance().addObserver(callbacks);
    }

    private Handler handler;
    /**
     * Set only by the delayed pause task and cleared by the next resume, so onResumed follows only
     * a pause that was actually reported.
     */
    boolean pendingResume = false;
    private ForegroundListener callbacks;

    /**
     * Calling this again only clears the handler once more, because callbacks is nulled after its
     * first removal.
     */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
        if (callbacks != null) {
            ActivityTracker.getInstance().removeObserver(callbacks);
            callbacks = null;
        }
    }
}
