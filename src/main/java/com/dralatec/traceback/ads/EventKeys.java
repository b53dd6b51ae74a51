package com.dralatec.traceback.ads;

// The keys of the event JSON.
public final class EventKeys {

    public static final String INSTANCE_ID = "instanceId";
    public static final String CURRENT_INSTANCE_ID = "currentInstanceId";
    public static final String FIRST_INSTANCE_ID = "firstInstanceId";
    public static final String EVENT_TYPE = "eventType";
    public static final String EVENT_SUBTYPE = "eventSubtype";
    public static final String LAST_SYNC_TIME = "lastSyncTime";

    public static final String KEY_AD_ID = "adId";
    public static final String KEY_AD_SOURCE = "adSource";
    public static final String KEY_AD_URL = "adUrl";
    public static final String KEY_ADVERTISER = "advertiser";
    public static final String KEY_ADVERTISER_DOMAIN = "advertiserDomain";
    public static final String KEY_ADVERTISER_ID = "advertiserId";
    public static final String KEY_ADVERTISER_ID_TYPE = "advertiserIdType";
    public static final String KEY_ELAPSED = "elapsed";
    public static final String KEY_INTERNAL = "internal";
    public static final String KEY_OFFLINE = "offline";
    public static final String KEY_SKIP_TRACKER = "skipTracker";
    public static final String KEY_SUPPRESS_DISPLAY = "suppressDisplay";
    public static final String KEY_TIMESTAMP = "timestamp";
    public static final String KEY_TYPE = "type";
    public static final String KEY_UI_VISIBILITY = "uiVisibility";
    public static final String KEY_UPLOAD_OPT = "uploadOpt";
    public static final String KEY_URL = "url";
}
