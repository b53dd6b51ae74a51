package com.dralatec.traceback.ads;

// The names a connector script uses with ConnectorBase: the ad events it sends, the local events it can register
// for, and the keys of the event JSON and of the connector config.
public final class Constants {

    // Ad events (ConnectorBase.sendEvent).
    public static final String EVENT_RESET = "reset";
    public static final String EVENT_IMPRESSION = "impression";
    public static final String EVENT_CLICK = "click";
    public static final String EVENT_CLOSE = "close";
    public static final String EVENT_SHOW = "show";
    public static final String EVENT_LOADED = "loaded";
    public static final String EVENT_LOAD_FAILED = "loadFailed";
    public static final String EVENT_REQUEST = "request";
    public static final String EVENT_REWARD = "reward";
    public static final String EVENT_VIDEO_START = "videoStart";
    public static final String EVENT_VIDEO_COMPLETE = "videoComplete";
    public static final String EVENT_VIDEO_SKIP = "videoSkip";
    public static final String EVENT_VIDEO_PAUSE = "videoPause";
    public static final String EVENT_VIDEO_RESUME = "videoResume";
    public static final String EVENT_EXPAND = "expand";
    public static final String EVENT_COLLAPSE = "collapse";
    public static final String EVENT_LEAVE_APP = "leaveApp";
    public static final String EVENT_SHOW_FAILED = "showFailed";
    public static final String EVENT_CACHED = "cached";
    public static final String EVENT_EXPIRED = "expired";
    public static final String EVENT_MUTE = "mute";
    public static final String EVENT_UNMUTE = "unmute";
    public static final String EVENT_FIRST_QUARTILE = "firstQuartile";
    public static final String EVENT_MIDPOINT = "midpoint";
    public static final String EVENT_THIRD_QUARTILE = "thirdQuartile";
    public static final String EVENT_FULLSCREEN = "fullscreen";
    public static final String EVENT_EXIT_FULLSCREEN = "exitFullscreen";
    public static final String EVENT_PLAY = "play";
    public static final String EVENT_STOP = "stop";
    public static final String EVENT_INSTALL = "install";
    public static final String EVENT_DESTROY = "destroy";

    // Local events for the app's activities and its going to the background and back.
    public static final String EVENT_APP_BACKGROUND = "appBackground";
    public static final String EVENT_APP_FOREGROUND = "appForeground";
    public static final String EVENT_ACTIVITY_CREATED = "activityCreated";
    public static final String EVENT_ACTIVITY_STARTED = "activityStarted";
    public static final String EVENT_ACTIVITY_RESUMED = "activityResumed";
    public static final String EVENT_ACTIVITY_PAUSED = "activityPaused";
    public static final String EVENT_ACTIVITY_STOPPED = "activityStopped";
    public static final String EVENT_ACTIVITY_SAVE_STATE = "activitySaveState";
    public static final String EVENT_ACTIVITY_DESTROYED = "activityDestroyed";

    // Keys of the event JSON; the ad type is the one AdTracker reads.
    public static final String KEY_AD_TYPE = EventKeys.KEY_TYPE;
    public static final String KEY_CONNECTOR_NAME = "connectorName";
    public static final String KEY_CONNECTOR_VERSION = "connectorVersion";
    public static final String KEY_SDK_VERSION = "sdkVersion";

    // Sections of the connector config.
    public static final String KEY_CONFIG_REGEX = "regex";
    public static final String KEY_CONFIG_QUERY_PARAMS = "queryParams";
    public static final String KEY_CONFIG_KEYS = "keys";

    private Constants() {
    }
}
