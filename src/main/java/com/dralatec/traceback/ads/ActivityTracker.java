/*
 * Tracks whether the app's activities are in the foreground and passes lifecycle events on to
 * registered ForegroundListener observers. getInstance picks a tracker driven by lifecycle
 * callbacks on SDK 14 and later, or one that polls process importance otherwise, and caches it for
 * the whole process; callers then hand it the Application through attach. The lifecycle tracker
 * keeps a weak map of started activities: the start that brings the count to one reports a return
 * to the foreground, and the stop that brings it to zero reports a move to the background, both
 * skipped during configuration changes. Every observer callback iterates a snapshot copied under
 * the lock. A ForegroundWatcher, built with the tracker as its callback, is started on pause and
 * stopped on resume or stop, and onForeground/onBackground are passed on to one WatcherCallback
 * listener.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * ActivityTracker monitors transitions between foreground and background
 * states. Observers registered with {@link #addObserver(ForegroundListener)}
 * receive activity-specific callbacks on an {@link android.app.Activity}.
 */
abstract public class ActivityTracker implements WatcherCallback {

    /**
     * Process-wide tracker, created lazily inside the synchronized getInstance and never replaced
     * afterwards.
     */
    private static ActivityTracker instance;
    /**
     * Character pool that decodeString slices by a start index and a length taken from its int
     * array.
     */
    private static char[] sourceChars = {};
    /**
     * Protected so subclasses can assign it; LifecycleTracker creates it in attach or lazily on
     * the first pause.
     */
    protected ForegroundWatcher watcher;
    /**
     * Single target for watcher events; while it is null, onForeground and onBackground do
     * nothing.
     */
    private WatcherCallback listener;
    /**
     * Written from isChangingConfigurations on every stop and read on the next start, so the
     * stop/start pair of a rotation emits neither a background nor a foreground event.
     */
    boolean changingConfigurations = false;
    /**
     * A HashSet, so adding the same observer twice keeps one entry; every access goes through
     * methods synchronized on this tracker.
     */
    private Set<ForegroundListener> observers = new HashSet<ForegroundListener>();

    private ActivityTracker() {
    }

    /**
     * Get an instance tracker, platform-specific.
     *
     * @return an instance
     */
    public static synchronized ActivityTracker getInstance() {
        // The null check runs under the class lock, so threads that race on the first call still
        // share one tracker.
        if (instance == null) {
            ActivityTracker tracker;
            // ActivityLifecycleCallbacks exists from API 14, so older devices fall back to polling
            // the ActivityManager.
            if (Build.VERSION.SDK_INT >= 14) {
                tracker = new LifecycleTracker();
            } else {
                tracker = new LegacyActivityTracker();
                TraceLogger.debugPlain(decodeString("",
                        new int[]{}, true).intern(),
                        decodeString("",
                                new int[]{}, false).intern());
            }
            instance = tracker;
        }
        return instance;
    }

    /**
     * Sets the listener that receives the foreground/background callbacks.
     *
     * @param listener the listener to attach
     */
    public final void setListener(WatcherCallback listener) {
        this.listener = listener;
    }

    /**
     * Adds the observer thread-safe.
     *
     * @param observer an observer
     */
    public final synchronized void addObserver(ForegroundListener observer) {
        observers.add(observer);
    }

    /**
     * Removes the observer thread-safe.
     *
     * @param observer an observer
     */
    public final synchronized void removeObserver(ForegroundListener observer) {
        observers.remove(observer);
    }

    /**
     * Return a thread-safe snapshot of the observers.
     *
     * @return the snapshot
     */
    protected final synchronized List<ForegroundListener> copyObservers() {
        // The copy is taken under the lock and iterated outside it, so an observer can add or
        // remove observers from inside a callback without a ConcurrentModificationException, and
        // no lock is held while observers run.
        List<ForegroundListener> copy = new ArrayList<ForegroundListener>(observers);
        return copy;
    }

    @Override
    public final void onForeground() {
        // Events that arrive before setListener is called are dropped rather than queued.
        if (listener == null) {
            return;
        }
        listener.onForeground();
    }

    @Override
    public final void onBackground() {
        if (listener == null) {
            return;
        }
        listener.onBackground();
    }

