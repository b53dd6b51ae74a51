package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.Window;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

// Watches the touches on the app's activities and keeps the last one: how many touches so far, the index of the
// activity it fell on, when it began and how long it lasted.
public final class TouchOverlayManager extends ActivityLifecycleListener {

    private static TouchOverlayManager instance;

    private Counters lastTouch = new Counters();
    private int touchCount;
    private int activityIndex;
    private long downTime;

    public static synchronized TouchOverlayManager getInstance() {
        if (instance == null) {
            instance = new TouchOverlayManager();
        }
        return instance;
    }

    public void register() {
        ActivityTracker.getInstance().addObserver(this);
        Activity current = ActivityTracker.getInstance().getActivity();
        if (current != null) {
            onActivityResumed(current);
        }
    }

    public synchronized Counters getLastTouch() {
        return lastTouch;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        final Window window = activity.getWindow();
        if (window == null || Proxy.isProxyClass(window.getCallback().getClass())) {
            return;
        }
        final Window.Callback callback = window.getCallback();
        final int index;
        synchronized (this) {
            index = ++activityIndex;
        }
        // Every window event goes on to the activity; touches are shown to the manager first.
        window.setCallback((Window.Callback) Proxy.newProxyInstance(Window.Callback.class.getClassLoader(),
                new Class<?>[]{Window.Callback.class}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if (method.getName().equals("dispatchTouchEvent")) {
                            onTouch((MotionEvent) args[0], index);
                        }
                        try {
                            return method.invoke(callback, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                }));
    }

    synchronized void onTouch(MotionEvent event, int index) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downTime = event.getEventTime();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            touchCount++;
            lastTouch = new Counters(touchCount, index, Uploader.currentTimeMillis(), event.getEventTime() - downTime);
        }
    }
}
