/*
 * Implements the IAgent interface as a facade. Most methods hand their arguments to a helper and
 * return its answer unchanged. The constructor builds the state that later calls share: a
 * background Handler on its own thread, an AdTracker that gets that Handler and is also registered
 * with SdkLogger, and a MetadataHolder. MetadataHolder supplies a field helper through
 * getFieldInfo and an object-search helper through getMethodInfo. Other work is routed elsewhere:
 * JSON copying and merging to JsonUtils, text, regex and URL work to Uploader, listener access to
 * ViewFieldHelper and ListenerAccessor, and script and config fetches to the caller's
 * DeferredSender, keyed by Record key types. The static fields are shared by every instance and
 * every thread, and nearly every call rewrites the two int counters.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import com.dralatec.traceback.IAgent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each instance owns exactly one background Handler, one AdTracker and one MetadataHolder, all
 * created in the constructor, while mHelper is whatever DeferredSender the caller passes in;
 * nothing in this class reassigns those four fields afterwards, so every method works against the
 * same objects for the life of the agent.
 */
public final class AgentImpl implements IAgent {

    // Cipher keys used by decode()
    private static char sKeyC;
    private static char sKeyA;
    // sCounter and sTick only drive the branch checks in every method
    private static int sTick;
    /**
     * Bound to the looper of the HandlerThread started in the constructor; the same Handler is
     * given to AdTracker and returned by getConnectorHandler, so anything posted through either
     * path runs on that one background thread in the order it was posted.
     */
    private Handler mHandler;
    private static int sCounter;
    /**
     * Supplied by the caller; getUtilsJs, getWebViewJs, getConfig and getScript all go through its
     * send method with a Record key and a StringCallback, and the string send returns is handed
     * back to the caller unchanged.
     */
    private DeferredSender mHelper;
    private static char sKeyB;
    /**
     * Built once in the constructor and also passed to SdkLogger.setListener, so the tracker
     * getAdEventSender returns is the same object SdkLogger was given.
     */
    private AdTracker mEventSender;
    private static char sKeyD;
    /**
     * Source of the field helper reached through getFieldInfo, used by the field lookup, listener
     * wrapping and visibility methods, and of the object-search helper reached through
     * getMethodInfo, used by createObjectField, getObjectField, getTypedObjectField and
     * getAllStrings.
     */
    private MetadataHolder mReflector;

    /**
     * The steps run in a fixed order: the thread must be started before its looper is read, the
     * Handler must exist before AdTracker is built because it is passed in, and the tracker must
     * exist before it is registered with SdkLogger.
     */
    public AgentImpl(Context context, DeferredSender helper, EventPipeline tracker) {
        super();
        // Each agent instance starts its own HandlerThread; no method in this class quits it, so
        // creating several agents leaves several such threads running.
        HandlerThread thread = new HandlerThread(decode("").intern());
        thread.start();
        // HandlerThread.getLooper waits until the started thread has prepared its looper, so
        // mHandler can take posts as soon as the constructor returns; calling getLooper before
        // start would return null and the Handler constructor would then fail.
        this.mHandler = new Handler(thread.getLooper());
        this.mEventSender = new AdTracker(context, this.mHandler, tracker);
        // Registration is through a static setter, so the tracker reaches SdkLogger without any
        // other class holding a reference to this agent; sendErrorForIntegration also reports
        // through SdkLogger.
        SdkLogger.setListener(this.mEventSender);
        this.mHelper = helper;
        this.mReflector = new MetadataHolder();
    }

    static  {
        // Initial values of the shared static state; the four key chars are set only here and read
        // only by decode, while sCounter and sTick are rewritten by almost every method of every
        // instance.
        com.dralatec.traceback.ads.AgentImpl.sCounter = 1;
        com.dralatec.traceback.ads.AgentImpl.sKeyA = '\ubb27';
        com.dralatec.traceback.ads.AgentImpl.sKeyB = '\uead5';
        com.dralatec.traceback.ads.AgentImpl.sKeyC = '\u822d';
        com.dralatec.traceback.ads.AgentImpl.sKeyD = '\uaedb';
        com.dralatec.traceback.ads.AgentImpl.sTick = 0;
    }

    /**
     * Returns the AdTracker built in the constructor rather than creating one, so every caller,
     * and SdkLogger, works with the same tracker and the same background Handler.
     */
    @Override
    public AdTracker getAdEventSender() {
        int branch = 50;
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 45;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        if ((step % 2) != 0) {
            branch = 83;
        }
        if (branch != 50) {
            AdTracker sender = this.mEventSender;
            try {
                int length = ((Object[]) null).length;
            }
            catch(Throwable e) {
                throw e;
            }

            return sender;
        }

        return this.mEventSender;
    }

    /**
     * Registration goes to the process-wide FrameTicker singleton, not to this agent, so the
     * listener stays with FrameTicker independent of this object; removeFrameListener is the
     * matching call and must receive the same listener instance.
     */
    @Override
    public void setupFrameListener(FrameListener listener) {
        int branch = 1;
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 109;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        if ((step % 2) == 0) {
            branch = 0;
        }

        if (branch != 1) {
            FrameTicker.getInstance().addListener(listener);
        }
        else {
            FrameTicker.getInstance().addListener(listener);
            try {
                int length = ((Object[]) null).length;
            }
            catch(Throwable e) {
                throw e;
            }
        }

        int next = com.dralatec.traceback.ads.AgentImpl.sCounter + 17;
        com.dralatec.traceback.ads.AgentImpl.sTick = next % 128;
        if ((next % 2) != 0) {
        }
        else {
        }
    }

    /**
     * Counterpart of setupFrameListener: removal goes to the same FrameTicker singleton, so
     * passing a different but equal-looking listener object than the one that was added only
     * removes what FrameTicker.removeListener matches.
     */
    @Override
    public void removeFrameListener(FrameListener listener) {
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 31;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        if ((step % 2) != 0) {
        }

        FrameTicker.getInstance().removeListener(listener);

        int next = com.dralatec.traceback.ads.AgentImpl.sTick + 71;
        com.dralatec.traceback.ads.AgentImpl.sCounter = next % 128;
        if ((next % 2) != 0) {
            return;
        }

        try {
            int value = 66 / 0;
        }
        catch(Throwable e) {
            throw e;
        }
    }

    /**
     * Reads the activity from the ActivityTracker singleton on each call; nothing is cached in the
     * agent, so the result reflects whatever that tracker holds at the moment of the call.
     */
    @Override
    @Deprecated
    public Activity getCurrentActivity() {
        Activity activity;
        int branch = 23;
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 53;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        if ((step % 2) == 0) {
            branch = 95;
        }

        if (branch == 23) {
            activity = ActivityTracker.getInstance().getActivity();
        }
        else {
            activity = ActivityTracker.getInstance().getActivity();
            try {
                int value = 24 / 0;
            }
            catch(Throwable e) {
                throw e;
            }
        }

        return activity;
    }

    /**
     * Collects WebView matches into a fresh list and returns the first one, or null when the
     * search adds nothing; index and name are forwarded to ViewFinder.findViews together with the
     * fixed flags true and false and a null argument, so their meaning is defined by that search.
     */
    @Override
    public WebView getAdWebViewFromActivity(Activity activity, int index, String name) {
        View view;
        Class viewClass = WebView.class;
        List views = new ArrayList();
        ViewFinder.findViews(activity, viewClass, index, name, true, false, null, views);
        // Only element 0 is kept: if the search adds three views, the first is returned and the
        // other two are dropped, so the search order decides which WebView a caller gets.
        if (views.size() > 0) {
            int step = com.dralatec.traceback.ads.AgentImpl.sTick + 51;
            com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
            if ((step % 2) == 0) {
            }

            view = (View) views.get(0);
        }
        else {
            view = null;
            int step = com.dralatec.traceback.ads.AgentImpl.sTick + 39;
            com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
            if ((step % 2) != 0) {
            }
        }

        return ((WebView) view);
    }

    /**
     * Shallow form, identical to calling copyJSONObject(source, false), since both reach
     * JsonUtils.copyJson with that flag; the returned object is whatever copyJson builds.
     */
    @Override
    public JSONObject copyJSONObject(JSONObject source) {
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 115;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        if ((step % 2) != 0) {
        }

        JSONObject copy = JsonUtils.copyJson(source, false);
        int next = com.dralatec.traceback.ads.AgentImpl.sTick + 113;
        com.dralatec.traceback.ads.AgentImpl.sCounter = next % 128;
        if ((next % 2) != 0) {
        }

        return copy;
    }