    /**
     * Builds a string in up to four steps: copy len chars of sourceChars from start, optionally
     * rebuild each char from the bits of s, rotate left, optionally reverse, then subtract a
     * constant. values must hold start, length, subtract and rotate in that order whenever it is
     * non-empty.
     */
    private static String decodeString(String s, int[] values, boolean reverse) {
        // Returns before values[0] is read, so an empty array never indexes out of bounds.
        if (values.length == 0) return "";
        try {
            byte[] bytes = s != null ? s.getBytes("") : null;
            int start = values[0];
            int len = values[1];
            int subtract = values[2];
            int rotate = values[3];
            char[] chars = new char[len];
            System.arraycopy(sourceChars, start, chars, 0, len);

            // With a null s the bit-merging step is skipped and the copied chars go on unchanged.
            if (bytes != null) {
                char[] fixedChars = new char[len];
                char c = '\0';
                for (int i = 0; i < len; i++) {
                    // Each output char is twice the source char plus the low bit from s, minus the
                    // previous output char (starting at 0); e.g. chars {3,4} with bytes {1,0} give
                    // 6+1-0=7, then 8+0-7=1.
                    if (bytes[i] == 1) {
                        fixedChars[i] = (char) ((chars[i] << 1) + 1 - c);
                    } else {
                        fixedChars[i] = (char) ((chars[i] << 1) - c);
                    }
                    c = fixedChars[i];
                }
                chars = fixedChars;
            }

            // rotate left by the given amount
            if (rotate > 0) {
                char[] fixedChars = new char[len];
                System.arraycopy(chars, 0, fixedChars, 0, len);
                // Left rotation: for "abcde" with rotate 2, split is 3, the first two chars move
                // to the end and the rest to the front, giving "cdeab".
                int split = len - rotate;
                System.arraycopy(fixedChars, 0, chars, split, rotate);
                System.arraycopy(fixedChars, rotate, chars, 0, split);
            }

            if (reverse) {
                char[] fixedChars = new char[len];
                for (int i = 0; i < len; i++) {
                    fixedChars[i] = chars[len - i - 1];
                }
                chars = fixedChars;
            }

            // Subtraction is done in char arithmetic, so values below zero wrap around modulo
            // 65536.
            if (subtract > 0) {
                for (int i = 0; i < len; i++) {
                    chars[i] -= values[2];
                }
            }

            return new String(chars);
        } catch (Throwable ex) {
            // Passes any failure on unchanged, including checked exceptions this method does not
            // declare.
            throw rethrow(ex);
        }
    }

    /**
     * Gets the current activity held by this {@link ActivityTracker}.
     *
     * @return the current activity
     */
    public abstract Activity getActivity();

    /**
     * Attach, selectively giving the concrete the {@link android.app.Application}
     * and/or {@link android.app.Activity} whereever possible.
     *
     * @param app      the {@link android.app.Application} that is running
     * @param activity the first {@link android.app.Activity}
     */
    public abstract void attach(Application app, Activity activity);

