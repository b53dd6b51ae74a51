// Stand-in for the Vungle SDK: only what the project calls.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface PlayAdCallback {
    void onAdEnd(String arg0);
    void onAdStart(String arg0);
    void onAdEnd(String arg0, boolean arg1, boolean arg2);
    void onError(String arg0, Throwable arg1);
    void onError(String arg0, VungleException arg1);
    void onAdClick(String arg0);
    void onAdRewarded(String arg0);
    void onAdLeftApplication(String arg0);
    void onAdViewed(String arg0);
}