    /**
     * The deep flag is forwarded unchanged to JsonUtils.copyJson; this method adds no copying of
     * its own.
     */
    @Override
    public JSONObject copyJSONObject(JSONObject source, boolean deep) {
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 111;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        if ((step % 2) != 0) {
        }

        JSONObject copy = JsonUtils.copyJson(source, deep);
        int next = com.dralatec.traceback.ads.AgentImpl.sTick + 55;
        com.dralatec.traceback.ads.AgentImpl.sCounter = next % 128;
        if ((next % 2) != 0) {
            return copy;
        }

        try {
            int length = ((Object[]) null).length;
            return copy;
        }
        catch(Throwable e) {
            throw e;
        }
    }

    /**
     * Two-argument form: passes false as the third argument to JsonUtils.mergeInto, so it behaves
     * like copyJSONEntries(source, target, false).
     */
    @Override
    public void copyJSONEntries(JSONObject source, JSONObject target) {
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 83;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        if ((step % 2) != 0) {
        }

        JsonUtils.mergeInto(source, target, false);
        int next = com.dralatec.traceback.ads.AgentImpl.sCounter + 19;
        com.dralatec.traceback.ads.AgentImpl.sTick = next % 128;
        if ((next % 2) != 0) {
        }
    }

    /**
     * Nothing is returned; whatever mergeInto does lands on the JSONObject instances passed in,
     * and overwrite is forwarded to it unchanged.
     */
    @Override
    public void copyJSONEntries(JSONObject source, JSONObject target, boolean overwrite) {
        int branch = 86;
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 67;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        if ((step % 2) != 0) {
            branch = 8;
        }

        JsonUtils.mergeInto(source, target, overwrite);
        if (branch == 86) {
            return;
        }

        try {
            int length = ((Object[]) null).length;
        }
        catch(Throwable e) {
            throw e;
        }
    }

    /**
     * Lists fields of the runtime class of target through ViewFieldHelper.getAllFields with the
     * fixed arguments false, -1 and null, the same call getFields(target, false) makes; target
     * must be non-null because target.getClass() runs before any lookup.
     */
    @Override
    public Field[] getFields(Object target) {
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 53;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        if ((step % 2) != 0) {
        }

        this.mReflector.getFieldInfo();
        Field[] fields = ViewFieldHelper.getAllFields(target.getClass(), false, -1, null);
        int next = com.dralatec.traceback.ads.AgentImpl.sTick + 45;
        com.dralatec.traceback.ads.AgentImpl.sCounter = next % 128;
        if ((next % 2) != 0) {
        }

        return fields;
    }

    /**
     * Only the second argument to getAllFields differs from the one-argument form: includeSuper is
     * forwarded in place of the fixed false, and -1 and null stay the same.
     */
    @Override
    public Field[] getFields(Object target, boolean includeSuper) {
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 33;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        if ((step % 2) != 0) {
        }

        this.mReflector.getFieldInfo();
        Field[] fields = ViewFieldHelper.getAllFields(target.getClass(), includeSuper, -1, null);
        int next = com.dralatec.traceback.ads.AgentImpl.sTick + 111;
        com.dralatec.traceback.ads.AgentImpl.sCounter = next % 128;
        if ((next % 2) != 0) {
        }

        return fields;
    }

    /**
     * Runs Uploader.findFirst on text with the package name held in AppStateManager's settings as
     * the second argument; the returned string comes straight from that call, so what it returns
     * when nothing is found is set by findFirst.
     */
    @Override
    public String extractPackageNameFromString(String text) {
        String packageName;
        int branch = 44;
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 101;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        if ((step % 2) != 0) {
            branch = 61;
        }

        if (branch != 44) {
            String found = Uploader.findFirst(text, AppStateManager.getInstance().getSettings().getPackageName());
            try {
                ((Object) null).hashCode();
            }
            catch(Throwable e) {
                throw e;
            }

            return found;
        }
        else {
            packageName = Uploader.findFirst(text, AppStateManager.getInstance().getSettings().getPackageName());
        }

        int next = com.dralatec.traceback.ads.AgentImpl.sTick + 45;
        com.dralatec.traceback.ads.AgentImpl.sCounter = next % 128;
        int marker = (next % 2) == 0 ? 0 : 1;
        if (marker != 0) {
            return packageName;
        }

        try {
            ((Object) null).hashCode();
            return packageName;
        }
        catch(Throwable e) {
            throw e;
        }
    }

    /**
     * Instance form: asks ViewFieldHelper.findString for a string under name on target; the Class
     * form below uses findStaticString instead, and the JSONArray form tries several names in
     * turn.
     */
    @Override
    public String getFirstString(Object target, String name) {
        String value;
        int branch = 1;
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 17;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        if ((step % 2) == 0) {
            branch = 0;
        }

        if (branch != 1) {
            this.mReflector.getFieldInfo();
            value = ViewFieldHelper.findString(target, name);
        }
        else {
            this.mReflector.getFieldInfo();
            value = ViewFieldHelper.findString(target, name);
            try {
                int length = ((Object[]) null).length;
            }
            catch(Throwable e) {
                throw e;
            }
        }

        return value;
    }

    /**
     * Class form: reads through ViewFieldHelper.findStaticString, so it works on cls itself and
     * needs no instance.
     */
    @Override
    public String getFirstString(Class cls, String name) {
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 107;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        if ((step % 2) != 0) {
        }

        this.mReflector.getFieldInfo();
        String value = ViewFieldHelper.findStaticString(cls, name);
        int next = com.dralatec.traceback.ads.AgentImpl.sTick + 7;
        com.dralatec.traceback.ads.AgentImpl.sCounter = next % 128;
        if ((next % 2) != 0) {
        }

        return value;
    }

    /**
     * Whatever the parameter is called, the lookup is findFieldByTypeName(cls, prefix) on the
     * field helper, so prefix is matched by the rules of that method.
     */
    @Override
    public Field getFirstFieldWithPrefix(Class cls, String prefix) {
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 39;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        if ((step % 2) != 0) {
        }

        Field field = this.mReflector.getFieldInfo().findFieldByTypeName(cls, prefix);
        int next = com.dralatec.traceback.ads.AgentImpl.sCounter + 71;
        com.dralatec.traceback.ads.AgentImpl.sTick = next % 128;
        int marker = 65;
        if ((next % 2) == 0) {
            marker = 48;
        }

        if (marker != 48) {
            try {
                int value = 53 / 0;
            }
            catch(Throwable e) {
                throw e;
            }

            return field;
        }

        return field;
    }

    /**
     * Uses the runtime class of target and searchSuper true, so it is the same as
     * getFirstFieldOfType(target.getClass(), type, true); a null target fails on getClass before
     * any search.
     */
    @Override
    public <T> Field getFirstFieldOfType(Object target, Class<T> type) {
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 31;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        if ((step % 2) != 0) {
        }

        Field field = this.getFirstFieldOfType(target.getClass(), type, true);
        int next = com.dralatec.traceback.ads.AgentImpl.sCounter + 53;
        com.dralatec.traceback.ads.AgentImpl.sTick = next % 128;
        if ((next % 2) != 0) {
        }

        return field;
    }

    /**
     * Class form with searchSuper defaulted to true, delegating to the three-argument overload.
     */
    @Override
    public <T> Field getFirstFieldOfType(Class cls, Class<T> type) {
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 109;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        if ((step % 2) != 0) {
        }

        Field field = this.getFirstFieldOfType(cls, type, true);
        int next = com.dralatec.traceback.ads.AgentImpl.sCounter + 49;
        com.dralatec.traceback.ads.AgentImpl.sTick = next % 128;
        int marker = 23;
        if ((next % 2) == 0) {
            marker = 52;
        }

        if (marker != 52) {
            try {
                ((Object) null).hashCode();
            }
            catch(Throwable e) {
                throw e;
            }

            return field;
        }

        return field;
    }

