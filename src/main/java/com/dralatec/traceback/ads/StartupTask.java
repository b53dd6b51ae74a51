/*
 * Runs the SDK start sequence when executed: the constructor only captures the start options, and
 * all work happens in safeRun. It applies the log level, enables the core, then builds the core's
 * shared components in dependency order, with each built from the ones before it. These are the
 * context, request manager, upload client, app state, deferred sender, event pipeline and ad
 * manager. Along the way it registers listeners on the session tracker and event pipeline and
 * posts follow-up tasks to the app state manager. On success the core is marked initialized and
 * told the result was true; any throwable is logged and only the initializing flag is cleared.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecLogLevel;

final class StartupTask extends SafeRunnable {
    final DralatecTracebackCore core;
    private static int decodeOffset = 162;
    private static int decodeStateA = 0;
    private static int decodeStateB = 1;
    /**
     * Written into user settings as the name and appended to the first info log line.
     */
    private String appKey;
    
    /**
     * Used as the user id unless isAnonymousUserId replaces it with the event pipeline's instance
     * id.
     */
    private String customUserId;
    
    private boolean testMode;
    
    private DralatecLogLevel logLevel;
    
    private Application application;
    
    private Activity activity;
    
    private boolean collectAdvertisingId;
    
    private boolean shouldValidateVersions;
    
    private boolean isAttributionEnabled;
    
    private boolean isAnonymousUserId;
    
    /**
     * Passed straight through to the AdManager constructor.
     */
    private boolean loadConnectorsAfterConfig;
    
    StartupTask(final DralatecTracebackCore core, final String customUserId, final DralatecLogLevel logLevel, final String appKey, final Application application, final boolean testMode, final Activity activity, final boolean collectAdvertisingId, final boolean shouldValidateVersions, final boolean isAttributionEnabled, final boolean isAnonymousUserId, final boolean loadConnectorsAfterConfig) {
        super();
        this.core = core;
        this.customUserId = customUserId;
        this.logLevel = logLevel;
        this.appKey = appKey;
        this.application = application;
        this.testMode = testMode;
        this.activity = activity;
        this.collectAdvertisingId = collectAdvertisingId;
        this.shouldValidateVersions = shouldValidateVersions;
        this.isAttributionEnabled = isAttributionEnabled;
        this.isAnonymousUserId = isAnonymousUserId;
        this.loadConnectorsAfterConfig = loadConnectorsAfterConfig;
    }
    
    @Override
    public final void safeRun() {
        try {
            String effectiveUserId = this.customUserId;
            DralatecTracebackCore.applyLogLevel(this.core, this.logLevel);
            this.core.setEnabled(true);
            // The log line is the decoded prefix followed by the app key.
            TraceLogger.info(decodeString(1, 255, 9, "", false).intern(), String.valueOf(decodeString(10, 257, 26, "", true).intern()) + this.appKey);
            AppInitializer.getInstance(this.application.getApplicationContext()).init();
            // Test mode is set on the config before any component that reads the config is built
            // below.
            this.core.getConfig().setTestMode(this.testMode);
            if (this.testMode) {
                TraceLogger.errorPlain(decodeString(1, 255, 9, "", false).intern(), decodeString(82, 248, 94, "", true).intern());
            }
            try {
                // Loads the named class if it is present; any failure, including a missing class,
                // is swallowed so start-up goes on.
                Class.forName(decodeString(1, 260, 20, "", true).intern());
            }
            catch (Throwable t) {}
            // The activity is preferred when one was supplied; otherwise the application is
            // attached instead.
            if (this.activity != null) {
                DeviceInfo.attachActivity(this.activity);
            }
            else {
                DeviceInfo.attachApplication(this.application);
            }
            // These user-setting fields must be filled before user settings are handed to
            // AppStateManager.initialize and EventPipeline below.
            this.core.getUserSettings().setName(this.appKey);
            this.core.getUserSettings().setSelected(this.collectAdvertisingId);
            this.core.getUserSettings().setVisible(this.shouldValidateVersions);
            this.core.getUserSettings().setActive(this.isAttributionEnabled);
            final Context applicationContext = this.application.getApplicationContext();
            this.core.context = applicationContext;
            this.core.sessionTracker = new RequestManager(applicationContext);
            // The upload client is built from the config key and an empty second string, and is
            // then passed into AppStateManager.initialize.
            this.core.preferences = new UploadClient(applicationContext, this.core.getConfig().getKey(), new String(new char[0]));
            AppStateManager.getInstance().initialize(applicationContext, this.core.preferences, this.core.getConfig(), this.core.getUserSettings());
            this.core.deferredSender = new DeferredSender(applicationContext, new ConnectivityMonitor(applicationContext), this.core.getConfig().getPrefix());
            final String versionName = PackageDetails.getVersionName(applicationContext);
            // Both posts follow initialize, so the app state manager is set up before it receives
            // the version check task and the configured callback.
            AppStateManager.getInstance().postTask(new AppVersionChecker(this, versionName));
            AppStateManager.getInstance().postCallback(new SdkConfigNotifier(this));
            AppStateManager.getInstance().setPlatformHelper(this.core.deferredSender);
            DralatecTracebackCore.migrateSingleValue(this.core, applicationContext);
            final DralatecTracebackCore core = this.core;
            // The pipeline is told whether start-up came with an activity, and gets the same
            // version name as the version check.
            core.eventTracker = new EventPipeline(applicationContext, this.core.getUserSettings(), this.core.getConfig(), this.activity != null, versionName);
            if (this.isAnonymousUserId) {
                this.core.getUserSettings().setLocked(this.isAnonymousUserId);
                // An anonymous id is taken from the pipeline, so this step must follow the
                // pipeline's construction.
                effectiveUserId = this.core.eventTracker.getInstanceId();
            }
            // The live-events forwarder is attached only in offline mode or when live events are
            // allowed; the tagged-user-id listener is always added.
            if (this.core.isOfflineMode() || this.core.isLiveEventsAllowed()) {
                this.core.eventTracker.setListener(new LiveEventsForwarder(this));
            }
            this.core.eventTracker.addListener(new TaggedUserIdAdder(this));
            this.core.crossPromotionHelper = ConfigScope.createHandler(applicationContext, this.core.eventTracker);
            DralatecTracebackCore.migrateMatchingValues(this.core, applicationContext);
            // Connector status goes to the ConnectorStatusReporter and also to the core's
            // connectorStatusListener set here.
            final StatusTracker statusTracker = new StatusTracker(new ConnectorStatusReporter(this));
            statusTracker.setListener(this.core.connectorStatusListener);
            // The ad manager reuses the deferred sender, event pipeline and version name built
            // above, so it must be created after all of them.
            this.core.adsManager = new AdManager(applicationContext, this.core.deferredSender, this.core.eventTracker, versionName, this.loadConnectorsAfterConfig, statusTracker, this.core.getAdsManager());
            this.core.adsManager.getAdTracker().setAdListener(this.core.adListener);
            // Session start and end reporters and a flusher on state change are wired to the
            // request manager before the user id is applied.
            this.core.sessionTracker.setListener(new SessionStartReporter(this));
            this.core.sessionTracker.addObserver(new StateChangeFlusher(this));
            this.core.sessionTracker.addCallback(new SessionEndReporter(this));
            TraceLogger.errorChecked(decodeString(1, 255, 9, "", false).intern(), String.valueOf(decodeString(17, 257, 34, "", false).intern()) + this.core.getConfig().getName());
            // With an activity the id is applied against it, else against the application context,
            // and the boolean says which was used.
            DralatecTracebackCore.applyUserId(this.core, (this.activity != null) ? this.activity : applicationContext, effectiveUserId, this.activity != null);
            if (this.isAttributionEnabled) {
                // Attribution starts only when the caller enabled it, and it uses the application
                // context.
                this.core.getAdsManager().start(applicationContext);
            }
            DralatecTracebackCore.registerActionReceiver(applicationContext);
            // The initializing flag is cleared before the core is marked initialized and the
            // success result is sent.
            this.core.setInitializing(false);
            this.core.markInitialized();
            DralatecTracebackCore.notifyInitResult(this.core, true);
        }
        catch (Throwable t) {
            // On failure the error is logged and initializing is cleared, but markInitialized and
            // notifyInitResult are not reached.
            SdkLogger.logInternal(decodeString(1, 255, 9, "", false).intern(), decodeString(24, 259, 35, "", false).intern(), t, true, false, true);
            this.core.setInitializing(false);
        }
    }
    
    // Decodes an obfuscated string constant: shifts each char, rotates the result and optionally reverses it.
    private static String decodeString(final int rotation, final int shift, final int length, final String encoded, final boolean reverse) {
        if (encoded.isEmpty()) return new String(new char[length]);
        Object source = encoded;
        int start = 0;
        if (encoded != null) {
            final int step = StartupTask.decodeStateA + 53;
            StartupTask.decodeStateB = step % 128;
            if (step % 2 == 0) {
                source = encoded.toCharArray();
                try {
                    final int trap = 7 / 0;
                }
                catch (Throwable t) {
                    throw t;
                }
            }
            else {
                source = encoded.toCharArray();
            }
        }
        final char[] charArray = (char[]) source;
        char[] array = new char[length];
        // Each char becomes its value plus shift minus decodeOffset; the char cast keeps the
        // result within 16 bits.
        for (int i = 0; i < length; ++i) {
            array[i] = (char)((char)(charArray[i] + shift) - StartupTask.decodeOffset);
        }
        // Rotates left by rotation places: with length 5 and rotation 2, chars 0 and 1 move to
        // slots 3 and 4 and chars 2 to 4 move to slots 0 to 2, so abcde becomes cdeab.
        if (rotation > 0) {
            final int step = StartupTask.decodeStateA + 81;
            StartupTask.decodeStateB = step % 128;
            final int parity = step % 2;
            final char[] copy = new char[length];
            System.arraycopy(array, 0, copy, 0, length);
            System.arraycopy(copy, 0, array, length - rotation, rotation);
            System.arraycopy(copy, rotation, array, 0, length - rotation);
        }
        if (reverse) {
            final int step = StartupTask.decodeStateB + 27;
            StartupTask.decodeStateA = step % 128;
            final char[] reversed;
            if (step % 2 != 0) {
                reversed = new char[length];
                start = 1;
            }
            else {
                reversed = new char[length];
            }
            for (; start < length; start++) {
                reversed[start] = array[length - start - 1];
            }
            array = reversed;
        }
        return new String(array);
    }
}
