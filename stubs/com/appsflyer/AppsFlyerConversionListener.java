// Stand-in for the AppsFlyer SDK: only what the project calls.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onInstallConversionDataLoaded(Map<String, String> conversionData);
    void onInstallConversionFailure(String error);
    void onAppOpenAttribution(Map<String, String> attributionData);
    void onAttributionFailure(String error);
    void onConversionDataSuccess(Map<String, Object> conversionData);
    void onConversionDataFail(String error);
}