    /**
     * Base of the short overloads: calls findField with index 0, from 0, to 0, strict false and
     * skip 0, so only cls, type and searchSuper vary.
     */
    @Override
    public <T> Field getFirstFieldOfType(Class cls, Class<T> type, boolean searchSuper) {
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 103;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        if ((step % 2) != 0) {
        }

        Field field = this.mReflector.getFieldInfo().findField(cls, type, 0, searchSuper, 0, 0, false, 0);
        int next = com.dralatec.traceback.ads.AgentImpl.sCounter + 9;
        com.dralatec.traceback.ads.AgentImpl.sTick = next % 128;
        if ((next % 2) != 0) {
        }

        return field;
    }

    /**
     * Forwards from and to, with searchSuper fixed to true and skip to 0.
     */
    @Override
    public <T> Field getFirstFieldOfType(Class cls, Class<T> type, int from, int to) {
        ViewFieldHelper helper;
        int index;
        boolean strict;
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 67;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        if ((step % 2) == 0) {
            helper = this.mReflector.getFieldInfo();
            index = 0;
            strict = false;
        }
        else {
            helper = this.mReflector.getFieldInfo();
            index = 1;
            strict = true;
        }

        Field field = helper.findField(cls, type, index, true, from, to, strict, 0);
        int next = com.dralatec.traceback.ads.AgentImpl.sCounter + 79;
        com.dralatec.traceback.ads.AgentImpl.sTick = next % 128;
        if ((next % 2) != 0) {
        }

        return field;
    }

    /**
     * Like the three-argument form but with from and to forwarded; index stays 0, strict false and
     * skip 0.
     */
    @Override
    public <T> Field getFirstFieldOfType(Class cls, Class<T> type, boolean searchSuper, int from, int to) {
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 41;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        if ((step % 2) != 0) {
        }

        Field field = this.mReflector.getFieldInfo().findField(cls, type, 0, searchSuper, from, to, false, 0);
        int next = com.dralatec.traceback.ads.AgentImpl.sTick + 43;
        com.dralatec.traceback.ads.AgentImpl.sCounter = next % 128;
        if ((next % 2) != 0) {
        }

        return field;
    }

    /**
     * Adds searchSuper true and delegates to the four-argument overload that takes index.
     */
    @Override
    public <T> Field getFirstFieldOfType(Class cls, Class<T> type, int index) {
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 85;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        if ((step % 2) != 0) {
        }

        return this.getFirstFieldOfType(cls, type, index, true);
    }

    /**
     * Forwards index and searchSuper; from and to are both 0, strict is false and skip is 0.
     */
    @Override
    public <T> Field getFirstFieldOfType(Class cls, Class<T> type, int index, boolean searchSuper) {
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 29;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        if ((step % 2) != 0) {
        }

        Field field = this.mReflector.getFieldInfo().findField(cls, type, index, searchSuper, 0, 0, false, 0);
        int next = com.dralatec.traceback.ads.AgentImpl.sTick + 99;
        com.dralatec.traceback.ads.AgentImpl.sCounter = next % 128;
        int marker = 62;
        if ((next % 2) != 0) {
            marker = 72;
        }

        if (marker != 72) {
            try {
                int length = ((Object[]) null).length;
            }
            catch(Throwable e) {
                throw e;
            }

            return field;
        }

        return field;
    }

    /**
     * Forwards index, from and to with searchSuper fixed to true, strict false and skip 0.
     */
    @Override
    public <T> Field getFirstFieldOfType(Class cls, Class<T> type, int index, int from, int to) {
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 87;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        if ((step % 2) != 0) {
        }

        Field field = this.mReflector.getFieldInfo().findField(cls, type, index, true, from, to, false, 0);
        int next = com.dralatec.traceback.ads.AgentImpl.sCounter + 11;
        com.dralatec.traceback.ads.AgentImpl.sTick = next % 128;
        if ((next % 2) != 0) {
        }

        return field;
    }

    /**
     * Forwards everything but strict and skip, which are fixed at false and 0.
     */
    @Override
    public <T> Field getFirstFieldOfType(Class cls, Class<T> type, int index, boolean searchSuper, int from, int to) {
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 19;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        if ((step % 2) != 0) {
        }

        Field field = this.mReflector.getFieldInfo().findField(cls, type, index, searchSuper, from, to, false, 0);
        int next = com.dralatec.traceback.ads.AgentImpl.sTick + 79;
        com.dralatec.traceback.ads.AgentImpl.sCounter = next % 128;
        if ((next % 2) != 0) {
        }

        return field;
    }

    /**
     * Full form: every argument goes to findField in the same order, so each shorter overload is
     * this call with some arguments fixed; for example getFirstFieldOfType(c, t) goes through the
     * three-argument overload and becomes findField(c, t, 0, true, 0, 0, false, 0).
     */
    @Override
    public <T> Field getFirstFieldOfType(Class cls, Class<T> type, int index, boolean searchSuper, int from, int to, boolean strict, int skip) {
        Field field;
        int branch = 1;
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 121;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        if ((step % 2) == 0) {
            branch = 0;
        }

        if (branch != 0) {
            field = this.mReflector.getFieldInfo().findField(cls, type, index, searchSuper, from, to, strict, skip);
        }
        else {
            field = this.mReflector.getFieldInfo().findField(cls, type, index, searchSuper, from, to, strict, skip);
            try {
                int length = ((Object[]) null).length;
            }
            catch(Throwable e) {
                throw e;
            }
        }

        int next = com.dralatec.traceback.ads.AgentImpl.sCounter + 3;
        com.dralatec.traceback.ads.AgentImpl.sTick = next % 128;
        if ((next % 2) != 0) {
        }

        return field;
    }

    /**
     * Delegates to findFieldByConfig with a MethodCriteria, such as one built from the builder
     * createFieldDefBuilder returns; getObject treats a null result from here as no match and
     * returns its fallback.
     */
    @Override
    public <T> Field getField(Class cls, MethodCriteria criteria) {
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 49;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        if ((step % 2) != 0) {
        }

        Field field = this.mReflector.getFieldInfo().findFieldByConfig(cls, criteria);
        int next = com.dralatec.traceback.ads.AgentImpl.sCounter + 91;
        com.dralatec.traceback.ads.AgentImpl.sTick = next % 128;
        if ((next % 2) != 0) {
        }

        return field;
    }

    /**
     * List form of getField: returns what listFields finds for the same criteria instead of a
     * single field.
     */
    @Override
    public List<Field> getFields(Class cls, MethodCriteria criteria) {
        List<Field> fields;
        int branch = 1;
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 89;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        if ((step % 2) != 0) {
            branch = 0;
        }

        if (branch != 1) {
            fields = this.mReflector.getFieldInfo().listFields(cls, criteria);
            try {
                int length = ((Object[]) null).length;
            }
            catch(Throwable e) {
                throw e;
            }
        }
        else {
            fields = this.mReflector.getFieldInfo().listFields(cls, criteria);
        }

        int next = com.dralatec.traceback.ads.AgentImpl.sTick + 123;
        com.dralatec.traceback.ads.AgentImpl.sCounter = next % 128;
        int marker = 71;
        if ((next % 2) != 0) {
            marker = 4;
        }

        if (marker != 4) {
            try {
                ((Object) null).hashCode();
            }
            catch(Throwable e) {
                throw e;
            }

            return fields;
        }

        return fields;
    }

    /**
     * Hands out the builder from ViewFieldHelper.newConfig; the MethodCriteria it builds is what
     * getField, getFields(Class, MethodCriteria) and getObject accept.
     */
    @Override
    public MethodCriteria.Builder createFieldDefBuilder() {
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 41;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        if ((step % 2) != 0) {
        }

        this.mReflector.getFieldInfo();
        MethodCriteria.Builder builder = ViewFieldHelper.newConfig();
        int next = com.dralatec.traceback.ads.AgentImpl.sTick + 125;
        com.dralatec.traceback.ads.AgentImpl.sCounter = next % 128;
        if ((next % 2) != 0) {
        }

        return builder;
    }

    /**
     * Joins two field arrays through ReflectUtils.concatFields, for example the results of
     * getFields called on two different objects.
     */
    @Override
    public Field[] combineFields(Field[] first, Field[] second) {
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 87;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        if ((step % 2) != 0) {
        }

        Field[] combined = ReflectUtils.concatFields(first, second);
        int next = com.dralatec.traceback.ads.AgentImpl.sTick + 33;
        com.dralatec.traceback.ads.AgentImpl.sCounter = next % 128;
        if ((next % 2) != 0) {
        }

        return combined;
    }