    /**
     * Whether the application currently has started activities.
     *
     * @return {@code true} if started activities exist, {@code false} otherwise
     */
    public abstract boolean hasStartedActivities();

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write "throw rethrow(ex)" to end a
        // branch.
        throw (T) ex;
    }

    /**
     * The {@link LifecycleTracker} uses callbacks from the {@link
     * android.app.Application.ActivityLifecycleCallbacks} to manage the callbacks
     * to the ForegroundWatchers.
     */
    final static class LifecycleTracker extends ActivityTracker implements
            Application.ActivityLifecycleCallbacks {

        /**
         * Packed character data; xorDecode reads fixed offset/length slices of it.
         */
        private static char[] encoded = new char[453];
        /**
         * Mixed with each char's index in xorDecode, so equal source chars at different positions
         * decode differently.
         */
        private static long xorKey = -2053984455979433555L;
        /**
         * Weak references keep this long-lived tracker from holding the application or an activity
         * in memory.
         */
        private WeakReference<Application> appRef;
        private WeakReference<Activity> activityRef;
        /**
         * Started-but-not-stopped activities; being weakly keyed, an activity that is collected
         * without a stop drops out. Guarded by this instance's monitor, and its size drives the
         * foreground/background decisions.
         */
        private Map<Activity, Boolean> activityStates = new WeakHashMap<Activity, Boolean>();

        @Override
        public final void attach(Application app, Activity activity) {
            synchronized (this) {
                // Only the first attach takes effect; later calls, even with another application,
                // are ignored.
                if (appRef == null) {
                    appRef = new WeakReference<Application>(app);
                    Context context = app.getApplicationContext();
                    // API 23 and above use AppTasksWatcher, older ones RunningTasksWatcher; both
                    // get this tracker as their callback.
                    watcher = Build.VERSION.SDK_INT >= 23
                            ? new AppTasksWatcher(context, this)
                            : new RunningTasksWatcher(context, this);
                    if (activity != null) {
                        activityRef = new WeakReference<Activity>(activity);
                        DeviceInfo.attachActivity(activity);

                        synchronized (this) {
                            // An activity handed in at attach time is counted as started, because
                            // its own onActivityStarted may have run before callbacks were
                            // registered.
                            activityStates.put(activity, true);
                        }
                    }
                    // Registered last, so the first callback already sees appRef and watcher set.
                    app.registerActivityLifecycleCallbacks(this);
                }
            }
        }

        @Override
        public final Activity getActivity() {
            // Null before any activity has been seen, or once the referenced activity has been
            // collected.
            return activityRef != null
                    ? activityRef.get()
                    : null;
        }

        @Override
        public final synchronized boolean hasStartedActivities() {
            return activityStates.size() > 0;
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            TraceLogger.debugPlain(xorDecode('\0', 0, 30).intern(),
                    xorDecode('\u20a1', 30, 18).intern()
                            + activity);
            try {
                // The most recently resumed activity always becomes the current one, unlike
                // creation and start, which only fill an empty reference.
                activityRef = new WeakReference<Activity>(activity);
                DeviceInfo.attachActivity(activity);
                // One try wraps the whole loop: an observer that throws is logged, and the
                // observers after it miss this event.
                for (ForegroundListener fl : copyObservers()) {
                    fl.onActivityResumed(activity);
                }
            } catch (Exception e) {
                SdkLogger.logDebug(xorDecode('\0', 0, 30).intern(),
                        xorDecode('\ua534', 48, 26).intern(), e);
            }
            // With an activity resumed the app is visibly in front, so the watcher is not needed.
            if (watcher != null) {
                watcher.stop();
            }
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            TraceLogger.debugPlain(xorDecode('\0', 0, 30).intern(),
                    xorDecode('\ufb40', 74, 17).intern()
                            + activity);
            try {
                for (ForegroundListener fl : copyObservers()) {
                    fl.onActivityPaused(activity);
                }
            } catch (Exception e) {
                SdkLogger.logDebug(xorDecode('\0', 0, 30).intern(),
                        xorDecode('\u8542', 91, 25).intern(), e);
            }
            // If pause comes before attach has created a watcher, one is built from the activity's
            // application context so it can still be started.
            if (watcher == null) {
                Context context = activity.getApplicationContext();
                watcher = Build.VERSION.SDK_INT >= 23
                        ? new AppTasksWatcher(context, this)
                        : new RunningTasksWatcher(context, this);
            }
            watcher.start();
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            TraceLogger.debugPlain(xorDecode('\0', 0, 30).intern(),
                    xorDecode('\0', 116, 18).intern()
                            + activity);
            try {
                // Sets the first activity under the class monitor and wakes any thread waiting on
                // that monitor for an activity to appear.
                synchronized (ActivityTracker.class) {
                    if (activityRef == null) {
                        activityRef = new WeakReference<Activity>(activity);
                        DeviceInfo.attachActivity(activity);
                        ActivityTracker.class.notifyAll();
                    }
                }
                for (ForegroundListener fl : copyObservers()) {
                    fl.onActivityCreated(activity, savedInstanceState);
                }
            } catch (Exception e) {
                SdkLogger.logDebug(xorDecode('\0', 0, 30).intern(),
                        xorDecode('\u1e1b', 134, 26).intern(), e);
            }
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            TraceLogger.debugPlain(xorDecode('\0', 0, 30).intern(),
                    xorDecode('\uc186', 160, 18).intern()
                            + activity);
            try {
                // Only fills an empty reference; a later resume will replace it.
                if (activityRef == null) {
                    activityRef = new WeakReference<Activity>(activity);
                    DeviceInfo.attachActivity(activity);
                }

                synchronized (this) {
                    // The activity is recorded before the excluded-class check, so even the
                    // excluded activity counts in the size checks below.
                    activityStates.put(activity, true);
                }

                for (ForegroundListener fl : copyObservers()) {
                    fl.onActivityStarted(activity);
                }

                // one activity class is excluded from foreground detection
                if (!activity.getLocalClassName().equals(xorDecode('\u18cb', 178, 43).intern())) {
                    synchronized (this) {
                        // Size 1 means this is the only started activity: A starting alone reports
                        // foreground, while B starting as A is still started makes size 2 and
                        // reports nothing. A restart after a configuration change is skipped as
                        // well.
                        if (activityStates.size() == 1 && !changingConfigurations) {
                            notifyForeground(activity);
                            TraceLogger.debugPlain(xorDecode('\0', 0, 30).intern(),
                                    xorDecode('\0', 221, 17).intern());
                        } else {
                            TraceLogger.debugPlain(xorDecode('\0', 0, 30).intern(),
                                    xorDecode('\u4bfb', 238, 16).intern());
                        }
                    }
                }
            } catch (Exception e) {
                SdkLogger.logDebug(xorDecode('\0', 0, 30).intern(),
                        xorDecode('\uc1ff', 254, 26).intern(), e);
            }
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            TraceLogger.debugPlain(xorDecode('\0', 0, 30).intern(),
                    xorDecode('\u3846', 280, 18).intern()
                            + activity);
            try {
                for (ForegroundListener fl : copyObservers()) {
                    fl.onActivityStopped(activity);
                }

                // Read before removing the activity so both the check below and the next
                // onActivityStarted see the value for this stop.
                changingConfigurations = activity.isChangingConfigurations();

                // remaining started activities, or -1 if this activity was not counted or is the excluded one
                int opt_size = -1;
                synchronized (this) {
                    // remove returns null when the activity was not tracked, such as a second stop
                    // for the same activity, so such stops never report a background move.
                    if (activityStates.remove(activity) != null &&
                            !activity.getLocalClassName().equals(xorDecode('\u18cb', 178, 43).intern())) {
                        opt_size = activityStates.size();
                    }
                }

                if (opt_size >= 0) {
                    // With A and B started, stopping B leaves 1 and reports nothing; stopping A
                    // then leaves 0 and reports background, unless A is only being recreated for a
                    // configuration change.
                    if (opt_size == 0 && !changingConfigurations) {
                        notifyBackground(activity);
                        TraceLogger.debugPlain(xorDecode('\0', 0, 30).intern(),
                                xorDecode('\u7593', 298, 17).intern());
                    } else {
                        TraceLogger.debugPlain(xorDecode('\0', 0, 30).intern(),
                                xorDecode('\u4bfb', 238, 16).intern());
                    }
                }
            } catch (Exception e) {
                SdkLogger.logDebug(xorDecode('\0', 0, 30).intern(),
                        xorDecode('\u53ec', 315, 26).intern(), e);
            }
            // The watcher is stopped here as well, so it runs only between a pause and the
            // following resume or stop.
            if (watcher != null) {
                watcher.stop();
            }
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            TraceLogger.debugPlain(xorDecode('\0', 0, 30).intern(),
                    xorDecode('\0', 341, 28).intern()
                            + activity);
            try {
                for (ForegroundListener fl : copyObservers()) {
                    fl.onActivitySaveInstanceState(activity, outState);
                }
            } catch (Exception e) {
                SdkLogger.logDebug(xorDecode('\0', 0, 30).intern(),
                        xorDecode('\u8ec4', 369, 36).intern(), e);
            }
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            TraceLogger.debugPlain(xorDecode('\0', 0, 30).intern(),
                    xorDecode('\u1d40', 405, 20).intern()
                            + activity);
            try {
                for (ForegroundListener fl : copyObservers()) {
                    fl.onActivityDestroyed(activity);
                }
            } catch (Exception e) {
                SdkLogger.logDebug(xorDecode('\0', 0, 30).intern(),
                        xorDecode('\0', 425, 28).intern(), e);
            }
        }

        /**
         * Unlike the lifecycle callbacks, this loop has no catch of its own; a throwing observer
         * ends it and the exception reaches the caller's handler.
         */
        private void notifyBackground(Activity activity) {
            Iterator<ForegroundListener> iter = copyObservers().iterator();
            while (iter.hasNext()) {
                iter.next().onAppSentToBackground(activity);
            }
        }

        private void notifyForeground(Activity activity) {
            for (ForegroundListener fl : copyObservers()) {
                fl.onAppReturnedToForeground(activity);
            }
        }

        /**
         * Each char is the encoded char XOR the low 16 bits of index times xorKey XOR key; callers
         * pass fixed offset/length pairs within the 453-char array.
         */
        private static String xorDecode(char key, int offset, int length) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (int) (encoded[offset + i] ^ i * xorKey ^ key);
            }
            return new String(chars);
        }
    }

    /**
     * An extension of the {@link ActivityTracker} for older SDKs that uses
     * {@link ActivityManager#getRunningAppProcesses()} to find out whether
     * the application is in the foreground.
     */
    final static class LegacyActivityTracker extends ActivityTracker {

        /**
         * Secondary delta source that deltaDecode reads only when whichWay is null.
         */
        private static short[] table;
        /**
         * Primary delta source for deltaDecode; while empty, deltaDecode returns before reading
         * anything.
         */
        private static byte[] whichWay = {};
        /**
         * Added to the requested step count to get the decoded length.
         */
        private static int lengthBase = 4;
        /**
         * Shifts every position read from whichWay or table.
         */
        private static int factor = 47821473;
        /**
         * Added to the index argument to produce the first decoded character.
         */
        private static int charBase = 1147702575;
        /**
         * Application context set by attach and read on every hasStartedActivities call.
         */
        private Context context;

        @Override
        public final synchronized void attach(Application app, Activity activity) {
            // The application context wins; the activity is consulted only when no application is
            // given.
            if (app != null) {
                context = app.getApplicationContext();
                return;
            }
            if (activity != null) {
                context = activity.getApplicationContext();
            }
        }

        @Override
        public final Activity getActivity() {
            // This tracker never observes individual activities, so there is no current activity
            // to return.
            return null;
        }

        @Override
        public final boolean hasStartedActivities() {
            // Reports started activities only when a running process named after this package has
            // foreground importance; a null process list counts as none.
            ActivityManager manager = (ActivityManager) context.
                    getSystemService(deltaDecode(4,
                            (short) 0, -1147702478, -47821473, (byte) 0).intern());
            List<ActivityManager.RunningAppProcessInfo> procs
                    = manager.getRunningAppProcesses();
            if (procs == null) {
                return false;
            }
            String packageName
                    = context.getPackageName();
            Iterator<ActivityManager.RunningAppProcessInfo> iter = procs.iterator();
            while (iter.hasNext()) {
                ActivityManager.RunningAppProcessInfo p =
                        iter.next();
                if (p.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && p.processName.equals(packageName)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Delta decoding: the first char is index plus charBase, and each later char adds (delta
         * XOR seed), where delta is read backward from whichWay (or table) plus xor. With length
         * 3, first char 97 and deltas 1 and 2 under seed 0, the chars are 97, 98 and 100.
         */
        private static String deltaDecode(int steps, short xor, int index, int offset, byte seed) {
            if (whichWay.length == 0) return "";
            StringBuilder sb = new StringBuilder();
            int l = steps + lengthBase;

            // a length of -1 means the length is read from the table
            boolean canUseTable = l == -1;
            if (canUseTable) {
                if (whichWay == null) {
                    l = (short) (table[factor + offset] + lengthBase);
                } else {
                    l = (byte) (whichWay[factor + offset] + lengthBase);
                }
            }
            if (l > 0) {
                int position = offset + l - 2 + factor + (canUseTable ? 1 : 0);
                char c = (char) (index + charBase);
                sb.append(c);

                for (int i = 1; i < l; i++) {
                    short delta;
                    if (whichWay != null) {
                        delta = (byte) (whichWay[position] + xor);
                    } else {
                        delta = (short) (table[position] + xor);
                    }
                    // Positions move backward, so the deltas are consumed from the highest index
                    // down.
                    position--;
                    // The char keeps a running total, so each char depends on every earlier delta
                    // and arithmetic wraps at 16 bits.
                    c += delta ^ seed;
                    sb.append(c);
                }
            }
            return sb.toString();
        }
    }
}
