package com.dralatec.traceback.ads;

// The keys of the targeting, attribution and panel JSON.
public final class JsonKeys {

    public static final String ID = "id";
    public static final String CREATIVE_TYPE = "creativeType";
    public static final String KEYWORDS = "keywords";
    public static final String PLACEMENT_ID = "placementId";
    public static final String PLACEMENT_IDS = "placementIds";
    public static final String GENRE = "genre";
    public static final String GENRES = "genres";
    public static final String APP_PACKAGES = "appPackages";
    public static final String REGIONS = "regions";
    public static final String LOCALES = "locales";
    public static final String AUDIENCE_TAGS = "audienceTags";
    public static final String NAME_KEY = "name";
    public static final String VALUE_KEY = "value";
    public static final String TIMESTAMP_KEY = "timestamp";
}
