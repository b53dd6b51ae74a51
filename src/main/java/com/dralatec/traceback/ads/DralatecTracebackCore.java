package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.LocalEventManager;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecInitListener;
import com.dralatec.traceback.DralatecLogLevel;
import com.dralatec.traceback.DralatecSdkConfigListener;
import com.dralatec.traceback.DralatecTraceback;
import com.dralatec.traceback.UidReadyCallback;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DralatecTracebackCore extends DralatecTraceback {
    private static char[] decodeTable;
    private static long decodeKey;
    private static DralatecTracebackCore instance;

    private boolean liveEventsLogEnabled;
    private boolean initialized = false;
    private boolean initializing = false;
    private boolean running = false;
    private boolean stopped = false;
    private boolean offlineMode = false;
    private boolean enabled = true;
    private DralatecLogLevel logLevel = DralatecLogLevel.INFO;
    private CrossPromotionAdReporter crossPromotionAdapter = null;
    private AdEventReporter adEventReporter = null;

    /** Current user settings */
    private ConfigState userSettings = new ConfigState();
    TextHolder extraUserIds = new TextHolder();

    RequestManager sessionTracker;
    UploadClient preferences;
    EventPipeline eventTracker;
    DralatecInitListener initListener; // Listener for initialization events
    ConnectorStatusListener connectorStatusListener; // Listener for connector status events
    DralatecSdkConfigListener sdkConfigListener; // Listener for SDK configuration events
    AttributionManager crossPromotionHelper;
    ActivityEventTracker localEventListener;
    DeferredSender deferredSender;
    Context context;

    AdManager adsManager;
    private final ServerConfig config = new ServerConfig();
    AdListener adListener; // Listener for ad events
    DralatecAdsCustomData adsCustomData;

    static {
        loadDecodeTable();
        instance = null;
    }

    public static DralatecTracebackCore getInstance() {
        synchronized (DralatecTracebackCore.class) {
            if (instance == null) {
                instance = new DralatecTracebackCore();
            }
        }
        return instance;
    }

    private DralatecTracebackCore() {
    }

    @Override
    public void initialize(Application application, String appKey) {
        startInitialization(application, null, appKey, null);
    }

    @Override
    public void initialize(Application application, String appKey, DralatecConfig config) {
        startInitialization(application, null, appKey, config);
    }

    @Override
    public void initialize(Activity activity, String appKey) {
        startInitialization(activity.getApplication(), activity, appKey, null);
    }

    @Override
    public void initialize(Activity activity, String appKey, DralatecConfig config) {
        startInitialization(activity.getApplication(), activity, appKey, config);
    }

    private void startInitialization(Application application, Activity activity, String appKey, DralatecConfig config) {
        if (config == null) {
            config = new DralatecConfig.Builder().build();
        }
        if(isInitializing()) {
            TraceLogger.errorChecked(decodeString(0, 9, '\u0000').intern(), decodeString(9, 41, '\u0000').intern());
            return;
        }

        initListener = config.getInitListener();
        sdkConfigListener = config.getSdkConfigListener();


        String customUserId = config.getUserId();
        boolean isAnonymousUserId = !config.isUserIdSet();

        initializeSdk(application, activity, appKey, customUserId, isAnonymousUserId,
                config.isTestMode(), config.isCollectAdvertisingId(), config.shouldValidateVersions(),
                config.shouldSendAttributionData(), config.shouldLoadConnectorsAfterConfig(), config.isLiveEventsLogEnabled(),config.getLogLevel());
    }

    private void initializeSdk(Application application, Activity activity, String appKey, String customUserId,
                               boolean isAnonymousUserId, boolean testMode, boolean collectAdvertisingId,
                               boolean shouldValidateVersions, boolean isAttributionEnabled, boolean loadConnectorsAfterConfig, boolean liveEventsLogEnabled, DralatecLogLevel logLevel) {

        this.liveEventsLogEnabled = liveEventsLogEnabled;
        String TAG = decodeString(0, 9, '\u0000').intern();

        if (isRunning()) {
            TraceLogger.errorPlain(TAG, decodeString(50, 48, '\u0000').intern());
            ThreadHelper.runOnMainThread(new InitResultNotifier(this, false));
            return;
        }
        if (isInitialized()) {
            TraceLogger.errorChecked(TAG, decodeString(98, 39, '\u0000').intern());
            ThreadHelper.runOnMainThread(new InitResultNotifier(this, false));
            return;
        }


        if(TextUtils.isEmpty(customUserId)) {
            if(!isAnonymousUserId) {
                TraceLogger.errorPlain(TAG, decodeString(137, 51, '\u7a56').intern());
                ThreadHelper.runOnMainThread(new InitResultNotifier(this, false));
                return;
            }
        }

        if (TextUtils.isEmpty(appKey)) {
            TraceLogger.errorPlain(TAG, decodeString(188, 49, '\u2059').intern());
            ThreadHelper.runOnMainThread(new InitResultNotifier(this, false));
            return;
        }

        setInitializing(true);


        ActivityTracker.getInstance().attach(application, activity);
        FrameTicker.getInstance().start();
        TouchOverlayManager.getInstance().register();

        ThreadHelper.postBackground(new StartupTask(this, customUserId, logLevel, appKey, application,
                testMode, activity, collectAdvertisingId, shouldValidateVersions, isAttributionEnabled,
                isAnonymousUserId, loadConnectorsAfterConfig));
    }

    final ServerConfig getConfig() {
        return config;
    }

    final synchronized ConfigState getUserSettings() {
        return userSettings;
    }

    @Override
    public synchronized void shutdown() {
        stopInternal(false);
    }

    @Override
    public void setUserConsent(boolean enabled) {
        getUserSettings().setEnabled(enabled);
    }

    @Override
    public void getGAIDWithFallbackAsync(Context context, UidReadyCallback callback) {
        new Thread(new UidCallbackTask(context, callback)).start();
    }

    /** Shuts the SDK down; the end event is only tracked when not silent. */
    private synchronized void stopInternal(boolean silent) {
        try {
            String TAG = decodeString(0, 9, '\u0000').intern();
            if (isRunning()) {
                TraceLogger.errorPlain(TAG, decodeString(237, 37, '\u2a7a').intern());
                return;
            }

            if (isInitialized()) {
                if (!silent) {
                    eventTracker.trackEvent(decodeString(334, 11, '\ue96a').intern(), new JSONObject());
                }
            } else {
                TraceLogger.errorPlain(TAG, decodeString(274, 60, '\u0000').intern());
                return;
            }

            TraceLogger.errorChecked(TAG, new StringBuilder().append(decodeString(345, 38, '\u0000').intern()).append(silent).toString());

            running = true;

            AppStateManager.getInstance().reset();
            AppInitializer.getInstance(context).stop();
            adsManager.stop();
            sessionTracker.stop();
            eventTracker.stop();

            if (localEventListener == null) {
                return;
            }

            LocalEventManager.unregisterEvent(context, localEventListener);
            ActivityTracker.getInstance().removeObserver(localEventListener);
            localEventListener.trackPause(ActivityTracker.getInstance().getActivity());
            localEventListener = null;

        } catch (Exception exc) {
            SdkLogger.logInternal(decodeString(0, 9, '\u0000').intern(), decodeString(383, 19, '\u0000').intern(), exc, true, false, true);
        }
    }

    public final synchronized boolean isRunning() {
        return running;
    }

    @Override
    public void changeUserId(String userId) {
        try {
            if (!isUserIdValid(userId)) {
                return;
            }
            boolean isNew = !userId.equals(getUserSettings().getValue());
            boolean hasActivity = ActivityTracker.getInstance().hasStartedActivities();
            if (isNew && hasActivity) {
                eventTracker.fetchAppInfo();
            }
            switchUserId(context, userId, isNew, true, hasActivity);
        } catch (Exception exc) {
            SdkLogger.logInternal(decodeString(0, 9, '\u0000').intern(), new StringBuilder().append(decodeString(402, 21, '\u0000').intern()).append(userId).toString(), exc, true, false, true);
        }
    }

    @Override
    public void addExtraUserId(final String extraUserId) {
        if (!isUserIdValid(extraUserId)) {
            return;
        }
        final String userKey = new StringBuilder().append(getUserSettings().getValue()).append(decodeString(1502, 16, '\u0000').intern()).append(extraUserId).toString();
        preferences.getStringAsync(userKey, new UploadClient.StringCallback() {
            @Override
            public final void onStringResult(String value) {
                if (value == null) {
                    StringEventReporter.sendValue(extraUserId, eventTracker);
                    preferences.putKeyAsync(userKey, extraUserId);
                }
            }
        });
    }

    private boolean isUserIdValid(String userId) {
        if (isRunning()) {
            TraceLogger.errorPlain(decodeString(0, 9, '\u0000').intern(), decodeString(423, 52, '\u0000').intern());
            return false;
        }
        if (!isInitialized()) {
            TraceLogger.errorPlain(decodeString(0, 9, '\u0000').intern(), decodeString(475, 65, '\u7be9').intern());
            return false;
        }
        if (TextUtils.isEmpty(userId)) {
            TraceLogger.errorPlain(decodeString(0, 9, '\u0000').intern(), decodeString(540, 34, '\ue620').intern());
            return false;
        }
        return true;
    }

    final void switchUserId(Context context, String userId, boolean reinitAdsManager, boolean attributionStarted, boolean hasActivity) {
        final String previousUserId = getUserSettings().getValue();
        getUserSettings().setValue(userId);

        if (userId == null) {
            TraceLogger.errorPlain(decodeString(0, 9, '\u0000').intern(), decodeString(574, 93, '\u0000').intern());
        } else if (userId.equals(decodeString(667, 17, '\u0000').intern())) {
            TraceLogger.errorPlain(decodeString(0, 9, '\u0000').intern(), new StringBuilder().append(decodeString(684, 40, '\u0000').intern()).append(userId).append(decodeString(724, 77, '\u4b94').intern()).toString());
        } else if (!userId.matches(decodeString(801, 17, '\u0000').intern())) {
            TraceLogger.errorPlain(decodeString(0, 9, '\u0000').intern(), new StringBuilder().append(decodeString(818, 15, '\u7899').intern()).append(userId).append(decodeString(833, 128, '\u1cd6').intern()).toString());
        } else {
            TraceLogger.info(decodeString(0, 9, '\u0000').intern(), new StringBuilder().append(decodeString(961, 24, '\u94d3').intern()).append(userId).toString());
        }

        AppStateManager.getInstance().configure(context, getUserSettings());

        if (reinitAdsManager) {
            adsManager.start(context, new UserSwitchCallback(this, attributionStarted, previousUserId, hasActivity));
        }
    }

    public final synchronized void setOfflineMode(boolean offlineModeIn) {
        if (isRunning()) {
            TraceLogger.errorPlain(decodeString(0, 9, '\u0000').intern(), decodeString(1104, 60, '\u0000').intern());
            return;
        }
        if (isInitialized()) {
            TraceLogger.errorPlain(decodeString(0, 9, '\u0000').intern(), decodeString(1164, 48, '\u0000').intern());
            return;
        }
        this.offlineMode = offlineModeIn;
    }

    public final synchronized boolean isOfflineMode() {
        return offlineMode;
    }

    final synchronized void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    final synchronized boolean isStopped() {
        return stopped;
    }

    public final synchronized boolean isEnabled() {
        return enabled;
    }

    public final synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final synchronized AdManager getAdsManager() {
        return adsManager;
    }

    private synchronized boolean isInitialized() {
        return initialized;
    }

    final synchronized void markInitialized() {
        this.initialized = true;
    }

    private synchronized boolean isInitializing() {
        return initializing;
    }

    final synchronized void setInitializing(boolean initializing) {
        this.initializing = initializing;
    }

    public final synchronized DralatecLogLevel getLogLevel() {
        return logLevel;
    }

    private synchronized void setLogLevel(DralatecLogLevel logLevel) {
        this.logLevel = logLevel;
        TraceLogger.setLevel(logLevel);
    }

    @Override
    public void setAdListener(AdListener adListener) {
        if (isRunning()) {
            TraceLogger.errorPlain(decodeString(0, 9, '\u0000').intern(), decodeString(1249, 53, '\u0000').intern());
            return;
        }
        this.adListener = adListener;
        if (adsManager != null) {
            adsManager.getAdTracker().setAdListener(adListener);
        }
    }

    @Override
    public void overrideCountryCode(String countryCode) {
        getUserSettings().setKey(countryCode);
    }

    @Override
    public synchronized void addTags(List<String> tags) {
        if (isRunning()) {
            TraceLogger.errorPlain(decodeString(0, 9, '\u0000').intern(), decodeString(1302, 46, '\u0000').intern());
            return;
        }
        if (!isInitialized()) {
            TraceLogger.errorPlain(decodeString(0, 9, '\u0000').intern(), decodeString(1302, 46, '\u0000').intern());
            return;
        }
        if (tags == null) {
            TraceLogger.errorPlain(decodeString(0, 9, '\u0000').intern(), decodeString(1348, 19, '\u0000').intern());
            return;
        }
        StringListReporter.sendStringList(tags, eventTracker);
    }

    @Override
    public synchronized void removeTags(List<String> tags) {
        if (isRunning() || !isInitialized()) {
            TraceLogger.errorPlain(decodeString(0, 9, '\u0000').intern(), decodeString(1367, 49, '\ufef3').intern());
            return;
        }

        if (tags == null) {
            TraceLogger.errorPlain(decodeString(0, 9, '\u0000').intern(), decodeString(1416, 22, '\u70e5').intern());
            return;
        }
        StringListReporter.sendNonEmptyList(tags, eventTracker);
    }

    @Override
    public void onInAppPurchaseCompleted(String productId, double value, String currency) {
        if (isRunning()) {
            TraceLogger.errorPlain(decodeString(0, 9, '\u0000').intern(), decodeString(1438, 64, '\u0000').intern());
            return;
        }
        if (!isInitialized()) {
            TraceLogger.errorPlain(decodeString(0, 9, '\u0000').intern(), decodeString(1438, 64, '\u0000').intern());
            return;
        }
        DoubleEventReporter.sendDoubleEvent(productId, value, currency, eventTracker);
    }

    @Override
    public void onCrossPromotionAdDisplayed(Object ad, Advertising.AdType type, String adNetwork) {
        CrossPromotionAdReporter adapter = getCrossPromotionAdapter();
        if (adapter == null) {
            return;
        }
        adapter.sendAdEvent(ad, type, adNetwork);
    }

    @Override
    public void onCrossPromotionAdClicked(Object ad, Advertising.AdType type, String adNetwork) {
        CrossPromotionAdReporter adapter = getCrossPromotionAdapter();
        if (adapter == null) {
            return;
        }
        adapter.queueAdEvent(ad, type, adNetwork);
    }

    @Override
    public void onCrossPromotionAdClosed(Object ad, Advertising.AdType type, String adNetwork) {
        CrossPromotionAdReporter adapter = getCrossPromotionAdapter();
        if (adapter != null) {
            adapter.logAdEvent(ad, type, adNetwork);
        }
    }

    private synchronized CrossPromotionAdReporter getCrossPromotionAdapter() {
        if (crossPromotionAdapter != null) {
            return crossPromotionAdapter;
        }
        if (context != null) {
            crossPromotionAdapter = new CrossPromotionAdReporter(adsManager.getAdTracker());
        }
        return crossPromotionAdapter;
    }

    public final void addUserIdTag(String tag) {
        extraUserIds.setHead(tag);
    }

    public final void removeUserIdTag(String tag) {
        extraUserIds.setTail(tag);
    }

    @Override
    public void setConnectorStatusListener(ConnectorStatusListener connectorStatusListener) {
        this.connectorStatusListener = connectorStatusListener;
        if (adsManager != null) {
            adsManager.getStatusTracker().setListener(connectorStatusListener);
        }
    }

    @Override
    public void setAdsCustomData(DralatecAdsCustomData adsCustomData) {
        this.adsCustomData = adsCustomData;
    }

    public final DralatecAdsCustomData getAdsCustomData() {
        return adsCustomData;
    }

    @Override
    public void onAdDisplayed(String adId, Advertising.AdType type, JSONObject extra) {
        if (!canReportAd(adId, type)) {
            return;
        }
        getAdsEvents().trackAdEvent(adId, type, extra);
    }

    @Override
    public void onAdClicked(String adId, Advertising.AdType type, JSONObject extra) {
        if (!canReportAd(adId, type)) {
            return;
        }
        getAdsEvents().trackAdImpression(adId, type, extra);
    }

    @Override
    public void onVideoCompleted(String adId, Advertising.AdType type, JSONObject extra) {
        if (!canReportAd(adId, type)) {
            return;
        }
        getAdsEvents().trackAdFailure(adId, type, extra);
    }

    @Override
    public void onAdClosed(String adId, Advertising.AdType type, JSONObject extra) {
        if (!canReportAd(adId, type)) {
            return;
        }
        getAdsEvents().trackAdClick(adId, type, extra);
    }

    private synchronized AdEventReporter getAdsEvents() {
        if (adEventReporter != null) {
            return adEventReporter;
        }
        adEventReporter = new AdEventReporter(adsManager.getAdTracker());
        return adEventReporter;
    }

    private boolean canReportAd(String adId, Advertising.AdType format) {
        if (isRunning()) {
            TraceLogger.errorPlain(decodeString(0, 9, '\u0000').intern(), decodeString(1518, 48, '\u625b').intern());
            return false;
        }
        if (!isInitialized()) {
            TraceLogger.errorChecked(decodeString(0, 9, '\u0000').intern(), decodeString(1566, 35, '\u0000').intern());
            return false;
        }
        if (TextUtils.isEmpty(adId)) {
            TraceLogger.errorChecked(decodeString(0, 9, '\u0000').intern(), decodeString(1601, 34, '\u4b75').intern());
            return false;
        }
        if (format == null || format == Advertising.AdType.UNKNOWN) {
            TraceLogger.errorChecked(decodeString(0, 9, '\u0000').intern(), new StringBuilder().append(decodeString(1635, 16, '\u804a').intern()).append(format).toString());
            return false;
        }
        return true;
    }

    final boolean isLiveEventsAllowed() {
        FlagSettings settings = AppStateManager.getInstance().getFlagSettings();
        if (liveEventsLogEnabled || settings.getEnabled()) {
            return true;
        }
        return false;
    }

    static void applyUserId(DralatecTracebackCore core, Context context, String userId, boolean hasActivity) {
        core.switchUserId(context, userId, true, false, hasActivity);
    }

    static void stopSilently(DralatecTracebackCore core) {
        core.stopInternal(true);
    }

    static void applyLogLevel(DralatecTracebackCore core, DralatecLogLevel level) {
        core.setLogLevel(level);
    }

    static void notifySdkConfigOnMainThread(DralatecTracebackCore core) {
        ThreadHelper.runOnMainThread(new SdkConfiguredTask(core));
    }

    static void requestConfigUpdate(DralatecTracebackCore core) {
        AppStateManager.getInstance().registerCallback(new SdkReadyTask(core));
    }

    /** Moves a single stored value into a separate store. */
    static void migrateSingleValue(DralatecTracebackCore core, Context context) {
        String value = core.preferences.getString(decodeString(985, 10, '\u0000').intern());
        if (TextUtils.isEmpty(value)) {
            return;
        }
        new UploadClient(context, decodeString(995, 25, '\u67c1').intern(), decodeString(1020, 24, '\u0000').intern())
                .putKey(decodeString(985, 10, '\u0000').intern(), value);
        core.preferences.removeKey(decodeString(985, 10, '\u0000').intern());
    }

    /** Moves all matching stored values into a separate store. */
    static void migrateMatchingValues(DralatecTracebackCore core, Context context) {
        Map matchingValues = core.preferences.queryMap(KeyFilters.of(decodeString(1044, 1, '\u20e9').intern()));
        if (!matchingValues.isEmpty()) {
            UploadClient store = new UploadClient(context, decodeString(1045, 30, '\u0000').intern(), decodeString(1075, 29, '\u0000').intern());
            Iterator iterator = matchingValues.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                store.putKey(key, (String) matchingValues.get(key));
                core.preferences.removeKey(key);
            }
        }
    }

    static void registerActionReceiver(Context context) {
        context.registerReceiver(new BatteryReceiver(), new IntentFilter(decodeString(1212, 37, '\u5e27').intern()));
    }

    static void notifyInitResult(DralatecTracebackCore core, boolean success) {
        ThreadHelper.runOnMainThread(new InitResultNotifier(core, success));
    }

    /** Decodes a string from the XOR-encoded table. */
    static String decodeString(int start, int length, char key) {
        char[] result = new char[length];
        int i = 0;
        while (i < length) {
            result[i] = (char) (decodeTable[start + i] ^ (i * decodeKey) ^ key);
            i++;
        }
        return new String(result);
    }

    static void loadDecodeTable() {
        char[] string = new char[1651];
        try {

            byte[] bytes = new byte[2 * 1651];
            ByteBuffer.wrap(bytes).asCharBuffer().get(string, 0, 1651);
            decodeTable = string;
            decodeKey = 2210952433613766697L;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
