package com.dralatec.traceback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.List;

import org.json.JSONObject;

// The SDK's public API; an app reaches it as DralatecTracebackCore.getInstance().
public abstract class DralatecTraceback {

    public abstract void initialize(Application application, String appKey);

    public abstract void initialize(Application application, String appKey, DralatecConfig config);

    public abstract void initialize(Activity activity, String appKey);

    public abstract void initialize(Activity activity, String appKey, DralatecConfig config);

    public abstract void shutdown();

    public abstract void setUserConsent(boolean enabled);

    public abstract void getGAIDWithFallbackAsync(Context context, UidReadyCallback callback);

    public abstract void changeUserId(String userId);

    public abstract void addExtraUserId(String extraUserId);

    public abstract void setAdListener(AdListener adListener);

    public abstract void overrideCountryCode(String countryCode);

    public abstract void addTags(List<String> tags);

    public abstract void removeTags(List<String> tags);

    public abstract void onInAppPurchaseCompleted(String productId, double value, String currency);

    public abstract void onCrossPromotionAdDisplayed(Object ad, Advertising.AdType type, String adNetwork);

    public abstract void onCrossPromotionAdClicked(Object ad, Advertising.AdType type, String adNetwork);

    public abstract void onCrossPromotionAdClosed(Object ad, Advertising.AdType type, String adNetwork);

    public abstract void setConnectorStatusListener(ConnectorStatusListener listener);

    public abstract void setAdsCustomData(DralatecAdsCustomData adsCustomData);

    public abstract void onAdDisplayed(String adId, Advertising.AdType type, JSONObject extra);

    public abstract void onAdClicked(String adId, Advertising.AdType type, JSONObject extra);

    public abstract void onVideoCompleted(String adId, Advertising.AdType type, JSONObject extra);

    public abstract void onAdClosed(String adId, Advertising.AdType type, JSONObject extra);
}