    /**
     * The time comes from Uploader.currentTimeMillis rather than System directly, so timestamps
     * handed out by this agent come from that one helper.
     */
    @Override
    public long currentTimeInMilis() {
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 79;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        if ((step % 2) != 0) {
        }

        long time = Uploader.currentTimeMillis();
        int next = com.dralatec.traceback.ads.AgentImpl.sCounter + 81;
        com.dralatec.traceback.ads.AgentImpl.sTick = next % 128;
        if ((next % 2) != 0) {
        }

        return time;
    }

    /**
     * Synchronized on this agent, so two callers on the same instance build the snapshot one at a
     * time; callers on different instances are not serialized by this lock.
     */
    @Override
    public synchronized JSONObject getLastTouch() {
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 85;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        if ((step % 2) != 0) {
        }

        // The touch record must be non-null, since getCount is called on it right away; its count,
        // index, timestamp and duration are passed to JsonUtils.buildMetrics in that order.
        Counters touch = TouchOverlayManager.getInstance().getLastTouch();
        JSONObject result = JsonUtils.buildMetrics(touch.getCount(), touch.getIndex(), touch.getTimeStamp(), touch.getDuration());
        int next = com.dralatec.traceback.ads.AgentImpl.sCounter + 91;
        com.dralatec.traceback.ads.AgentImpl.sTick = next % 128;
        if ((next % 2) != 0) {
        }

        return result;
    }

    /**
     * Single-name lookup of a URL query parameter through Uploader.getQueryParam;
     * getFirstQueryParam handles a list of candidate names.
     */
    @Override
    public String getQueryParameter(String url, String name) {
        int branch = 1;
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 37;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        if ((step % 2) != 0) {
            branch = 0;
        }

        String value = Uploader.getQueryParam(url, name);
        if (branch != 1) {
            try {
                int result = 89 / 0;
            }
            catch(Throwable e) {
                throw e;
            }
        }

        int next = com.dralatec.traceback.ads.AgentImpl.sTick + 111;
        com.dralatec.traceback.ads.AgentImpl.sCounter = next % 128;
        int marker = 34;
        if ((next % 2) != 0) {
            marker = 25;
        }

        if (marker != 34) {
            return value;
        }

        try {
            ((Object) null).hashCode();
        }
        catch(Throwable e) {
            throw e;
        }

        return value;
    }

    /**
     * The list is whatever Uploader.splitKeepDelimiter produces from html and pattern; this method
     * applies no filtering or URL check of its own.
     */
    @Override
    public List<String> getAllUrlsFromHtml(String html, String pattern) {
        int branch = 1;
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 59;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        if ((step % 2) != 0) {
            branch = 0;
        }

        List<String> urls = Uploader.splitKeepDelimiter(html, pattern);
        if (branch != 0) {
            try {
                int result = 96 / 0;
            }
            catch(Throwable e) {
                throw e;
            }
        }

        return urls;
    }

    /**
     * Returns Uploader.compareVersions(first, second) unchanged, so the sign convention and the
     * handling of malformed version strings are those of that helper.
     */
    @Override
    public int versionCompare(String first, String second) {
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 99;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        if ((step % 2) != 0) {
        }

        int comparison = Uploader.compareVersions(first, second);
        int next = com.dralatec.traceback.ads.AgentImpl.sTick + 9;
        com.dralatec.traceback.ads.AgentImpl.sCounter = next % 128;
        int marker = 23;
        if ((next % 2) == 0) {
            marker = 25;
        }

        if (marker != 23) {
            try {
                ((Object) null).hashCode();
            }
            catch(Throwable e) {
                throw e;
            }

            return comparison;
        }

        return comparison;
    }

    /**
     * Wraps an already known field and its owner object as a FieldAccessor through
     * ObjectSearcher.nodeOf, the same type getObjectField and getTypedObjectField return, so
     * hand-built and searched accessors can be handled alike.
     */
    @Override
    public <T> FieldAccessor<T> createObjectField(Field field, Object target) {
        FieldAccessor<T> accessor;
        int branch = 44;
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 121;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        if ((step % 2) == 0) {
            branch = 91;
        }

        if (branch != 44) {
            this.mReflector.getMethodInfo();
            accessor = ObjectSearcher.nodeOf(field, target);
            try {
                ((Object) null).hashCode();
            }
            catch(Throwable e) {
                throw e;
            }

            return accessor;
        }
        else {
            this.mReflector.getMethodInfo();
            accessor = ObjectSearcher.nodeOf(field, target);
        }

        int next = com.dralatec.traceback.ads.AgentImpl.sTick + 41;
        com.dralatec.traceback.ads.AgentImpl.sCounter = next % 128;
        int marker = (next % 2) == 0 ? 1 : 0;
        if (marker != 0) {
            try {
                int result = 54 / 0;
            }
            catch(Throwable e) {
                throw e;
            }

            return accessor;
        }

        return accessor;
    }

    /**
     * Five-argument form that delegates to the six-argument overload below, which runs the actual
     * search.
     */
    @Override
    public <T> FieldAccessor<T> getObjectField(Object target, Filter filter, FieldProvider provider, List<String> path, int depth) {
        FieldAccessor<T> accessor;
        int branch = 92;
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 93;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        if ((step % 2) != 0) {
            branch = 67;
        }

        if (branch != 92) {
            accessor = this.getObjectField(target, filter, provider, path, depth, false);
        }
        else {
            accessor = this.getObjectField(target, filter, provider, path, depth, true);
        }

        int next = com.dralatec.traceback.ads.AgentImpl.sTick + 99;
        com.dralatec.traceback.ads.AgentImpl.sCounter = next % 128;
        if ((next % 2) != 0) {
        }

        return accessor;
    }

    /**
     * Calls find on the object-search helper with target, filter, provider, path, depth and
     * recursive forwarded in that order; the accessor it returns is passed back unchanged.
     */
    @Override
    public <T> FieldAccessor<T> getObjectField(Object target, Filter filter, FieldProvider provider, List<String> path, int depth, boolean recursive) {
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 119;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        if ((step % 2) != 0) {
        }

        FieldAccessor<T> accessor = this.mReflector.getMethodInfo().find(target, filter, provider, path, depth, recursive);
        int next = com.dralatec.traceback.ads.AgentImpl.sTick + 31;
        com.dralatec.traceback.ads.AgentImpl.sCounter = next % 128;
        int marker = 38;
        if ((next % 2) == 0) {
            marker = 96;
        }

        if (marker != 96) {
            return accessor;
        }

        try {
            ((Object) null).hashCode();
        }
        catch(Throwable e) {
            throw e;
        }

        return accessor;
    }

    /**
     * Configuration-driven variant: one SearchRequest replaces the separate filter, provider, path
     * and depth arguments and is handled by findWithConfig.
     */
    @Override
    public <T> FieldAccessor<T> getTypedObjectField(Object target, SearchRequest filter) {
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 43;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        if ((step % 2) != 0) {
        }

        FieldAccessor<T> accessor = this.mReflector.getMethodInfo().findWithConfig(target, filter);
        int next = com.dralatec.traceback.ads.AgentImpl.sCounter + 59;
        com.dralatec.traceback.ads.AgentImpl.sTick = next % 128;
        int marker = 1;
        if ((next % 2) == 0) {
            marker = 0;
        }

        if (marker != 1) {
            return accessor;
        }

        try {
            ((Object) null).hashCode();
        }
        catch(Throwable e) {
            throw e;
        }

        return accessor;
    }

    /**
     * Visibility is decided by isGloballyVisible on the field helper; this method does not consult
     * View.isShown or the view's visibility flag itself.
     */
    @Override
    public boolean isViewVisible(View view) {
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 103;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        if ((step % 2) != 0) {
        }

        boolean visible = this.mReflector.getFieldInfo().isGloballyVisible(view);
        int next = com.dralatec.traceback.ads.AgentImpl.sCounter + 11;
        com.dralatec.traceback.ads.AgentImpl.sTick = next % 128;
        int marker = 17;
        if ((next % 2) != 0) {
            marker = 20;
        }

        if (marker != 17) {
            try {
                int result = 8 / 0;
            }
            catch(Throwable e) {
                throw e;
            }

            return visible;
        }

        return visible;
    }

