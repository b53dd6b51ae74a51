/*
 * Connects one ad integration to the tracking agent. It turns named ad events into AdTracker
 * calls, keeps named LocalEvent listeners, and keeps activity, window view and view handler
 * registrations in an EventBuffer. On construction it registers with ActivityTracker, so lifecycle
 * and foreground callbacks reach dispatchLocalEvent until unregisterFromAllEvents detaches it.
 * Handler pairs are wrapped so the fallback runs on the delivering thread and the actions handler
 * runs on the agent's connector handler. Subclasses also get helpers that post work to the main
 * thread or the connector thread, and readers for the regex, query-parameter and key sections of
 * the connector's remote config.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecConnector;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ConnectorBase implements Listener, ForegroundListener {

    /**
     * The integration this connector serves. The constructor fetches the agent from it straight
     * away, so a null connector fails construction with NullPointerException. It is private and
     * only assigned in the constructor, so getConnector always returns this same instance.
     */
    private DralatecConnector connector;
    /**
     * Holds three separate registration lists. setupActivityAdHandler records pages,
     * setupWindowViewAdHandler records items, and the setupViewAdsHandler forms queue events. Each
     * clear method flushes only its own list, and none of them touches the frame listeners held by
     * the agent.
     */
    private EventBuffer adHandlerRegistry;
    /**
     * Only getCurrentJson and setCurrentJson touch this, and both pass the value through the
     * agent's copyJSONObject. It stays null until setCurrentJson first runs.
     */
    private JSONObject currentJson;
    /**
     * Fetched once in the constructor, and sendEvent uses only this reference. addEventExpander
     * instead asks the agent for its sender on each call, so the two can differ if the agent hands
     * out a different sender later.
     */
    private AdTracker eventSender;
    /**
     * Maps an event name to its listener. Because it is a HashMap, a second registration under the
     * same name replaces the first. Lifecycle callbacks look up plain constant names, while view
     * notifications look up composite names. It is package-private so the static notifyViewEvent
     * methods can read it through the instance they receive.
     */
    Map<String, LocalEvent> registeredEvents;
    static int sRotationCursor = 1;
    static int sRotationIndex = 0;
    /**
     * decodeString reads slices of this table by offset and length. The largest slice used in this
     * class starts at 162 with length 30 and ends exactly on entry 191, the last of the 192.
     */
    private static char[] sDecodeTable = new char[192];
    /**
     * decodeString multiplies this by each character's position, so the same table entry yields a
     * different character at each position.
     */
    private static long sDecodeKey = -554613666562157245L;

    protected ConnectorBase(DralatecConnector dralatecConnector) {
        this.connector = dralatecConnector;
        // The sender is taken from the agent while the connector is known to be set, before
        // anything below can call back into this object.
        this.eventSender = dralatecConnector.getAgent().getAdEventSender();
        this.registeredEvents = new HashMap<>();
        this.adHandlerRegistry = new EventBuffer();
        // From here on ActivityTracker can deliver lifecycle callbacks. The map and buffer already
        // exist at this point, so an early callback finds no listener instead of failing.
        ActivityTracker.getInstance().addObserver(this);
        // start() runs inside this constructor. In a subclass it therefore runs before that
        // subclass's field initializers and constructor body, so it may rely only on the state set
        // above.
        start();
    }

    /**
     * Resolves the agent through getConnector on every call instead of caching it. Frame
     * listeners, JSON copies, thread handlers and config helpers all reach the agent this way.
     */
    public IAgent getAgent() {
        IAgent agent;
        int i = sRotationCursor + 67;
        sRotationIndex = i % 128;
        if (i % 2 == 0) {
            agent = getConnector().getAgent();
        } else {
            agent = getConnector().getAgent();
            int i2 = 26 / 0;
        }
        int i3 = sRotationIndex + 89;
        sRotationCursor = i3 % 128;
        if (i3 % 2 != 0) {
            return agent;
        }
        int i4 = 81 / 0;
        return agent;
    }

    /**
     * Adds the listener to whatever sender the agent returns at this moment. That may not be the
     * instance cached in eventSender, which sendEvent uses.
     */
    public void addEventExpander(AdEventListener adEventListener) {
        int i = sRotationIndex + 117;
        sRotationCursor = i % 128;
        int i2 = i % 2;
        getAgent().getAdEventSender().addListener(adEventListener);
        int i3 = sRotationCursor + 41;
        sRotationIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    @Deprecated
    public void setupActivityListener(JSONObject config) {
        // Reads the key with optString, so a config without that entry still registers a notifier
        // instead of throwing.
        final String key = config.optString(decodeString('\u9147', 0, 14).intern());
        // The notifier goes in the fallback slot and the actions slot is left null. The notifier
        // therefore runs on the delivering thread, and a new WebViewActionAdapter fills the
        // actions slot.
        setupActivityAdHandler(config, null, new ActionEventNotifier(this, key));
        int i = sRotationCursor + 29;
        sRotationIndex = i % 128;
        if (i % 2 == 0) {
            return;
        }
        ((ConnectorBase) null).superHashCode();
    }

    @Deprecated
    public void removeActivityListener(JSONObject config) {
        int i = sRotationIndex + 27;
        sRotationCursor = i % 128;
        char c = i % 2 == 0 ? '=' : '_';
        // The config argument is not read. Every activity handler in the buffer is flushed,
        // including ones added directly through setupActivityAdHandler.
        clearActivityAdHandlers();
        if (c != '_') {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    @Deprecated
    public void setupWindowViewListener(JSONObject config) {
        final String key = config.optString(decodeString('\u9147', 0, 14).intern());
        // Same pattern as setupActivityListener: a PageEventNotifier keyed from the config fills
        // the fallback slot of setupWindowViewAdHandler, and a default adapter fills the actions
        // slot.
        setupWindowViewAdHandler(config, null, new PageEventNotifier(this, key));
        int i = sRotationCursor + 91;
        sRotationIndex = i % 128;
        int i2 = i % 2;
    }

    @Deprecated
    public void removeWindowViewListener(JSONObject config) {
        int i = sRotationIndex + 9;
        sRotationCursor = i % 128;
        char c = i % 2 == 0 ? ' ' : '^';
        // Flushes all window view handlers, whatever config is passed.
        clearWindowViewAdHandlers();
        if (c == ' ') {
            int i4 = 30 / 0;
        }
        int i2 = sRotationIndex + 23;
        sRotationCursor = i2 % 128;
        int i3 = i2 % 2;
    }

    @Deprecated
    public void setupViewListeners(JSONObject config) {
        int i = sRotationIndex + 105;
        sRotationCursor = i % 128;
        int i2 = i % 2;
        // Passes a null ViewFilter. That null reaches queueEvent through the four-argument
        // setupViewAdsHandler; it does not take the queueEventSimple path.
        setupViewListeners(config, null);
        int i3 = sRotationCursor + 105;
        sRotationIndex = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }

    @Deprecated
    public void setupViewListeners(JSONObject config, ViewFilter viewFilter) {
        final String key = config.optString(decodeString('\u9147', 0, 14).intern());
        // A ViewEventNotifier for the config's key becomes the fallback handler. It sees each view
        // event on the delivering thread before the default actions handler runs on the connector
        // thread.
        setupViewAdsHandler(config, null, new ViewEventNotifier(this, key), viewFilter);
        int i = sRotationCursor + 99;
        sRotationIndex = i % 128;
        int i2 = i % 2;
    }

    @Deprecated
    public void removeViewListeners(JSONObject config) {
        int i = sRotationIndex + 71;
        sRotationCursor = i % 128;
        char c = i % 2 == 0 ? '^' : '\"';
        // Flushes every view handler in the buffer; the config is not consulted.
        clearViewAdsHandlers();
        if (c != '\"') {
            int i2 = 0 / 0;
        }
    }

    public void setupFrameListener(FrameListener frameListener) {
        int i = sRotationIndex + 1;
        sRotationCursor = i % 128;
        char c = i % 2 == 0 ? 'H' : 'F';
        // Frame listeners are kept by the agent, not in the EventBuffer. None of the clear methods
        // removes them; removeFrameListener hands the listener back to the agent for removal.
        getAgent().setupFrameListener(frameListener);
        if (c == 'F') {
            return;
        }
        ((ConnectorBase) null).superHashCode();
    }

    public void removeFrameListener(FrameListener frameListener) {
        int i = sRotationCursor + 59;
        sRotationIndex = i % 128;
        int i2 = i % 2;
        // Forwards to the agent with the listener it was given, the counterpart of
        // setupFrameListener.
        getAgent().removeFrameListener(frameListener);
        int i3 = sRotationCursor + 89;
        sRotationIndex = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return;
        }
        int i4 = 47 / 0;
    }

    public void setupActivityAdHandler(JSONObject config, WebViewActionAdapter actionsHandler) {
        int i = sRotationIndex + 33;
        sRotationCursor = i % 128;
        int i2 = i % 2;
        // Passes a null fallback, which the three-argument form replaces with a new
        // WebViewActionAdapter.
        setupActivityAdHandler(config, actionsHandler, null);
        int i3 = sRotationIndex + 111;
        sRotationCursor = i3 % 128;
        if (i3 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    public void setupActivityAdHandler(JSONObject config, WebViewActionAdapter actionsHandler, WebViewActionAdapter fallbackHandler) {
        EventBuffer eventBuffer;
        int i = sRotationIndex + 59;
        sRotationCursor = i % 128;
        if (i % 2 != 0) {
            eventBuffer = this.adHandlerRegistry;
        } else {
            eventBuffer = this.adHandlerRegistry;
            Object[] objArr = null;
            int length = objArr.length;
        }
        // Callers may pass null for either handler. Both are replaced with new adapters, so
        // ActionEventForwarder never receives a null.
        if (actionsHandler == null) {
            actionsHandler = new WebViewActionAdapter();
        }
        final WebViewActionAdapter defFallbackHandler = fallbackHandler == null ? new WebViewActionAdapter() : fallbackHandler;
        final WebViewActionAdapter defActionsHandler = actionsHandler;
        // The fallback handler runs right away, the actions handler on the connector thread.
        eventBuffer.recordPage(config, new ActionEventForwarder(this, defFallbackHandler, defActionsHandler), new ActivityJsonProvider() {
            // The buffer asks for this per activity. The JSON comes from buildActivityJson, so
            // each record carries the connector name, both versions and the activity's class name.
            public JSONObject getActivityJson(Activity activity) {
                return buildActivityJson(activity);
            }
        });
        int i2 = sRotationIndex + 17;
        sRotationCursor = i2 % 128;
        int i3 = i2 % 2;
    }

    public void clearActivityAdHandlers() {
        int i = sRotationCursor + 67;
        sRotationIndex = i % 128;
        char c = i % 2 == 0 ? 'X' : '#';
        // Removes every page registration, whichever setup method added it.
        this.adHandlerRegistry.flushPages();
        if (c == 'X') {
            return;
        }
        ((ConnectorBase) null).superHashCode();
    }

    public void setupWindowViewAdHandler(JSONObject config, WebViewEventAdapter actionsHandler) {
        int i = sRotationIndex + 5;
        sRotationCursor = i % 128;
        int i2 = i % 2;
        // Passes a null fallback, which the three-argument form fills with a new
        // WebViewEventAdapter.
        setupWindowViewAdHandler(config, actionsHandler, null);
        int i3 = sRotationIndex + 19;
        sRotationCursor = i3 % 128;
        int i4 = i3 % 2;
    }

    public void setupWindowViewAdHandler(JSONObject config, WebViewEventAdapter actionsHandler, WebViewEventAdapter fallbackHandler) {
        int i = sRotationIndex + 31;
        sRotationCursor = i % 128;
        int i2 = i % 2;
        EventBuffer eventBuffer = this.adHandlerRegistry;
        // Both handlers are defaulted so PageEventForwarder always receives two non-null adapters.
        if (actionsHandler == null) {
            actionsHandler = new WebViewEventAdapter();
        }
        if (fallbackHandler == null) {
            fallbackHandler = new WebViewEventAdapter();
            int i3 = sRotationCursor + 105;
            sRotationIndex = i3 % 128;
            int i4 = i3 % 2;
        }
        // The fallback handler runs right away, the actions handler on the connector thread.
        eventBuffer.recordItem(config, new PageEventForwarder(this, fallbackHandler, actionsHandler));
    }

    public void clearWindowViewAdHandlers() {
        int i = sRotationCursor + 43;
        sRotationIndex = i % 128;
        int i2 = i % 2;
        // Removes every item registration made by setupWindowViewAdHandler, including those made
        // through setupWindowViewListener.
        this.adHandlerRegistry.flushItems();
        int i3 = sRotationCursor + 31;
        sRotationIndex = i3 % 128;
        char c = i3 % 2 != 0 ? ',' : 'X';
        if (c != 'X') {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    public void setupViewAdsHandler(JSONObject config, ViewEventAdapter actionsHandler) {
        int i = sRotationCursor + 31;
        sRotationIndex = i % 128;
        char c = i % 2 != 0 ? 'C' : 29;
        // The cast picks the overload whose third parameter is a fallback adapter. A bare null
        // would be ambiguous between the two three-argument overloads.
        setupViewAdsHandler(config, actionsHandler, (ViewEventAdapter) null);
        if (c == 'C') {
            int i2 = 54 / 0;
        }
    }

    public void setupViewAdsHandler(JSONObject config, ViewEventAdapter actionsHandler, ViewEventAdapter fallbackHandler) {
        int i = sRotationIndex + 91;
        sRotationCursor = i % 128;
        int i2 = i % 2;
        // With no filter, the wrapped adapter goes through queueEventSimple; the filtered form
        // below uses queueEvent instead.
        this.adHandlerRegistry.queueEventSimple(config, wrapViewAdsHandlers(actionsHandler, fallbackHandler));
        int i3 = sRotationIndex + 97;
        sRotationCursor = i3 % 128;
        int i4 = i3 % 2;
    }

    public void setupViewAdsHandler(JSONObject config, ViewEventAdapter actionsHandler, ViewFilter viewFilter) {
        int i = sRotationIndex + 73;
        sRotationCursor = i % 128;
        int i2 = i % 2;
        // The cast again selects the form with a fallback parameter, giving a null fallback plus
        // the caller's filter.
        setupViewAdsHandler(config, actionsHandler, (ViewEventAdapter) null, viewFilter);
        int i3 = sRotationCursor + 51;
        sRotationIndex = i3 % 128;
        if (i3 % 2 != 0) {
            ((ConnectorBase) null).superHashCode();
        }
    }

    public void setupViewAdsHandler(JSONObject config, ViewEventAdapter actionsHandler, ViewEventAdapter fallbackHandler, ViewFilter viewFilter) {
        int i = sRotationIndex + 17;
        sRotationCursor = i % 128;
        char c = i % 2 != 0 ? '/' : 'P';
        // The filter is passed through unchanged, so a null filter reaches queueEvent as null.
        this.adHandlerRegistry.queueEvent(config, wrapViewAdsHandlers(actionsHandler, fallbackHandler), viewFilter);
        if (c == '/') {
            return;
        }
        ((ConnectorBase) null).superHashCode();
    }

    public void clearViewAdsHandlers() {
        int i = sRotationIndex + 95;
        sRotationCursor = i % 128;
        char c = i % 2 == 0 ? '0' : 29;
        // Flushes the buffer's event list, the one the setupViewAdsHandler forms add to.
        this.adHandlerRegistry.flushEvents();
        if (c == 29) {
            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }

    public JSONObject getCurrentJson() {
        int i = sRotationCursor + 59;
        sRotationIndex = i % 128;
        char c = i % 2 == 0 ? 'P' : ';';
        IAgent agent = getAgent();
        // The stored value goes through the agent's copyJSONObject before it is returned. Before
        // any setCurrentJson call, that stored value is null.
        JSONObject current = this.currentJson;
        if (c != ';') {
            return agent.copyJSONObject(current);
        }
        JSONObject copy = agent.copyJSONObject(current);
        int i2 = 37 / 0;
        return copy;
    }

    public void setCurrentJson(JSONObject json) {
        int i = sRotationIndex + 101;
        sRotationCursor = i % 128;
        // Stores the result of the agent's copyJSONObject, not the reference the caller passed in.
        this.currentJson = i % 2 != 0 ? getAgent().copyJSONObject(json, true)
                : getAgent().copyJSONObject(json, false);
        int i2 = sRotationCursor + 89;
        sRotationIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        ((ConnectorBase) null).superHashCode();
    }

    public void sendEvent(String name, JSONObject data) {
        // The event is built and passed through copyJSONObject before the name is examined, so
        // this runs even for the reset name and for names that match no branch. A null name throws
        // NullPointerException at the first comparison.
        JSONObject event = getAgent().copyJSONObject(buildEventJson(data));
        // Reset only restarts the sender's clock; the event built above is discarded.
        if (name.equals(Constants.EVENT_RESET)) {
            this.eventSender.resetStartTime();
            return;
        }
        if (name.equals(Constants.EVENT_IMPRESSION)) {
            // Impressions may carry extra data from the connector's custom data provider. If
            // building that data fails, the impression is sent without it.
            JSONObject customData = null;
            try {
                // Custom data is requested only when the connector and its provider both exist and
                // the connector lists at least one ad field; otherwise customData stays null.
                if (getConnector() != null && getConnector().getAdsCustomData() != null) {
                    // A missing ad type entry is read as -1 and passed to AdType.fromInt
                    // unchanged. A missing connector name is read with optString.
                    Advertising.AdType adType = Advertising.AdType.fromInt(event.optInt(Constants.KEY_AD_TYPE, -1));
                    String connectorName = event.optString(Constants.KEY_CONNECTOR_NAME);
                    List<String> adFields = getConnector().getAdFields();
                    if (adFields != null && !adFields.isEmpty()) {
                        JSONObject adValues = new JSONObject();
                        // Only listed fields present in the event are copied, because opt returns
                        // null for absent keys. For example, with fields [a, b] and an event
                        // holding only a, adValues ends up with just a.
                        for (String field : adFields) {
                            Object value = event.opt(field);
                            if (value != null) {
                                adValues.put(field, value);
                            }
                        }
                        customData = getConnector().getAdsCustomData().getImpressionCustomData(connectorName, adType, adValues);
                    }
                }
                // Null or empty custom data adds no key, so the impression keeps the same shape as
                // one built without a provider.
                if (customData != null && customData.length() > 0) {
                    event.putOpt(decodeString((char)0, 14, 3).intern(), customData);
                }
            } catch (JSONException e) {
                // Only JSONException is caught. The log line carries the exception message, and
                // control falls through so the impression is still sent below.
                TraceLogger.errorPlain(decodeString((char)43720, 17, 27).intern(), decodeString((char)0, 44, 44).intern() + e.getMessage());
            }
            // Every impression reaches onAdDisplayed, with or without custom data.
            this.eventSender.onAdDisplayed(event);
            return;
        }
        // From here on, the first matching name picks exactly one sender method, and the method
        // names do not mirror the event names. Click goes to trackAdImpression, leave-app to
        // onAdClicked, unmute to onAdBlocked, and the quartile and midpoint names to onAdTimedOut,
        // onAdRefreshed and onAdQueued. Editing a branch changes which sender method receives that
        // event.
        if (name.equals(Constants.EVENT_CLICK)) {
            this.eventSender.trackAdImpression(event);
            return;
        }
        if (name.equals(Constants.EVENT_CLOSE)) {
            this.eventSender.onAdClosed(event);
            return;
        }
        if (name.equals(Constants.EVENT_SHOW)) {
            this.eventSender.onAdReady(event);
            return;
        }
        if (name.equals(Constants.EVENT_LOADED)) {
            this.eventSender.onAdLoaded(event);
            return;
        }
        if (name.equals(Constants.EVENT_LOAD_FAILED)) {
            this.eventSender.onAdLoadFailed(event);
            return;
        }
        if (name.equals(Constants.EVENT_REQUEST)) {
            this.eventSender.onAdRequested(event);
            return;
        }
        if (name.equals(Constants.EVENT_REWARD)) {
            int i = sRotationIndex + 45;
            sRotationCursor = i % 128;
            int i2 = i % 2;
            this.eventSender.onAdReceived(event);
            return;
        }
        if (name.equals(Constants.EVENT_VIDEO_START)) {
            this.eventSender.onAdStarted(event);
            return;
        }
        if (name.equals(Constants.EVENT_VIDEO_COMPLETE)) {
            int i3 = sRotationCursor + 11;
            sRotationIndex = i3 % 128;
            int i4 = i3 % 2;
            this.eventSender.onAdCompleted(event);
            return;
        }
        if (name.equals(Constants.EVENT_VIDEO_SKIP)) {
            this.eventSender.onAdSkipped(event);
            return;
        }
        if (name.equals(Constants.EVENT_VIDEO_PAUSE)) {
            int i5 = sRotationCursor + 29;
            sRotationIndex = i5 % 128;
            int i6 = i5 % 2;
            this.eventSender.onAdPending(event);
            return;
        }
        if (name.equals(Constants.EVENT_VIDEO_RESUME)) {
            this.eventSender.onAdRetried(event);
            return;
        }
        if (name.equals(Constants.EVENT_EXPAND)) {
            this.eventSender.onAdCounted(event);
            return;
        }
        if (name.equals(Constants.EVENT_COLLAPSE)) {
            int i15 = sRotationIndex + 123;
            sRotationCursor = i15 % 128;
            if (!(i15 % 2 == 0)) {
                this.eventSender.onAdRecorded(event);
                return;
            }
            this.eventSender.onAdRecorded(event);
            ((ConnectorBase) null).superHashCode();
            return;
        }
        if (name.equals(Constants.EVENT_LEAVE_APP)) {
            this.eventSender.onAdClicked(event);
            return;
        }
        if (name.equals(Constants.EVENT_SHOW_FAILED)) {
            this.eventSender.onAdAborted(event);
            return;
        }
        if (name.equals(Constants.EVENT_CACHED)) {
            int i16 = sRotationIndex + 57;
            sRotationCursor = i16 % 128;
            if (i16 % 2 == 0) {
                this.eventSender.onAdCached(event);
                Object[] objArr = null;
                int length = objArr.length;
                return;
            }
            this.eventSender.onAdCached(event);
            return;
        }
        if (name.equals(Constants.EVENT_EXPIRED)) {
            this.eventSender.onAdExpired(event);
            return;
        }
        if (name.equals(Constants.EVENT_MUTE)) {
            this.eventSender.onAdMuted(event);
            return;
        }
        if (name.equals(Constants.EVENT_UNMUTE)) {
            this.eventSender.onAdBlocked(event);
            return;
        }
        if (name.equals(Constants.EVENT_FIRST_QUARTILE)) {
            this.eventSender.onAdTimedOut(event);
            return;
        }
        if (name.equals(Constants.EVENT_MIDPOINT)) {
            this.eventSender.onAdRefreshed(event);
            return;
        }
        if (name.equals(Constants.EVENT_THIRD_QUARTILE)) {
            int i8 = sRotationCursor + 23;
            sRotationIndex = i8 % 128;
            int i9 = i8 % 2;
            this.eventSender.onAdQueued(event);
            return;
        }
        if (name.equals(Constants.EVENT_FULLSCREEN)) {
            int i10 = sRotationIndex + 71;
            sRotationCursor = i10 % 128;
            char c = i10 % 2 == 0 ? 'Y' : '#';
            this.eventSender.onAdUpdated(event);
            if (c == '#') {
                return;
            }
            Object[] objArr2 = null;
            int length2 = objArr2.length;
            return;
        }
        if (name.equals(Constants.EVENT_EXIT_FULLSCREEN)) {
            int i17 = sRotationCursor + 75;
            sRotationIndex = i17 % 128;
            int i18 = i17 % 2;
            this.eventSender.onAdHidden(event);
            return;
        }
        if (name.equals(Constants.EVENT_PLAY)) {
            this.eventSender.onAdPlayed(event);
            return;
        }
        if (name.equals(Constants.EVENT_STOP)) {
            this.eventSender.onAdFinished(event);
            return;
        }
        if (name.equals(Constants.EVENT_INSTALL)) {
            int i13 = sRotationIndex + 53;
            sRotationCursor = i13 % 128;
            int i14 = i13 % 2;
            this.eventSender.onAdDelayedEvent(event);
            return;
        }
        // This is the last comparison. A name matching no constant leaves the method with nothing
        // sent and no error.
        if (name.equals(Constants.EVENT_DESTROY)) {
            this.eventSender.onAdDismissed(event);
            int i11 = sRotationCursor + 85;
            sRotationIndex = i11 % 128;
            int i12 = i11 % 2;
        }
    }

    public JSONObject buildEventJson(JSONObject data) {
        JSONObject event = new JSONObject();
        try {
            event.put(Constants.KEY_CONNECTOR_NAME, getConnector().getSdkName());
            // The three identification fields come from the connector on each call;
            // buildActivityJson writes the same three keys.
            event.put(Constants.KEY_CONNECTOR_VERSION, getConnector().getAdVersion());
            event.put(Constants.KEY_SDK_VERSION, getConnector().getFullSdkVersion());
        } catch (JSONException e) {
            // If a put fails, the event keeps the fields set before the failure and still receives
            // the caller's data below.
            TraceLogger.errorNoCheck(decodeString((char)43720, 17, 27).intern(), decodeString((char)0, 88, 27).intern() + e.getLocalizedMessage());
        }
        // The caller's entries are merged in by the agent after the identification fields.
        getAgent().copyJSONEntries(event, data);
        int i = sRotationCursor + 103;
        sRotationIndex = i % 128;
        if (i % 2 != 0) {
            ((ConnectorBase) null).superHashCode();
        }
        return event;
    }

    public void registerForEvent(String name, final LocalEvent localEvent) {
        // Stores a DeferredLocalEvent wrapping the listener, so later lookups in registeredEvents
        // get the wrapper, not the original. Use registerForEventOnMainThread to store a listener
        // without the wrapper.
        registerForEventOnMainThread(name, new DeferredLocalEvent(this, localEvent));
        int i = sRotationIndex + 31;
        sRotationCursor = i % 128;
        if (!(i % 2 == 0)) {
            return;
        }
        int i2 = 38 / 0;
    }

    public synchronized void registerForEventOnMainThread(String name, LocalEvent localEvent) {
        int i = sRotationIndex + 1;
        sRotationCursor = i % 128;
        char c = i % 2 == 0 ? 'H' : ')';
        // Despite its name, this method stores the listener on the calling thread. It holds this
        // object's lock, as unregisterFromAllEvents does, so a put and a clear never interleave.
        this.registeredEvents.put(name, localEvent);
        if (c == ')') {
            return;
        }
        int i2 = 27 / 0;
    }

    public synchronized void unregisterFromAllEvents() {
        int i = sRotationCursor + 67;
        sRotationIndex = i % 128;
        int i2 = i % 2;
        // Both the map and the ActivityTracker registration go. Lifecycle callbacks stop, and
        // since the observer is not added back, listeners registered afterwards can be reached
        // only by notifyViewEvent.
        this.registeredEvents.clear();
        ActivityTracker.getInstance().removeObserver(this);
        int i3 = sRotationCursor + 79;
        sRotationIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    public void onCallbackReceived(ConnectorCallback connectorCallback) {
        int i = sRotationCursor + 3;
        sRotationIndex = i % 128;
        int i2 = i % 2;
        // The one-argument form posts straight to the connector thread, with no main-thread hop.
        onCallbackReceived(connectorCallback, false);
    }

    public void onCallbackReceived(final ConnectorCallback connectorCallback, boolean viaMainThread) {
        int i = sRotationIndex + 85;
        sRotationCursor = i % 128;
        int i2 = i % 2;
        try {
            // With viaMainThread the callback takes two hops: onto the main thread's queue, then
            // from there onto the connector handler. It therefore runs on the connector thread
            // only after work already queued on the main thread.
            if (viaMainThread) {
                postOnMainThread(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        ConnectorBase.this.postOnConnectorThread(connectorCallback);
                    }
                });
                return;
            }
            postOnConnectorThread(connectorCallback);
        } catch (Throwable e) {
            // Any Throwable thrown while posting is swallowed. The caller gets no signal that the
            // callback was not queued.
            return;
        }
        int i3 = sRotationCursor + 39;
        sRotationIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 26 / 0;
        }
    }

    public void runOnMainThread(SafeRunnable safeRunnable) {
        int i = sRotationIndex + 21;
        sRotationCursor = i % 128;
        int i2 = i % 2 == 0 ? 0 : 10;
        // Delegates to ThreadHelper.runOnMainThread. The replace*Listener methods below use this
        // path for view and media player changes.
        ThreadHelper.runOnMainThread(safeRunnable);
        if (i2 == 0) {
            int i3 = 87 / 0;
        }
    }

    public void postOnMainThread(SafeRunnable safeRunnable) {
        int i = sRotationIndex + 95;
        sRotationCursor = i % 128;
        int i2 = i % 2 == 0 ? 1 : 0;
        // Uses ThreadHelper.postToMainThread, the helper that onCallbackReceived relies on for its
        // first hop.
        ThreadHelper.postToMainThread(safeRunnable);
        if (i2 != 0) {
            int i3 = 83 / 0;
        }
        int i4 = sRotationIndex + 41;
        sRotationCursor = i4 % 128;
        int i5 = i4 % 2;
    }

    @Deprecated
    public void postDeplayedOnMainThread(SafeRunnable safeRunnable, long delayMillis) {
        int i = sRotationIndex + 103;
        sRotationCursor = i % 128;
        int i2 = i % 2 == 0 ? 30 : 54;
        // Calls the same helper with the same arguments as postDelayedOnMainThread, so the two
        // names behave alike.
        ThreadHelper.postDelayed(safeRunnable, delayMillis);
        if (i2 != 54) {
            int i3 = 20 / 0;
        }
        int i4 = sRotationIndex + 19;
        sRotationCursor = i4 % 128;
        int i5 = i4 % 2;
    }

    public void postDelayedOnMainThread(SafeRunnable safeRunnable, long delayMillis) {
        int i = sRotationIndex + 85;
        sRotationCursor = i % 128;
        int i2 = i % 2;
        // The delay is handed unchanged to ThreadHelper.postDelayed.
        ThreadHelper.postDelayed(safeRunnable, delayMillis);
        int i3 = sRotationIndex + 107;
        sRotationCursor = i3 % 128;
        int i4 = i3 % 2;
    }

    public void runOnConnectorThread(SafeRunnable safeRunnable) {
        int i = sRotationCursor + 95;
        sRotationIndex = i % 128;
        // Compares the calling thread's Looper with the connector handler's. On a match the task
        // runs at once on this thread, ahead of anything already queued on the handler.
        // Looper.myLooper returns null on threads without a looper, and null never matches the
        // handler's looper, so such threads post.
        if (i % 2 != 0) {
            Looper looper = Looper.myLooper();
            Looper connectorLooper = getAgent().getConnectorHandler().getLooper();
            Object[] objArr = null;
            int length = objArr.length;
            if (looper == connectorLooper) {
                safeRunnable.run();
                return;
            }
        } else if (Looper.myLooper() == getAgent().getConnectorHandler().getLooper()) {
            safeRunnable.run();
            return;
        }
        // Any other thread posts the task, so it runs later on the connector thread in queue
        // order.
        postOnConnectorThread(safeRunnable);
        int i2 = sRotationIndex + 121;
        sRotationCursor = i2 % 128;
        int i3 = i2 % 2;
    }

    public void postOnConnectorThread(SafeRunnable safeRunnable) {
        int i = sRotationIndex + 41;
        sRotationCursor = i % 128;
        int i2 = i % 2;
        // Always posts, even when already on the connector thread, so the task runs after the
        // current message finishes instead of inline as in runOnConnectorThread.
        getAgent().getConnectorHandler().post(safeRunnable);
        int i3 = sRotationCursor + 53;
        sRotationIndex = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }

    public void postDelayedOnConnectorThread(SafeRunnable safeRunnable, long delayMillis) {
        int i = sRotationCursor + 1;
        sRotationIndex = i % 128;
        int i2 = i % 2;
        // Handler.postDelayed counts the delay in milliseconds of uptime, so time the device
        // spends in deep sleep does not count toward it.
        getAgent().getConnectorHandler().postDelayed(safeRunnable, delayMillis);
        int i3 = sRotationCursor + 101;
        sRotationIndex = i3 % 128;
        if (i3 % 2 != 0) {
            ((ConnectorBase) null).superHashCode();
        }
    }

    // Delivers a view event to the local event registered under "<name><separator><type>".
    static void notifyViewEvent(ConnectorBase connectorBase, String name, String type, JSONObject json, View view, Object host) {
        // The separator comes from decodeString. A listener registered under the same name and
        // type joined by any other separator is never found here.
        LocalEvent localEvent = connectorBase.registeredEvents.get(name + decodeString('\uf2cd', 146, 1).intern() + type);
        // A missing listener is not an error; the notification is simply dropped.
        if (localEvent != null) {
            int i = sRotationIndex + 55;
            sRotationCursor = i % 128;
            if (i % 2 == 0) {
                Object[] args = new Object[4];
                args[0] = view;
                args[0] = host;
                localEvent.onEvent(json, args);
            } else {
                localEvent.onEvent(json, view, host);
            }
            int i2 = sRotationIndex + 43;
            sRotationCursor = i2 % 128;
            int i3 = i2 % 2;
        }
    }

    static void notifyViewEvent(ConnectorBase connectorBase, String name, String type, JSONObject json, View view, Object data, Object host) {
        // Same composite lookup as the six-parameter form. This variant also carries a data object
        // along with the view and host.
        LocalEvent localEvent = connectorBase.registeredEvents.get(name + decodeString('\uf2cd', 146, 1).intern() + type);
        if (localEvent != null) {
            int i = sRotationCursor + 43;
            sRotationIndex = i % 128;
            if (i % 2 != 0) {
                Object[] args = new Object[3];
                args[1] = view;
                args[0] = data;
                args[5] = host;
                localEvent.onEvent(json, args);
            } else {
                localEvent.onEvent(json, view, data, host);
            }
            int i2 = sRotationIndex + 39;
            sRotationCursor = i2 % 128;
            int i3 = i2 % 2;
        }
    }

    private void dispatchLocalEvent(String name, Activity activity, Bundle bundle) {
        int i = sRotationCursor + 7;
        sRotationIndex = i % 128;
        int i2 = i % 2;
        // Lifecycle names are used as keys on their own, with no type suffix, unlike the composite
        // keys in notifyViewEvent.
        LocalEvent localEvent = this.registeredEvents.get(name);
        if (localEvent != null) {
            // Each call hands the listener a new empty JSONObject, so nothing a listener writes
            // into it carries over to later callbacks.
            localEvent.onEvent(new JSONObject(), activity, bundle);
        }
        int i3 = sRotationCursor + 17;
        sRotationIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 33 / 0;
        }
    }

    @Override
    public void onAppSentToBackground(Activity activity) {
        int i = sRotationCursor + 53;
        sRotationIndex = i % 128;
        int i2 = i % 2;
        // Background and foreground notifications come through the ForegroundListener side and
        // pass no bundle.
        dispatchLocalEvent(Constants.EVENT_APP_BACKGROUND, activity, null);
        int i3 = sRotationCursor + 97;
        sRotationIndex = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }

    @Override
    public void onAppReturnedToForeground(Activity activity) {
        int i = sRotationIndex + 11;
        sRotationCursor = i % 128;
        int i2 = i % 2;
        dispatchLocalEvent(Constants.EVENT_APP_FOREGROUND, activity, null);
        int i3 = sRotationCursor + 93;
        sRotationIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 83 / 0;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        int i = sRotationCursor + 103;
        sRotationIndex = i % 128;
        int i2 = i % 2;
        // Only the created and save-state callbacks pass the platform Bundle through; the other
        // lifecycle callbacks pass null.
        dispatchLocalEvent(Constants.EVENT_ACTIVITY_CREATED, activity, bundle);
        int i3 = sRotationCursor + 37;
        sRotationIndex = i3 % 128;
        if (i3 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        int i = sRotationIndex + 87;
        sRotationCursor = i % 128;
        if (i % 2 == 0) {
            dispatchLocalEvent(Constants.EVENT_ACTIVITY_STARTED, activity, null);
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            dispatchLocalEvent(Constants.EVENT_ACTIVITY_STARTED, activity, null);
        }
        int i2 = sRotationIndex + 103;
        sRotationCursor = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        Object[] objArr2 = null;
        int length2 = objArr2.length;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        int i = sRotationIndex + 117;
        sRotationCursor = i % 128;
        if (i % 2 == 0) {
            dispatchLocalEvent(Constants.EVENT_ACTIVITY_RESUMED, activity, null);
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            dispatchLocalEvent(Constants.EVENT_ACTIVITY_RESUMED, activity, null);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        int i = sRotationIndex + 33;
        sRotationCursor = i % 128;
        if (i % 2 != 0) {
            dispatchLocalEvent(Constants.EVENT_ACTIVITY_PAUSED, activity, null);
        } else {
            dispatchLocalEvent(Constants.EVENT_ACTIVITY_PAUSED, activity, null);
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i2 = sRotationIndex + 57;
        sRotationCursor = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        int i = sRotationCursor + 17;
        sRotationIndex = i % 128;
        int i2 = i % 2;
        dispatchLocalEvent(Constants.EVENT_ACTIVITY_STOPPED, activity, null);
        int i3 = sRotationIndex + 13;
        sRotationCursor = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        int i = sRotationIndex + 87;
        sRotationCursor = i % 128;
        int i2 = i % 2;
        // The bundle given here is the one the platform is about to save, so a listener that
        // writes into it affects the saved state.
        dispatchLocalEvent(Constants.EVENT_ACTIVITY_SAVE_STATE, activity, bundle);
        int i3 = sRotationIndex + 87;
        sRotationCursor = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        int i = sRotationCursor + 27;
        sRotationIndex = i % 128;
        int i2 = i % 2;
        dispatchLocalEvent(Constants.EVENT_ACTIVITY_DESTROYED, activity, null);
        int i3 = sRotationIndex + 39;
        sRotationCursor = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        ((ConnectorBase) null).superHashCode();
    }

    public DralatecConnector getConnector() {
        DralatecConnector dralatecConnector;
        int i = sRotationCursor + 43;
        sRotationIndex = i % 128;
        int i2 = i % 2;
        if (i2 != 0) {
            dralatecConnector = this.connector;
            int i3 = 72 / 0;
        } else {
            dralatecConnector = this.connector;
        }
        int i4 = sRotationIndex + 109;
        sRotationCursor = i4 % 128;
        if (i4 % 2 != 0) {
            return dralatecConnector;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return dralatecConnector;
    }

    public Context getContext() {
        Context context;
        int i = sRotationIndex + 29;
        sRotationCursor = i % 128;
        if (i % 2 != 0) {
            // The context is fetched from the connector on each call; nothing is cached in this
            // class.
            context = getConnector().getContext();
        } else {
            context = getConnector().getContext();
            int i2 = 5 / 0;
        }
        int i3 = sRotationIndex + 53;
        sRotationCursor = i3 % 128;
        int i4 = i3 % 2;
        return context;
    }

    JSONObject buildActivityJson(Activity activity) {
        JSONObject json = new JSONObject();
        try {
            json.put(Constants.KEY_CONNECTOR_NAME, getConnector().getSdkName());
            json.put(Constants.KEY_CONNECTOR_VERSION, getConnector().getAdVersion());
            json.put(Constants.KEY_SDK_VERSION, getConnector().getFullSdkVersion());
            // Class.getName gives the fully qualified runtime class, so a subclass of a known
            // activity is reported under its own name. For example, an activity class Home in
            // package app.ui is reported as app.ui.Home.
            json.put(decodeString((char)0, 147, 7).intern(), activity.getClass().getName());
        } catch (JSONException unused) {
            // On failure the partly filled JSON is returned, so callers never receive null from
            // this method.
            TraceLogger.errorNoCheck(decodeString((char)43720, 17, 27).intern(), decodeString((char)44551, 162, 30).intern());
            return json;
        }
        int i = sRotationCursor + 1;
        sRotationIndex = i % 128;
        int i2 = i % 2;
        return json;
    }

    // Each event goes to the fallback handler at once and to the actions handler on the connector thread.
    private ViewEventAdapter wrapViewAdsHandlers(ViewEventAdapter actionsHandler, ViewEventAdapter fallbackHandler) {
        int i = sRotationCursor + 99;
        sRotationIndex = i % 128;
        int i2 = i % 2;
        // Either handler may be null. The defaults let each callback below call both handlers
        // without checks.
        if (actionsHandler == null) {
            actionsHandler = new ViewEventAdapter();
            int i3 = sRotationCursor + 13;
            sRotationIndex = i3 % 128;
            int i4 = i3 % 2;
        }
        final ViewEventAdapter defFallbackHandler = fallbackHandler == null ? new ViewEventAdapter() : fallbackHandler;
        final ViewEventAdapter defActionsHandler = actionsHandler;
        return new ViewEventAdapter() {
            @Override
            public final void onClick(final JSONObject json, final View view, final Activity activity) {
                // The fallback handler runs first, on the thread that delivered the event. The
                // actions handler then runs inline if that thread is the connector thread, or
                // later on it otherwise.
                defFallbackHandler.onClick(json, view, activity);
                ClickRelay<Object, Object> clickRelay = ConnectorBase.this.new ClickRelay<>((byte) 0);
                ConnectorBase.this.runOnConnectorThread(new SafeRunnable() {
                    public final void safeRun() {
                        defActionsHandler.onClick(json, view, activity);
                    }
                });
            }

            @Override
            public final void onLongClick(final JSONObject json, final View view, final Activity activity) {
                defFallbackHandler.onLongClick(json, view, activity);
                ShowRelay<Object, Object> showRelay = ConnectorBase.this.new ShowRelay<>((byte) 0);
                ConnectorBase.this.runOnConnectorThread(new SafeRunnable() {
                    public final void safeRun() {
                        defActionsHandler.onLongClick(json, view, activity);
                    }
                });
            }

            @Override
            public final void onScroll(final JSONObject json, final View view, final Object data, final Activity activity) {
                // Same two-step order for scroll events with data. Both handlers receive the same
                // json, view, data and activity references, so changes the fallback makes to the
                // json are visible to the actions handler.
                defFallbackHandler.onScroll(json, view, data, activity);
                ScrollRelay<Object, Object> scrollRelay = ConnectorBase.this.new ScrollRelay<>((byte) 0);
                ConnectorBase.this.runOnConnectorThread(new SafeRunnable() {
                    public final void safeRun() {
                        defActionsHandler.onScroll(json, view, data, activity);
                    }
                });
            }

            @Override
            public final void onClick(final JSONObject json, final View view, final Object data, final Activity activity) {
                // The click overload with data is forwarded to the matching overload on each
                // handler, keeping the data argument.
                defFallbackHandler.onClick(json, view, data, activity);
                LongClickRelay<Object, Object> longClickRelay = ConnectorBase.this.new LongClickRelay<>((byte) 0);
                ConnectorBase.this.runOnConnectorThread(new SafeRunnable() {
                    public final void safeRun() {
                        defActionsHandler.onClick(json, view, data, activity);
                    }
                });
            }

            @Override
            public final void onScroll(final JSONObject json, final View view, final Activity activity) {
                defFallbackHandler.onScroll(json, view, activity);
                CloseRelay<Object, Object> closeRelay = ConnectorBase.this.new CloseRelay<>((byte) 0);
                ConnectorBase.this.runOnConnectorThread(new SafeRunnable() {
                    public final void safeRun() {
                        defActionsHandler.onScroll(json, view, activity);
                    }
                });
            }

            @Override
            public final void onTouch(final JSONObject json, final View view, final Activity activity) {
                // Touch events follow the same order: fallback on the delivering thread first,
                // then the actions handler through runOnConnectorThread.
                defFallbackHandler.onTouch(json, view, activity);
                TouchRelay<Object, Object> touchRelay = ConnectorBase.this.new TouchRelay<>((byte) 0);
                ConnectorBase.this.runOnConnectorThread(new SafeRunnable() {
                    public final void safeRun() {
                        defActionsHandler.onTouch(json, view, activity);
                    }
                });
            }

            @Override
            public final void onTouch(final JSONObject json, final View view, final Object data, final Activity activity) {
                defFallbackHandler.onTouch(json, view, data, activity);
                TouchEventRelay<Object, Object> touchEventRelay = ConnectorBase.this.new TouchEventRelay<>((byte) 0);
                ConnectorBase.this.runOnConnectorThread(new SafeRunnable() {
                    public final void safeRun() {
                        defActionsHandler.onTouch(json, view, data, activity);
                    }
                });
            }

            @Override
            public final void onDrag(final JSONObject json, final View view, final Activity activity) {
                // Drag events use the same fallback-then-connector-thread order as the other
                // callbacks.
                defFallbackHandler.onDrag(json, view, activity);
                DragRelay<Object, Object> dragRelay = ConnectorBase.this.new DragRelay<>((byte) 0);
                ConnectorBase.this.runOnConnectorThread(new SafeRunnable() {
                    public final void safeRun() {
                        defActionsHandler.onDrag(json, view, activity);
                    }
                });
            }
        };
    }

    // Decodes a string from the packed character table.
    static String decodeString(char c, int i, int i2) {
        int i3 = sRotationIndex + 35;
        sRotationCursor = i3 % 128;
        int i4 = i3 % 2;
        // Builds exactly i2 characters. Each one is the table entry at offset i plus its position,
        // XOR the position times the key, XOR the seed c, cut to 16 bits by the char cast. A
        // negative length throws NegativeArraySizeException here.
        char[] cArr = new char[i2];
        int i5 = 0;
        int i6 = sRotationCursor + 27;
        sRotationIndex = i6 % 128;
        int i7 = i6 % 2;
        while (i5 < i2) {
            // Reads entries i through i + i2 - 1, so offset plus length past 192 throws
            // ArrayIndexOutOfBoundsException. For example, offset 14 with length 3 reads entries
            // 14, 15 and 16, and offset 146 with length 1 reads only entry 146.
            cArr[i5] = (char) ((int) (((long) sDecodeTable[i + i5]) ^ (((long) i5) * sDecodeKey) ^ ((long) c)));
            i5++;
        }
        return new String(cArr);
    }

    final class DragRelay<K, T> {
        final ConnectorBase connector = ConnectorBase.this;

        private DragRelay() {
        }

        DragRelay(byte b) {
            this();
        }
    }

    final class TouchEventRelay<K, T> {
        final ConnectorBase connector = ConnectorBase.this;

        private TouchEventRelay() {
        }

        TouchEventRelay(byte b) {
            this();
        }
    }

    final class TouchRelay<K, T> {
        final ConnectorBase connector = ConnectorBase.this;

        private TouchRelay() {
        }

        TouchRelay(byte b) {
            this();
        }
    }

    final class CloseRelay<K, T> {
        final ConnectorBase connector = ConnectorBase.this;

        private CloseRelay() {
        }

        CloseRelay(byte b) {
            this();
        }
    }

    final class LongClickRelay<K, T> {
        final ConnectorBase connector = ConnectorBase.this;

        private LongClickRelay() {
        }

        LongClickRelay(byte b) {
            this();
        }
    }

    final class ScrollRelay<K, T> {
        final ConnectorBase connector = ConnectorBase.this;

        private ScrollRelay() {
        }

        ScrollRelay(byte b) {
            this();
        }
    }

    final class ShowRelay<K, T> {
        final ConnectorBase connector = ConnectorBase.this;

        private ShowRelay() {
        }

        ShowRelay(byte b) {
            this();
        }
    }

    final class ClickRelay<K, T> {
        final ConnectorBase connector = ConnectorBase.this;

        private ClickRelay() {
        }

        ClickRelay(byte b) {
            this();
        }
    }

    // Page events of PageEventForwarder that go to the actions handler on the connector thread.
    final class StartedDispatcher<K, T> {
    }

    final class FinishedDispatcher<K, T> {
    }

    final class FinishedWithParamDispatcher<K, T> {
    }

    final class ErrorDispatcher<K, T> {
    }

    final class UpdatedDispatcher<K, T> {
    }

    final class UpdatedWithParamDispatcher<K, T> {
    }

    final class ReadyDispatcher<K, T> {
    }

    final class ReadyWithParamDispatcher<K, T> {
    }

    public String getWebViewJs() {
        String js;
        int i = sRotationIndex + 11;
        sRotationCursor = i % 128;
        if (i % 2 == 0) {
            // Returns the connector's script on each call; nothing is cached here.
            js = getConnector().getWebViewJs();
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            js = getConnector().getWebViewJs();
        }
        int i2 = sRotationCursor + 61;
        sRotationIndex = i2 % 128;
        int i3 = i2 % 2;
        return js;
    }

    public JSONObject getRemoteConfig() {
        int i = sRotationCursor + 27;
        sRotationIndex = i % 128;
        int i2 = i % 2;
        // Every config reader below calls this again, so each reads whatever the connector returns
        // at that moment.
        JSONObject remoteConfig = getConnector().getRemoteConfig();
        int i3 = sRotationIndex + 119;
        sRotationCursor = i3 % 128;
        int i4 = i3 % 2;
        return remoteConfig;
    }

    public JSONObject getConfigRegexJson() {
        int i = sRotationIndex + 13;
        sRotationCursor = i % 128;
        int i2 = i % 2;
        // An absent key gives a new empty object. If the key holds something other than a JSON
        // object, optJSONObject yields null, so callers can get null even though the key exists.
        if (getRemoteConfig().has(Constants.KEY_CONFIG_REGEX)) {
            int i3 = sRotationCursor + 49;
            sRotationIndex = i3 % 128;
            int i4 = i3 % 2;
            return getRemoteConfig().optJSONObject(Constants.KEY_CONFIG_REGEX);
        }
        return new JSONObject();
    }

    public JSONArray getConfigRegexArray(String key) {
        boolean hasKey;
        // An absent key gives a new empty array. A key holding a non-array gives null through
        // optJSONArray, and a null regex section makes the has call throw NullPointerException.
        if (!getConfigRegexJson().has(key)) {
            hasKey = false;
        } else {
            hasKey = true;
        }
        if (!hasKey) {
            return new JSONArray();
        }
        int i = sRotationIndex + 81;
        sRotationCursor = i % 128;
        int i2 = i % 2;
        JSONArray regexes = getConfigRegexJson().optJSONArray(key);
        int i3 = sRotationCursor + 73;
        sRotationIndex = i3 % 128;
        int i4 = i3 % 2;
        return regexes;
    }

    /**
     * Follows the same rules as getConfigRegexJson, for the query parameter section of the remote
     * config.
     */
    public JSONObject getConfigQueryParamsJson() {
        int i = sRotationIndex + 113;
        sRotationCursor = i % 128;
        if (i % 2 == 0) {
            boolean hasQueryParams = getRemoteConfig().has(Constants.KEY_CONFIG_QUERY_PARAMS);
            Object[] objArr = null;
            int length = objArr.length;
            if (!hasQueryParams) {
                return new JSONObject();
            }
        } else if (!getRemoteConfig().has(Constants.KEY_CONFIG_QUERY_PARAMS)) {
            return new JSONObject();
        }
        int i3 = sRotationCursor + 59;
        sRotationIndex = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return getRemoteConfig().optJSONObject(Constants.KEY_CONFIG_QUERY_PARAMS);
        }
        JSONObject queryParams = getRemoteConfig().optJSONObject(Constants.KEY_CONFIG_QUERY_PARAMS);
        int i4 = 73 / 0;
        return queryParams;
    }

    public JSONArray getConfigQueryParamArray(String key) {
        boolean missing;
        int i = sRotationIndex + 105;
        sRotationCursor = i % 128;
        int i2 = i % 2;
        // The double negation reduces to "key absent", and an absent key returns a new empty
        // array.
        if (!(!getConfigQueryParamsJson().has(key))) {
            missing = false;
        } else {
            missing = true;
        }
        if (missing) {
            return new JSONArray();
        }
        // A present key holding something other than an array yields null from optJSONArray.
        JSONArray names = getConfigQueryParamsJson().optJSONArray(key);
        int i3 = sRotationCursor + 119;
        sRotationIndex = i3 % 128;
        int i4 = i3 % 2;
        return names;
    }

    public JSONObject getConfigKeysJson() {
        int i = sRotationCursor + 69;
        sRotationIndex = i % 128;
        int i2 = i % 2;
        // Same rules for the keys section: an absent key gives an empty object, and a non-object
        // value gives null.
        if (!getRemoteConfig().has(Constants.KEY_CONFIG_KEYS)) {
            return new JSONObject();
        }
        int i3 = sRotationCursor + 19;
        sRotationIndex = i3 % 128;
        int i4 = i3 % 2;
        return getRemoteConfig().optJSONObject(Constants.KEY_CONFIG_KEYS);
    }

    public JSONArray getConfigKeyArray(String key) {
        int i = sRotationIndex + 33;
        sRotationCursor = i % 128;
        int i2 = i % 2;
        if (i2 != 0) {
            // Returns the configured key list for the name. An absent name returns a new empty
            // array, and a non-array value returns null.
            if (getConfigKeysJson().has(key)) {
                int i3 = sRotationCursor + 81;
                sRotationIndex = i3 % 128;
                int i4 = i3 % 2;
                return getConfigKeysJson().optJSONArray(key);
            }
        } else {
            boolean hasKey = getConfigKeysJson().has(key);
            int i5 = 16 / 0;
            if (hasKey) {
                int i6 = sRotationCursor + 81;
                sRotationIndex = i6 % 128;
                int i7 = i6 % 2;
                return getConfigKeysJson().optJSONArray(key);
            }
        }
        return new JSONArray();
    }

    public String getFirstValueForArrayKey(JSONObject json, String key) {
        int i = sRotationIndex + 105;
        sRotationCursor = i % 128;
        int i2 = i % 2;
        // The configured key list goes to the agent's getFirstKey along with the json, and the key
        // it returns is read from the same json with optString.
        String value = json.optString(getAgent().getFirstKey(json, getConfigKeyArray(key)));
        int i3 = sRotationCursor + 59;
        sRotationIndex = i3 % 128;
        int i4 = i3 % 2;
        return value;
    }

    public String getFirstMatchForRegexArrayKey(String text, String key) {
        String match;
        int i = sRotationCursor + 121;
        sRotationIndex = i % 128;
        if (i % 2 != 0) {
            // Runs the configured regex list for the key against the text through the agent. An
            // absent key supplies an empty array instead of null.
            match = getAgent().getFirstRegexMatch(text, getConfigRegexArray(key));
            Object obj = null;
            obj.hashCode();
        } else {
            match = getAgent().getFirstRegexMatch(text, getConfigRegexArray(key));
        }
        int i2 = sRotationIndex + 7;
        sRotationCursor = i2 % 128;
        if (!(i2 % 2 == 0)) {
            return match;
        }
        int i3 = 50 / 0;
        return match;
    }

    public boolean matchesOneFromRegexJson(String text, String key) {
        int i = sRotationCursor + 97;
        sRotationIndex = i % 128;
        int i2 = i % 2;
        // Reads the array straight from the regex section, so an absent key or a non-array value
        // reaches matchesOne as null. getFirstMatchForRegexArrayKey, by contrast, passes an empty
        // array for an absent key.
        boolean matchesOne = getAgent().matchesOne(text, getConfigRegexJson().optJSONArray(key));
        int i3 = sRotationIndex + 79;
        sRotationCursor = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return matchesOne;
        }
        int i4 = 93 / 0;
        return matchesOne;
    }

    public String getFirstQueryParamForArrayKey(String url, String key) {
        int i = sRotationCursor + 23;
        sRotationIndex = i % 128;
        int i2 = i % 2;
        // Passes the configured parameter names for the key to the agent's getFirstQueryParam
        // along with the url. An absent key supplies an empty array.
        String value = getAgent().getFirstQueryParam(url, getConfigQueryParamArray(key));
        int i3 = sRotationCursor + 43;
        sRotationIndex = i3 % 128;
        if (i3 % 2 == 0) {
            return value;
        }
        Object obj = null;
        obj.hashCode();
        return value;
    }

    public void replaceOnClickListener(final View view, final View.OnClickListener onClickListener) {
        // Android views must be changed on their UI thread, so the replacement runs through
        // runOnMainThread. The task receives this connector together with the view and listener.
        runOnMainThread(new ReplaceClickListenerTask(this, view, onClickListener));
        int i = sRotationIndex + 39;
        sRotationCursor = i % 128;
        int i2 = i % 2;
    }

    public void replaceOnTouchListener(final View view, final View.OnTouchListener onTouchListener) {
        // Same main-thread route as the click listener, with a task that takes the touch listener.
        runOnMainThread(new ReplaceTouchListenerTask(this, view, onTouchListener));
        int i = sRotationCursor + 119;
        sRotationIndex = i % 128;
        int i2 = i % 2;
    }

    @Deprecated
    public void replaceOnMediaCompletionListener(final View view, final MediaPlayer.OnCompletionListener onCompletionListener) {
        // This deprecated form takes a view; the overload below takes the MediaPlayer directly.
        // Both go through runOnMainThread.
        runOnMainThread(new ReplaceViewMediaCompletionListenerTask(this, view, onCompletionListener));
        int i = sRotationIndex + 75;
        sRotationCursor = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    public void replaceOnMediaCompletionListener(final MediaPlayer mediaPlayer, final MediaPlayer.OnCompletionListener onCompletionListener) {
        // Player-level replacement, also run through runOnMainThread like the view listeners.
        runOnMainThread(new ReplaceMediaCompletionListenerTask(this, mediaPlayer, onCompletionListener));
        int i = sRotationCursor + 47;
        sRotationIndex = i % 128;
        int i2 = i % 2;
    }

    @Deprecated
    public void replaceOnMediaPreparedListener(final View view, final MediaPlayer.OnPreparedListener onPreparedListener) {
        // Deprecated view form of the prepared-listener replacement; the MediaPlayer overload
        // below does the same for a player it is handed directly.
        runOnMainThread(new ReplaceViewMediaPreparedListenerTask(this, view, onPreparedListener));
        int i = sRotationCursor + 5;
        sRotationIndex = i % 128;
        if (!(i % 2 == 0)) {
            Object obj = null;
            obj.hashCode();
        }
    }

    public void replaceOnMediaPreparedListener(final MediaPlayer mediaPlayer, final MediaPlayer.OnPreparedListener onPreparedListener) {
        runOnMainThread(new ReplaceMediaPreparedListenerTask(this, mediaPlayer, onPreparedListener));
        int i = sRotationIndex + 15;
        sRotationCursor = i % 128;
        int i2 = i % 2;
    }

    public void replaceOnMediaInfoListener(final MediaPlayer mediaPlayer, final MediaPlayer.OnInfoListener onInfoListener) {
        // Info listeners can be replaced only through the MediaPlayer form, again on the main
        // thread.
        runOnMainThread(new ReplaceMediaInfoListenerTask(this, mediaPlayer, onInfoListener));
        int i = sRotationCursor + 109;
        sRotationIndex = i % 128;
        int i2 = i % 2;
    }

    public MediaPlayer getMediaPlayer(VideoView videoView) {
        MediaPlayer mediaPlayer;
        int i = sRotationIndex + 23;
        sRotationCursor = i % 128;
        if (i % 2 == 0) {
            mediaPlayer = getAgent().getMediaPlayer(videoView);
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            // Finding the player behind a VideoView is left entirely to the agent.
            mediaPlayer = getAgent().getMediaPlayer(videoView);
        }
        int i2 = sRotationCursor + 51;
        sRotationIndex = i2 % 128;
        int i3 = i2 % 2;
        return mediaPlayer;
    }

    public <T> T getObject(Class ownerClass, MethodCriteria methodCriteria) {
        int i = sRotationIndex + 33;
        sRotationCursor = i % 128;
        boolean z = i % 2 == 0;
        // The cast selects the overload that takes a fallback, since a bare null would fit both
        // three-argument getObject forms. The lookup thus uses a null fallback and, further down,
        // a null target.
        Object object = getObject(ownerClass, methodCriteria, (Object) null);
        if (z) {
            int i2 = 41 / 0;
        }
        int i3 = sRotationIndex + 27;
        sRotationCursor = i3 % 128;
        int i4 = i3 % 2;
        // The cast to T is unchecked, so a wrong T surfaces as ClassCastException where the caller
        // assigns the result, not here.
        return (T) object;
    }

    public <T> T getObject(Class ownerClass, MethodCriteria methodCriteria, T fallback) {
        int i = sRotationCursor + 125;
        sRotationIndex = i % 128;
        boolean z = i % 2 != 0;
        // Passes a null target to the four-argument form, which does the work for every overload.
        T object = getObject(ownerClass, null, methodCriteria, fallback);
        if (z) {
            int i2 = 13 / 0;
        }
        int i3 = sRotationCursor + 61;
        sRotationIndex = i3 % 128;
        int i4 = i3 % 2;
        return object;
    }

    public <T> T getObject(Class ownerClass, Object target, MethodCriteria methodCriteria) {
        int i = sRotationIndex + 37;
        sRotationCursor = i % 128;
        int i2 = i % 2;
        // Null fallback: a lookup that throws returns null to the caller.
        T object = getObject(ownerClass, target, methodCriteria, null);
        int i3 = sRotationCursor + 73;
        sRotationIndex = i3 % 128;
        int i4 = i3 % 2;
        return object;
    }

    public <T> T getObject(Class ownerClass, Object target, MethodCriteria methodCriteria, T fallback) {
        T object;
        int i = sRotationCursor + 67;
        sRotationIndex = i % 128;
        boolean z = i % 2 != 0;
        // Exceptions from the agent never reach the caller. They are reported through
        // sendErrorForIntegration and replaced by the fallback.
        try {
            if (!z) {
                object = getAgent().getObject(ownerClass, target, methodCriteria, fallback);
            } else {
                object = getAgent().getObject(ownerClass, target, methodCriteria, fallback);
                ((ConnectorBase) null).superHashCode();
            }
        } catch (Exception e) {
            // The report names the requested return type and the owner class, and carries the
            // connector's ad unit id and the caught exception.
            getAgent().sendErrorForIntegration(decodeString((char)43720, 17, 27).intern(), decodeString('\ubcd9', 115, 14).intern() + methodCriteria.getReturnType() + decodeString((char)56867, 129, 11).intern() + ownerClass + decodeString((char)63082, 140, 6).intern(), getConnector().getAdUnitId(), e);
            return fallback;
        }
        int i2 = sRotationIndex + 97;
        sRotationCursor = i2 % 128;
        int i3 = i2 % 2;
        return object;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
