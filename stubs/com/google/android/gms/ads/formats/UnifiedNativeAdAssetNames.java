// Stand-in for the Google Mobile Ads SDK: only what the project calls.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAdAssetNames {
    public static final String ASSET_ADCHOICES_CONTAINER_VIEW = "ASSET_ADCHOICES_CONTAINER_VIEW";
    public static final String ASSET_ADVERTISER = "ASSET_ADVERTISER";
    public static final String ASSET_BODY = "ASSET_BODY";
    public static final String ASSET_CALL_TO_ACTION = "ASSET_CALL_TO_ACTION";
    public static final String ASSET_HEADLINE = "ASSET_HEADLINE";
    public static final String ASSET_ICON = "ASSET_ICON";
    public static final String ASSET_STORE = "ASSET_STORE";
}
