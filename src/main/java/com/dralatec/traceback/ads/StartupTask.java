package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecLogLevel;

final class StartupTask extends SafeRunnable {
    final DralatecTracebackCore this$0;
    private static int decodeOffset = 162;
    private static int decodeStateA = 0;
    private static int decodeStateB = 1;
    private String val$userId;
    
    private String val$tag;
    
    private boolean val$debug;
    
    private DralatecLogLevel val$logLevel;
    
    private Application val$application;
    
    private Activity val$activity;
    
    private boolean val$offlineMode;
    
    private boolean val$enableTracking;
    
    private boolean val$dispatchNow;
    
    private boolean val$resetSession;
    
    private boolean val$adsEnabled;
    
    StartupTask(final DralatecTracebackCore this$0, final String val$tag, final DralatecLogLevel val$logLevel, final String val$userId, final Application val$application, final boolean val$debug, final Activity val$activity, final boolean val$offlineMode, final boolean val$enableTracking, final boolean val$dispatchNow, final boolean val$resetSession, final boolean val$adsEnabled) {
        super();
        this.this$0 = this$0;
        this.val$tag = val$tag;
        this.val$logLevel = val$logLevel;
        this.val$userId = val$userId;
        this.val$application = val$application;
        this.val$debug = val$debug;
        this.val$activity = val$activity;
        this.val$offlineMode = val$offlineMode;
        this.val$enableTracking = val$enableTracking;
        this.val$dispatchNow = val$dispatchNow;
        this.val$resetSession = val$resetSession;
        this.val$adsEnabled = val$adsEnabled;
    }
    
    @Override
    public final void safeRun() {
        try {
            String tag = this.val$tag;
            DralatecTracebackCore.applyLogLevel(this.this$0, this.val$logLevel);
            this.this$0.setEnabled(true);
            TraceLogger.info(decodeString(1, 255, 9, "", false).intern(), String.valueOf(decodeString(10, 257, 26, "", true).intern()) + this.val$userId);
            AppInitializer.getInstance(this.val$application.getApplicationContext()).init();
            this.this$0.getConfig().setTestMode(this.val$debug);
            if (this.val$debug) {
                TraceLogger.errorPlain(decodeString(1, 255, 9, "", false).intern(), decodeString(82, 248, 94, "", true).intern());
            }
            try {
                Class.forName(decodeString(1, 260, 20, "", true).intern());
            }
            catch (Throwable t) {}
            if (this.val$activity != null) {
                DeviceInfo.attachActivity(this.val$activity);
            }
            else {
                DeviceInfo.attachApplication(this.val$application);
            }
            this.this$0.getUserSettings().setName(this.val$userId);
            this.this$0.getUserSettings().setSelected(this.val$offlineMode);
            this.this$0.getUserSettings().setVisible(this.val$enableTracking);
            this.this$0.getUserSettings().setActive(this.val$dispatchNow);
            final Context applicationContext = this.val$application.getApplicationContext();
            this.this$0.context = applicationContext;
            this.this$0.sessionTracker = new RequestManager(applicationContext);
            this.this$0.preferences = new UploadClient(applicationContext, this.this$0.getConfig().getKey(), new String(new char[0]));
            AppStateManager.getInstance().initialize(applicationContext, this.this$0.preferences, this.this$0.getConfig(), this.this$0.getUserSettings());
            this.this$0.deferredSender = new DeferredSender(applicationContext, new ConnectivityMonitor(applicationContext), this.this$0.getConfig().getPrefix());
            final String versionName = PackageDetails.getVersionName(applicationContext);
            AppStateManager.getInstance().postTask(new StartupTask$5(this, versionName));
            AppStateManager.getInstance().postCallback(new StartupTask$2(this));
            AppStateManager.getInstance().setPlatformHelper(this.this$0.deferredSender);
            DralatecTracebackCore.migrateSingleValue(this.this$0, applicationContext);
            final DralatecTracebackCore this$0 = this.this$0;
            this$0.eventTracker = new EventTracker2(applicationContext, this.this$0.getUserSettings(), this.this$0.getConfig(), this.val$activity != null, versionName);
            if (this.val$resetSession) {
                this.this$0.getUserSettings().setLocked(this.val$resetSession);
                tag = this.this$0.eventTracker.getInstanceId();
            }
            if (this.this$0.isOfflineMode() || this.this$0.isLiveEventsAllowed()) {
                this.this$0.eventTracker.setListener(new StartupTask$3(this));
            }
            this.this$0.eventTracker.addListener(new StartupTask$1(this));
            this.this$0.crossPromotionHelper = ConfigScope.createHandler(applicationContext, this.this$0.eventTracker);
            DralatecTracebackCore.migrateMatchingValues(this.this$0, applicationContext);
            final StatusTracker statusTracker = new StatusTracker(new StartupTask$4(this));
            statusTracker.setListener(this.this$0.connectorStatusListener);
            this.this$0.adsManager = new AdManager(applicationContext, this.this$0.deferredSender, this.this$0.eventTracker, versionName, this.val$adsEnabled, statusTracker, this.this$0.getAdsManager());
            this.this$0.adsManager.getAdEventSender2().setAdListener(this.this$0.adListener);
            this.this$0.sessionTracker.setListener(new StartupTask$6(this));
            this.this$0.sessionTracker.addObserver(new StartupTask$9(this));
            this.this$0.sessionTracker.addCallback(new StartupTask$8(this));
            TraceLogger.errorChecked(decodeString(1, 255, 9, "", false).intern(), String.valueOf(decodeString(17, 257, 34, "", false).intern()) + this.this$0.getConfig().getName());
            DralatecTracebackCore.applyUserId(this.this$0, (this.val$activity != null) ? this.val$activity : applicationContext, tag, this.val$activity != null);
            if (this.val$dispatchNow) {
                this.this$0.getAdsManager().start(applicationContext);
            }
            DralatecTracebackCore.registerActionReceiver(applicationContext);
            this.this$0.setInitializing(false);
            this.this$0.markInitialized();
            DralatecTracebackCore.notifyInitResult(this.this$0, true);
        }
        catch (Throwable t) {
            Logger2.logInternal(decodeString(1, 255, 9, "", false).intern(), decodeString(24, 259, 35, "", false).intern(), t, true, false, true);
            this.this$0.setInitializing(false);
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
        for (int i = 0; i < length; ++i) {
            array[i] = (char)((char)(charArray[i] + shift) - StartupTask.decodeOffset);
        }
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
