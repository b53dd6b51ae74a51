package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashSet;
import java.util.Set;

/**
 * Manages per-frame callbacks to a set of listeners.
 * Frame updates are only started when the set is not empty, so while no listener has been
 * registered, no calls are made by the FrameTicker. Frame calls in between might not always
 * include listeners registered right before that frame.
 */
public final class FrameTicker {

    private static FrameTicker instance;

    public static synchronized FrameTicker getInstance() {
        if (instance == null) {
            instance = new FrameTicker();
        }
        return instance;
    }

    private FrameTicker() {
        listeners = new HashSet<>();
        handler = new Handler(Looper.getMainLooper());
    }

    Set<FrameListener> listeners;
    boolean scheduled;
    Handler handler;
    Choreographer.FrameCallback frameCallback;

    private ActivityLifecycleListener lifecycleCallbacks;

    /**
     * Start the frame ticker after registering an application foreground/background listener.
     * The lifecycle listener schedules frames when the app returns to the foreground
     * and pauses frame updates when the app is sent to the background.
     */
    public synchronized void start() {
        if (lifecycleCallbacks == null) {
            lifecycleCallbacks = new ActivityLifecycleListener() {
                @Override
                public void onAppSentToBackground(Activity activity) {
                    pauseFrames();
                }

                @Override
                public void onAppReturnedToForeground(Activity activity) {
                    scheduleFrame();
                }
            };
            ActivityTracker.getInstance().addObserver(lifecycleCallbacks);
            scheduleFrame();
        }
    }

    /**
     * Add a new FrameListener. The listener is added on the main thread, after which frame
     * updates are scheduled if they are not already running.
     *
     * @param listener the {@link FrameListener} to add to the list of listeners.
     */
    public final void addListener(final FrameListener listener) {
        handler.post(new SafeRunnable() {
            @Override
            public void safeRun() {
                synchronized (FrameTicker.this) {
                    listeners.add(listener);
                    scheduleFrame();
                }
            }
        });
    }

    /**
     * Stop delivering updates to a listener. The listener is removed on the main thread.
     *
     * @param listener the {@link FrameListener} to stop receiving frame updates.
     */
    public void removeListener(final FrameListener listener) {
        handler.post(new SafeRunnable() {
            @Override
            public void safeRun() {
                synchronized (FrameTicker.this) {
                    listeners.remove(listener);
                }
            }
        });
    }

    /**
     * Queues up a frame callback if there are any FrameListeners registered, and no other frame
     * callback has already been scheduled.
     * While scheduling stays enabled, each frame notifies the registered listeners and queues
     * the next frame.
     */
    private synchronized void scheduleFrame() {
        if (scheduled || listeners.isEmpty()) {
            return;
        }
        scheduled = true;
        handler.post(new SafeRunnable() {
            @Override
            public void safeRun() {
                synchronized (FrameTicker.this) {
                    if (scheduled) {
                        for (FrameListener listener : listeners) {
                            listener.onFrame();
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            if (frameCallback == null) {
                                frameCallback = new Choreographer.FrameCallback() {
                                    @Override
                                    public void doFrame(long frameTimeNanos) {
                                        run();
                                    }
                                };
                            }
                            Choreographer.getInstance().postFrameCallback(frameCallback);
                        } else {
                            handler.postDelayed(this, 50);
                        }
                    } else {
                        frameCallback = null;
                    }
                }
            }
        });
    }

    /**
     * Pause frame callback scheduling.
     */
    private synchronized void pauseFrames() {
        scheduled = false;
    }
}
