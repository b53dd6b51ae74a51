/*
 * Watches which views ListenerAccessor reports on each frame and tells registered listeners when a
 * view appears or disappears. A single shared instance hooks one frame callback into FrameTicker
 * while it has listeners. A new listener first gets the currently known views replayed on the main
 * thread.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

public final class ViewTracker
{
    private ViewTracker()
    {
        // Diffs this frame's views against the last known set. Example: known {A, B}, new {B, C}.
        // The leftover copy starts as {A, B}. B is struck off, and C is added and reported
        // attached. A remains, so it is dropped and reported detached.
        updateTask = new FrameListener()
        {
            @Override
            public final void onFrame()
            {
                List<View> newList = ListenerAccessor.collectViews();
                previousViews.clear();
                previousViews.addAll(attachedViews);
                for(int i = 0; i < newList.size(); i++)
                {
                    View view = newList.get(i);
                    previousViews.remove(view);
                    if(!attachedViews.contains(view))
                    {
                        attachedViews.add(view);
                        notifyAttached(view);
                    }
                }

                for(int i = 0; i < previousViews.size(); i++)
                {
                    View view = previousViews.get(i);
                    attachedViews.remove(view);
                    notifyDetached(view);
                }
                // Emptied so the scratch list holds no references to removed views between frames.
                previousViews.clear();
            }
        };


    }

    public static synchronized ViewTracker getInstance()
    {
        if(sInstance == null)
        {
            sInstance = new ViewTracker();
        }
        return sInstance;
    }

    public final void addListener(final ViewVisibilityListener listener)
    {
        synchronized(this)
        {
            listeners.add(listener);
        }
        // Registered on every add, not only the first; removal happens only once the listener list
        // is empty.
        FrameTicker.getInstance().addListener(updateTask);
        // Replays the views already attached so a late listener starts with the same picture as
        // earlier ones.
        ThreadHelper.runOnMainThread(new SafeRunnable()
        {
            @Override
            public void safeRun()
            {
                for(View view : attachedViews)
                    listener.onViewAttached(view);
            }
        });
    }

    public final void removeListener(ViewVisibilityListener listener)
    {
        synchronized(this)
        {
            listeners.remove(listener);
            if(listeners.size() == 0)
            {
                FrameTicker.getInstance().removeListener(updateTask);
            }
        }
    }

    /**
     * Synchronized on the same monitor as addListener and removeListener, so the listener list
     * cannot change mid-iteration.
     */
    private synchronized void notifyAttached(View view)
    {
        for(ViewVisibilityListener listener : listeners)
        {
            listener.onViewAttached(view);
        }
    }

    private synchronized void notifyDetached(View view)
    {
        for(ViewVisibilityListener listener : listeners)
        {
            listener.onViewDetached(view);
        }
    }

    private FrameListener updateTask;
    private List<View> attachedViews = new ArrayList<>();
    private List<View> previousViews = new ArrayList<>();
    private List<ViewVisibilityListener> listeners = new ArrayList<>();
    private static ViewTracker sInstance;
}