    /**
     * View has no public getter for its click listener, so the current one is read through
     * ListenerAccessor.getOnClickListener.
     */
    @Override
    public View.OnClickListener getOnClickListener(View view) {
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 1;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        boolean even = (step % 2) == 0;
        View.OnClickListener listener = ListenerAccessor.getOnClickListener(view);
        if (even) {
            try {
                ((Object) null).hashCode();
            }
            catch(Throwable e) {
                throw e;
            }
        }

        int next = com.dralatec.traceback.ads.AgentImpl.sTick + 123;
        com.dralatec.traceback.ads.AgentImpl.sCounter = next % 128;
        int marker = (next % 2) == 0 ? 1 : 0;
        if (marker != 1) {
            return listener;
        }

        try {
            ((Object) null).hashCode();
        }
        catch(Throwable e) {
            throw e;
        }

        return listener;
    }

    /**
     * Touch counterpart of getOnClickListener, reading the listener through
     * ListenerAccessor.getOnTouchListener since View exposes no public getter for it.
     */
    @Override
    public View.OnTouchListener getOnTouchListener(View view) {
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 93;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        if ((step % 2) != 0) {
        }

        View.OnTouchListener listener = ListenerAccessor.getOnTouchListener(view);
        int next = com.dralatec.traceback.ads.AgentImpl.sCounter + 49;
        com.dralatec.traceback.ads.AgentImpl.sTick = next % 128;
        if ((next % 2) != 0) {
        }

        return listener;
    }

    /**
     * Adapts a plain OnClickListener to ClickListenerDelegate.ClickHandler and installs it through
     * wrapClickListener; the delegate argument is dropped, so listener only ever sees the clicked
     * view; use setClickCallback when the delegate is needed too.
     */
    @Override
    public void replaceOnClickListener(View view, final View.OnClickListener listener) {
        this.mReflector.getFieldInfo();
        ViewFieldHelper.wrapClickListener(view, new ClickListenerDelegate.ClickHandler() {
            @Override
            public void handleClick(ClickListenerDelegate delegate, View clicked) {
                listener.onClick(clicked);
            }
        });
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 89;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        if ((step % 2) != 0) {
            return;
        }

        try {
            int result = 52 / 0;
        }
        catch(Throwable e) {
            throw e;
        }
    }

    /**
     * Installs the handler directly through wrapClickListener, so it receives the
     * ClickListenerDelegate as well as the view.
     */
    @Override
    public void setClickCallback(View view, ClickListenerDelegate.ClickHandler handler) {
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 15;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        if ((step % 2) != 0) {
        }

        this.mReflector.getFieldInfo();
        ViewFieldHelper.wrapClickListener(view, handler);
        int next = com.dralatec.traceback.ads.AgentImpl.sTick + 3;
        com.dralatec.traceback.ads.AgentImpl.sCounter = next % 128;
        int marker = (next % 2) == 0 ? 0 : 1;
        if (marker != 1) {
            try {
                int result = 82 / 0;
            }
            catch(Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Adapts OnTouchListener to TouchListenerWrapper.TouchHandler; the boolean listener.onTouch
     * returns is passed back from dispatch unchanged and the wrapper argument is dropped.
     */
    @Override
    public void replaceOnTouchListener(View view, final View.OnTouchListener listener) {
        this.mReflector.getFieldInfo();
        ViewFieldHelper.wrapTouchListener(view, new TouchListenerWrapper.TouchHandler() {
            @Override
            public boolean dispatch(TouchListenerWrapper wrapper, View touched, MotionEvent event) {
                return listener.onTouch(touched, event);
            }
        });
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 109;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        if ((step % 2) != 0) {
        }
    }

    /**
     * Installs the handler directly through wrapTouchListener, so it also receives the
     * TouchListenerWrapper.
     */
    @Override
    public void setTouchCallback(View view, TouchListenerWrapper.TouchHandler handler) {
        int branch = 1;
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 83;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        if ((step % 2) == 0) {
            branch = 0;
        }

        if (branch != 0) {
            this.mReflector.getFieldInfo();
            ViewFieldHelper.wrapTouchListener(view, handler);
            try {
                int result = 46 / 0;
            }
            catch(Throwable e) {
                throw e;
            }
        }
        else {
            this.mReflector.getFieldInfo();
            ViewFieldHelper.wrapTouchListener(view, handler);
        }
    }

    /**
     * View form: passes the view's runtime class, the view and the listener to
     * setCompletionListener on the field helper, which has to find the player; the MediaPlayer
     * overload below takes the player directly.
     */
    @Override
    @Deprecated
    public void replaceOnMediaCompletionListener(View view, MediaPlayer.OnCompletionListener listener) {
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 121;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        if ((step % 2) != 0) {
        }

        this.mReflector.getFieldInfo().setCompletionListener(view.getClass(), view, listener);
        int next = com.dralatec.traceback.ads.AgentImpl.sCounter + 47;
        com.dralatec.traceback.ads.AgentImpl.sTick = next % 128;
        if ((next % 2) != 0) {
        }
    }

    /**
     * Adapts OnCompletionListener to VideoCompletionListener.CompletionCallback; the wrapper
     * argument is dropped and only the finished player reaches listener.
     */
    @Override
    public void replaceOnMediaCompletionListener(MediaPlayer player, final MediaPlayer.OnCompletionListener listener) {
        ListenerAccessor.setOnCompletionListener(player, new VideoCompletionListener.CompletionCallback() {
            @Override
            public void onPlayerCompleted(VideoCompletionListener wrapper, MediaPlayer completed) {
                listener.onCompletion(completed);
            }
        });
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 7;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        if ((step % 2) == 0) {
            return;
        }

        try {
            int result = 87 / 0;
        }
        catch(Throwable e) {
            throw e;
        }
    }

    /**
     * View form: hands the view and the listener to setPreparedListener on the field helper, which
     * has to find the player.
     */
    @Override
    @Deprecated
    public void replaceOnMediaPreparedListener(View view, MediaPlayer.OnPreparedListener listener) {
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 7;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        if ((step % 2) != 0) {
        }

        this.mReflector.getFieldInfo().setPreparedListener(view, listener);
        int next = com.dralatec.traceback.ads.AgentImpl.sTick + 57;
        com.dralatec.traceback.ads.AgentImpl.sCounter = next % 128;
        if ((next % 2) != 0) {
            return;
        }

        try {
            int result = 11 / 0;
        }
        catch(Throwable e) {
            throw e;
        }
    }

    /**
     * Adapts OnPreparedListener to PreparedListenerDelegate.PreparedHandler; the delegate argument
     * is dropped.
     */
    @Override
    public void replaceOnMediaPreparedListener(MediaPlayer player, final MediaPlayer.OnPreparedListener listener) {
        ListenerAccessor.setOnPreparedListener(player, new PreparedListenerDelegate.PreparedHandler() {
            @Override
            public void handlePrepared(PreparedListenerDelegate delegate, MediaPlayer prepared) {
                listener.onPrepared(prepared);
            }
        });
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 101;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        if ((step % 2) != 0) {
            return;
        }

        try {
            ((Object) null).hashCode();
        }
        catch(Throwable e) {
            throw e;
        }
    }

    /**
     * Adapts OnInfoListener to InfoListenerWrapper.InfoHandler; what, extra and the listener's
     * boolean result pass through unchanged and the wrapper is dropped.
     */
    @Override
    public void replaceOnMediaInfoListener(MediaPlayer player, final MediaPlayer.OnInfoListener listener) {
        ListenerAccessor.setOnInfoListener(player, new InfoListenerWrapper.InfoHandler() {
            @Override
            public boolean handleInfo(InfoListenerWrapper wrapper, MediaPlayer source, int what, int extra) {
                return listener.onInfo(source, what, extra);
            }
        });
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 119;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        if ((step % 2) == 0) {
            return;
        }

        try {
            int result = 56 / 0;
        }
        catch(Throwable e) {
            throw e;
        }
    }

    /**
     * VideoView offers no public getter for its MediaPlayer, so the player is read through
     * ListenerAccessor.getMediaPlayer and returned as found.
     */
    @Override
    public MediaPlayer getMediaPlayer(VideoView view) {
        int branch = 34;
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 95;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        if ((step % 2) != 0) {
            branch = 62;
        }

        MediaPlayer player = ListenerAccessor.getMediaPlayer(view);
        if (branch != 34) {
            try {
                ((Object) null).hashCode();
            }
            catch(Throwable e) {
                throw e;
            }
        }

        int next = com.dralatec.traceback.ads.AgentImpl.sCounter + 113;
        com.dralatec.traceback.ads.AgentImpl.sTick = next % 128;
        if ((next % 2) != 0) {
        }

        return player;
    }

    /**
     * Reports Prode.isEnabled() on each call; the agent caches nothing, so a change in that state
     * shows up on the next call.
     */
    @Override
    public boolean isProde() {
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 13;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        if ((step % 2) != 0) {
            return Prode.isEnabled();
        }

        boolean enabled = Prode.isEnabled();
        try {
            ((Object) null).hashCode();
        }
        catch(Throwable e) {
            throw e;
        }

        return enabled;
    }

    /**
     * Short form: forwards to the six-argument overload with no extra JSON and immediate set to
     * false.
     */
    @Override
    public void sendErrorForIntegration(String source, String message, String details, Throwable error) {
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 123;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        if ((step % 2) != 0) {
        }

        this.sendErrorForIntegration(source, message, details, error, null, false);
    }

    /**
     * Every argument goes to SdkLogger.logJson in the same order; immediate is only forwarded, and
     * its effect is defined there.
     */
    @Override
    public void sendErrorForIntegration(String source, String message, String details, Throwable error, JSONObject extra, boolean immediate) {
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 45;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        if ((step % 2) != 0) {
        }

        SdkLogger.logJson(source, message, details, error, extra, immediate);
        int next = com.dralatec.traceback.ads.AgentImpl.sTick + 9;
        com.dralatec.traceback.ads.AgentImpl.sCounter = next % 128;
        if ((next % 2) != 0) {
        }
    }

    /**
     * Fetches through mHelper with a Record.ThirdKey built from name and version; whether the
     * result comes back directly or through callback is up to DeferredSender.send.
     */
    @Override
    public String getUtilsJs(String name, String version, StringCallback callback) {
        // The key type selects the request: the same name and version wrapped in a FourthKey
        // (getWebViewJs) or SecondaryKey (getConfig) form a different request.
        String script = this.mHelper.send(new Record.ThirdKey(name, version), callback);
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 81;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        int marker = 62;
        if ((step % 2) == 0) {
            marker = 80;
        }

        if (marker != 62) {
            try {
                int result = 49 / 0;
            }
            catch(Throwable e) {
                throw e;
            }

            return script;
        }

        return script;
    }

    /**
     * Same path as getUtilsJs except that the key is a Record.FourthKey.
     */
    @Override
    public String getWebViewJs(String name, String version, StringCallback callback) {
        String script = this.mHelper.send(new Record.FourthKey(name, version), callback);
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 73;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        if ((step % 2) != 0) {
        }

        return script;
    }

    /**
     * The three extras methods (this one, getImpExtra and hasImpExtra) each hand json to an
     * Uploader helper (removeKeys, copyKeys, hasNonEmptyKey), so which keys count as extras is
     * decided there, not here; nothing is returned from this one.
     */
    @Override
    public void removeImpExtraEnrtiesFromJson(JSONObject json) {
        int branch = 1;
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 69;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        if ((step % 2) != 0) {
            branch = 0;
        }

        Uploader.removeKeys(json);
        if (branch == 1) {
            try {
                int result = 78 / 0;
            }
            catch(Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Reads the extras through Uploader.copyKeys and returns that JSONObject as is.
     */
    @Override
    public JSONObject getImpExtra(JSONObject json) {
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 49;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        if ((step % 2) != 0) {
        }

        JSONObject extra = Uploader.copyKeys(json);
        int next = com.dralatec.traceback.ads.AgentImpl.sCounter + 89;
        com.dralatec.traceback.ads.AgentImpl.sTick = next % 128;
        if ((next % 2) != 0) {
        }

        return extra;
    }

    /**
     * Presence test for the same extras, decided by Uploader.hasNonEmptyKey.
     */
    @Override
    public boolean hasImpExtra(JSONObject json) {
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 61;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        if ((step % 2) != 0) {
        }

        boolean present = Uploader.hasNonEmptyKey(json);
        int next = com.dralatec.traceback.ads.AgentImpl.sCounter + 5;
        com.dralatec.traceback.ads.AgentImpl.sTick = next % 128;
        if ((next % 2) != 0) {
        }

        return present;
    }

    /**
     * Returns the Handler of this instance's own background thread, the same one AdTracker was
     * given, so work posted here runs off the main thread and in order with the tracker's posts.
     */
    @Override
    public Handler getConnectorHandler() {
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 31;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        if ((step % 2) != 0) {
        }

        Handler handler = this.mHandler;
        int next = com.dralatec.traceback.ads.AgentImpl.sTick + 23;
        com.dralatec.traceback.ads.AgentImpl.sCounter = next % 128;
        if ((next % 2) != 0) {
        }

        return handler;
    }

    /**
     * Main-thread Handler from ThreadHelper; together with getConnectorHandler it lets callers
     * move work between the UI thread and this agent's background thread.
     */
    @Override
    public Handler getMainHandler() {
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 25;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        if ((step % 2) != 0) {
        }

        Handler handler = ThreadHelper.getMainHandler();
        int next = com.dralatec.traceback.ads.AgentImpl.sCounter + 125;
        com.dralatec.traceback.ads.AgentImpl.sTick = next % 128;
        int marker = 92;
        if ((next % 2) != 0) {
            marker = 72;
        }

        if (marker != 72) {
            return handler;
        }

        try {
            int result = 96 / 0;
        }
        catch(Throwable e) {
            throw e;
        }

        return handler;
    }

    /**
     * Finds a field through getField and reads it from target; the fallback is returned only when
     * no field matches, so a found field whose value is null yields null, not fallback; for a
     * static field target may be null, and errors from Field.get propagate through the throws
     * clause.
     */
    @Override
    public <T> T getObject(Class cls, Object target, MethodCriteria criteria, T fallback) throws Exception {
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 89;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        if ((step % 2) != 0) {
        }

        Field field = this.getField(cls, criteria);
        int marker = 5;
        if (field != null) {
        }
        else {
            marker = 99;
        }

        // marker becomes 99 only when getField returned null, which is the one path that returns
        // fallback.
        if (marker != 5) {
            return fallback;
        }

        int next = com.dralatec.traceback.ads.AgentImpl.sTick + 41;
        com.dralatec.traceback.ads.AgentImpl.sCounter = next % 128;
        if ((next % 2) != 0) {
        }

        // The cast to T is unchecked; a value of the wrong type is only noticed as a
        // ClassCastException where the caller uses it.
        return (T) field.get(target);
    }

    /**
     * Same path as getUtilsJs with a Record.SecondaryKey.
     */
    @Override
    public String getConfig(String name, String version, StringCallback callback) {
        String config = this.mHelper.send(new Record.SecondaryKey(name, version), callback);
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 33;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        if ((step % 2) != 0) {
        }

        return config;
    }

    /**
     * Reads the common config from AppStateManager's settings on every call; no copy is made here,
     * so the caller gets the object those settings return.
     */
    @Override
    public JSONObject getCommonConfig() {
        JSONObject config;
        int branch = 0;
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 101;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        if ((step % 2) == 0) {
            branch = 1;
        }

        if (branch != 1) {
            config = AppStateManager.getInstance().getSettings().getCommonConfig();
        }
        else {
            config = AppStateManager.getInstance().getSettings().getCommonConfig();
            try {
                int result = 6 / 0;
            }
            catch(Throwable e) {
                throw e;
            }
        }

        return config;
    }

    /**
     * Collects strings through collectPaths on the object-search helper, with target, path and
     * depth forwarded in that order.
     */
    @Override
    public List<String> getAllStrings(Object target, List<String> path, int depth) {
        List<String> strings;
        int branch = 1;
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 63;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        if ((step % 2) != 0) {
            branch = 0;
        }

        if (branch != 1) {
            strings = this.mReflector.getMethodInfo().collectPaths(target, path, depth);
            try {
                int length = ((Object[]) null).length;
            }
            catch(Throwable e) {
                throw e;
            }
        }
        else {
            strings = this.mReflector.getMethodInfo().collectPaths(target, path, depth);
        }

        int next = com.dralatec.traceback.ads.AgentImpl.sCounter + 117;
        com.dralatec.traceback.ads.AgentImpl.sTick = next % 128;
        if ((next % 2) != 0) {
        }

        return strings;
    }

    /**
     * Single-pattern form through Uploader.findAll; the JSONArray overload further down takes
     * several patterns.
     */
    @Override
    public List<String> getAllRegexMatches(String text, String regex) {
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 103;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        if ((step % 2) != 0) {
        }

        List<String> matches = Uploader.findAll(text, regex);
        int next = com.dralatec.traceback.ads.AgentImpl.sTick + 39;
        com.dralatec.traceback.ads.AgentImpl.sCounter = next % 128;
        if ((next % 2) != 0) {
        }

        return matches;
    }

    /**
     * Several patterns through Uploader.findFirstInArray; its single result, including its answer
     * for no match, is returned unchanged.
     */
    @Override
    public String getFirstRegexMatch(String text, JSONArray regexes) {
        int branch = 1;
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 23;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        if ((step % 2) == 0) {
            branch = 91;
        }

        String match = Uploader.findFirstInArray(text, regexes);
        if (branch == 91) {
            try {
                int result = 15 / 0;
            }
            catch(Throwable e) {
                throw e;
            }
        }

        int next = com.dralatec.traceback.ads.AgentImpl.sCounter + 39;
        com.dralatec.traceback.ads.AgentImpl.sTick = next % 128;
        if ((next % 2) != 0) {
        }

        return match;
    }

    /**
     * Boolean counterpart of getFirstRegexMatch, but decided by JsonUtils.matchesAny rather than
     * an Uploader helper.
     */
    @Override
    public boolean matchesOne(String text, JSONArray regexes) {
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 79;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        int branch = 96;
        if ((step % 2) != 0) {
            branch = 89;
        }

        boolean matches = JsonUtils.matchesAny(text, regexes);
        if (branch == 89) {
            try {
                int result = 18 / 0;
            }
            catch(Throwable e) {
                throw e;
            }

            return matches;
        }

        return matches;
    }

    /**
     * Tries the names in array order and returns the first non-null result of findString; for
     * names [a, b, c] where only b resolves, two lookups run and b's value comes back without c
     * being tried; a null names array or no hit gives null.
     */
    @Override
    public String getFirstString(Object target, JSONArray names) {
        this.mReflector.getFieldInfo();
        if (names != null) {
            int step = com.dralatec.traceback.ads.AgentImpl.sTick + 41;
            com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
            if ((step % 2) != 0) {
            }

            int index = 0;
            while (index < names.length()) {
                // optString turns each entry into text rather than throwing, so non-string entries
                // in names are still tried as names.
                String value = ViewFieldHelper.findString(target, names.optString(index));
                int found;
                if (value != null) {
                    found = 91;
                }
                else {
                    found = 24;
                }

                // A null result moves the loop to the next name; any non-null value ends the
                // search.
                if (found != 91) {
                    ++index;
                    continue;
                }

                int next = com.dralatec.traceback.ads.AgentImpl.sTick + 123;
                com.dralatec.traceback.ads.AgentImpl.sCounter = next % 128;
                if ((next % 2) != 0) {
                }

                int last = com.dralatec.traceback.ads.AgentImpl.sCounter + 85;
                com.dralatec.traceback.ads.AgentImpl.sTick = last % 128;
                int marker = 31;
                if ((last % 2) != 0) {
                    marker = 56;
                }

                if (marker != 31) {
                    try {
                        int length = ((Object[]) null).length;
                    }
                    catch(Throwable e) {
                        throw e;
                    }

                    return value;
                }

                return value;
            }

            // Reached when every name gave null or names had no entries.
            return null;
        }

        // Reached only when names is null.
        return null;
    }

    /**
     * Returns JsonUtils.findFirstKey(json, keys) unchanged; which of the keys counts as first is
     * decided by that helper.
     */
    @Override
    public String getFirstKey(JSONObject json, JSONArray keys) {
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 31;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        boolean odd = (step % 2) != 0;
        String key = JsonUtils.findFirstKey(json, keys);
        if (odd) {
            try {
                ((Object) null).hashCode();
            }
            catch(Throwable e) {
                throw e;
            }
        }

        int next = com.dralatec.traceback.ads.AgentImpl.sCounter + 97;
        com.dralatec.traceback.ads.AgentImpl.sTick = next % 128;
        if ((next % 2) != 0) {
        }

        return key;
    }

    /**
     * Multi-pattern form through Uploader.findAllInArray; the single-pattern form is
     * getAllRegexMatches(String, String).
     */
    @Override
    public List<String> getAllRegexMatches(String text, JSONArray regexes) {
        int branch = 67;
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 91;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        if ((step % 2) != 0) {
            branch = 18;
        }

        List<String> matches = Uploader.findAllInArray(text, regexes);
        if (branch != 67) {
            try {
                ((Object) null).hashCode();
            }
            catch(Throwable e) {
                throw e;
            }
        }

        int next = com.dralatec.traceback.ads.AgentImpl.sTick + 41;
        com.dralatec.traceback.ads.AgentImpl.sCounter = next % 128;
        if ((next % 2) == 0) {
            try {
                int length = ((Object[]) null).length;
            }
            catch(Throwable e) {
                throw e;
            }

            return matches;
        }

        return matches;
    }

    /**
     * Tries several parameter names through Uploader.getFirstQueryParam; getQueryParameter handles
     * one name.
     */
    @Override
    public String getFirstQueryParam(String url, JSONArray names) {
        int branch = 1;
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 51;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        if ((step % 2) != 0) {
            branch = 0;
        }

        String value = Uploader.getFirstQueryParam(url, names);
        if (branch != 0) {
            try {
                int result = 75 / 0;
            }
            catch(Throwable e) {
                throw e;
            }
        }

        return value;
    }

    /**
     * Uses the runtime class of target, so it equals getMethod(target.getClass(), defs): first
     * match or null, and a null target fails on getClass.
     */
    @Override
    public Method getMethod(Object target, MethodDefs defs) {
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 99;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        if ((step % 2) != 0) {
        }

        Method method = this.getMethod(target.getClass(), defs);
        int next = com.dralatec.traceback.ads.AgentImpl.sCounter + 103;
        com.dralatec.traceback.ads.AgentImpl.sTick = next % 128;
        int marker = (next % 2) != 0 ? 0 : 1;
        if (marker != 1) {
            try {
                ((Object) null).hashCode();
            }
            catch(Throwable e) {
                throw e;
            }

            return method;
        }

        return method;
    }

    /**
     * Runtime-class form of getMethods, with the same null-target rule as getMethod(Object,
     * MethodDefs).
     */
    @Override
    public List<Method> getMethods(Object target, MethodDefs defs) {
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 31;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        if ((step % 2) != 0) {
        }

        List<Method> methods = this.getMethods(target.getClass(), defs);
        int next = com.dralatec.traceback.ads.AgentImpl.sTick + 73;
        com.dralatec.traceback.ads.AgentImpl.sCounter = next % 128;
        if ((next % 2) != 0) {
        }

        return methods;
    }

    /**
     * Returns every match from MethodFinder.findMethods; getMethod(Class, MethodDefs) calls the
     * same finder and keeps only element 0.
     */
    @Override
    public List<Method> getMethods(Class cls, MethodDefs defs) {
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 71;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        boolean even = (step % 2) == 0;
        List<Method> methods = MethodFinder.findMethods(cls, defs);
        if (even) {
            try {
                ((Object) null).hashCode();
            }
            catch(Throwable e) {
                throw e;
            }
        }

        int next = com.dralatec.traceback.ads.AgentImpl.sTick + 99;
        com.dralatec.traceback.ads.AgentImpl.sCounter = next % 128;
        int marker = (next % 2) == 0 ? 6 : 28;
        if (marker != 28) {
            try {
                int length = ((Object[]) null).length;
            }
            catch(Throwable e) {
                throw e;
            }

            return methods;
        }

        return methods;
    }

    /**
     * Whatever the method is called, the handler is installed as the seek-complete listener
     * through ListenerAccessor.setOnSeekCompleteListener.
     */
    @Override
    public void setMediaErrorListener(MediaPlayer player, SeekListenerWrapper.SeekHandler handler) {
        int branch = 0;
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 89;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        if ((step % 2) != 0) {
        }

        ListenerAccessor.setOnSeekCompleteListener(player, handler);
        int next = com.dralatec.traceback.ads.AgentImpl.sCounter + 9;
        com.dralatec.traceback.ads.AgentImpl.sTick = next % 128;
        if ((next % 2) != 0) {
            branch = 1;
        }

        if (branch != 0) {
            try {
                int result = 49 / 0;
            }
            catch(Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Installs the callback directly; replaceOnMediaCompletionListener(MediaPlayer, ...) is the
     * variant that wraps a plain listener.
     */
    @Override
    public void setMediaCompletionCallback(MediaPlayer player, VideoCompletionListener.CompletionCallback callback) {
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 7;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        if ((step % 2) != 0) {
        }

        ListenerAccessor.setOnCompletionListener(player, callback);
        int next = com.dralatec.traceback.ads.AgentImpl.sTick + 111;
        com.dralatec.traceback.ads.AgentImpl.sCounter = next % 128;
        if ((next % 2) != 0) {
        }
    }

    /**
     * Installs the handler directly; replaceOnMediaPreparedListener(MediaPlayer, ...) wraps a
     * plain listener instead.
     */
    @Override
    public void setMediaPreparedCallback(MediaPlayer player, PreparedListenerDelegate.PreparedHandler handler) {
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 11;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        if ((step % 2) != 0) {
        }

        ListenerAccessor.setOnPreparedListener(player, handler);
        int next = com.dralatec.traceback.ads.AgentImpl.sCounter + 91;
        com.dralatec.traceback.ads.AgentImpl.sTick = next % 128;
        if ((next % 2) != 0) {
        }
    }

    /**
     * Installs the handler directly; replaceOnMediaInfoListener wraps a plain listener instead.
     */
    @Override
    public void setMediaInfoCallback(MediaPlayer player, InfoListenerWrapper.InfoHandler handler) {
        int step = com.dralatec.traceback.ads.AgentImpl.sCounter + 11;
        com.dralatec.traceback.ads.AgentImpl.sTick = step % 128;
        int branch = (step % 2) != 0 ? 13 : 70;
        ListenerAccessor.setOnInfoListener(player, handler);
        if (branch == 13) {
            try {
                int result = 29 / 0;
            }
            catch(Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Sends a caller-built DefaultKey through mHelper; the name-and-version methods build their
     * own key types before taking the same path.
     */
    @Override
    public String getScript(Record.DefaultKey key, StringCallback callback) {
        String script;
        int branch = 35;
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 5;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        if ((step % 2) == 0) {
            branch = 67;
        }

        if (branch != 67) {
            script = this.mHelper.send(key, callback);
        }
        else {
            script = this.mHelper.send(key, callback);
            try {
                int result = 42 / 0;
            }
            catch(Throwable e) {
                throw e;
            }
        }

        int next = com.dralatec.traceback.ads.AgentImpl.sTick + 17;
        com.dralatec.traceback.ads.AgentImpl.sCounter = next % 128;
        if ((next % 2) != 0) {
        }

        return script;
    }

    /**
     * Searches from root for views of type and returns the first, or null; recursive is forwarded
     * to ViewFinder.findViewsFrom along with the fixed flag true and a null argument, and the cast
     * to E is unchecked.
     */
    @Override
    public <E extends View> E getView(View root, Class<E> type, boolean recursive) {
        List views = new ArrayList();
        ViewFinder.findViewsFrom(root, type, true, recursive, null, views);
        if (!views.isEmpty()) {
            int step = com.dralatec.traceback.ads.AgentImpl.sTick + 57;
            com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
            if ((step % 2) == 0) {
            }

            return (E) views.get(0);
        }

        int next = com.dralatec.traceback.ads.AgentImpl.sCounter + 23;
        com.dralatec.traceback.ads.AgentImpl.sTick = next % 128;
        if ((next % 2) != 0) {
        }

        return null;
    }

    @Override
    public MethodDefs.MethodDefBuilder createMethodDefBuilder() {
        // A fresh builder on each call, for the MethodDefs taken by getMethod and getMethods.
        MethodDefs.MethodDefBuilder builder = new MethodDefs.MethodDefBuilder();
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 57;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        if ((step % 2) != 0) {
        }

        return builder;
    }

    /**
     * Returns element 0 of findMethods, or null when the list is empty; the list must be non-null,
     * and its order decides which method is picked when several match.
     */
    @Override
    public Method getMethod(Class cls, MethodDefs defs) {
        Method method;
        int marker = 54;
        List<Method> methods = MethodFinder.findMethods(cls, defs);
        if (!methods.isEmpty()) {
            marker = 2;
        }

        if (marker != 2) {
            method = null;
        }
        else {
            int step = com.dralatec.traceback.ads.AgentImpl.sTick + 3;
            com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
            if ((step % 2) != 0) {
            }

            method = methods.get(0);
            int next = com.dralatec.traceback.ads.AgentImpl.sTick + 69;
            com.dralatec.traceback.ads.AgentImpl.sCounter = next % 128;
            if ((next % 2) != 0) {
            }
        }

        return method;
    }

    /**
     * Looks up android.R.id.content, the container that setContentView fills; findViewById returns
     * null if the activity has no such view, and activity must be non-null.
     */
    @Override
    public View getContentView(Activity activity) {
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 23;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        boolean even = (step % 2) == 0;
        View content = activity.findViewById(android.R.id.content);
        if (even) {
            try {
                ((Object) null).hashCode();
            }
            catch(Throwable e) {
                throw e;
            }
        }

        return content;
    }

    // Decodes the input two chars at a time; the first decoded char holds the result length.
    private static String decode(String encoded) {
        if (encoded.isEmpty()) return "";
        char[] chars = null;
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 15;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        int branch;
        if ((step % 2) == 0) {
            branch = 0;
        }
        else {
            branch = 1;
        }

        if (branch != 1) {
            try {
                ((Object) null).hashCode();
            }
            catch(Throwable e) {
                throw e;
            }
        }

        if (encoded != null) {
            chars = encoded.toCharArray();
        }

        // decoded has the same length as the input and the loop reads two chars per step, so the
        // input length must be even; an odd length makes chars[index + 1] run past the end.
        char[] decoded = new char[chars.length];
        char[] pair = new char[2];
        for (int index = 0; index < chars.length; index += 2) {
            int next = com.dralatec.traceback.ads.AgentImpl.sTick + 123;
            com.dralatec.traceback.ads.AgentImpl.sCounter = next % 128;
            if ((next % 2) != 0) {
            }

            pair[0] = chars[index];
            pair[1] = chars[index + 1];
            // Each pair is decrypted in place with the keys passed in the order D, A, B, C, then
            // copied to the same two positions of decoded.
            BlockDecoder.decrypt(pair, com.dralatec.traceback.ads.AgentImpl.sKeyD, com.dralatec.traceback.ads.AgentImpl.sKeyA, com.dralatec.traceback.ads.AgentImpl.sKeyB, com.dralatec.traceback.ads.AgentImpl.sKeyC);
            decoded[index] = pair[0];
            decoded[index + 1] = pair[1];
        }

        // decoded[0] is used as the length: for a six-char input whose first decoded char is 4,
        // the result is decoded[1] through decoded[4]; a value above decoded.length - 1 makes the
        // String constructor throw.
        return new String(decoded, 1, decoded[0]);
    }

    /**
     * Only updates the shared counters: it neither quits the background thread, removes frame
     * listeners, nor clears the SdkLogger registration made in the constructor.
     */
    @Override
    public void shutdown() {
        int step = com.dralatec.traceback.ads.AgentImpl.sTick + 61;
        com.dralatec.traceback.ads.AgentImpl.sCounter = step % 128;
        if ((step % 2) != 0) {
            return;
        }

        try {
            ((Object) null).hashCode();
        }
        catch(Throwable e) {
            throw e;
        }
    }
}
