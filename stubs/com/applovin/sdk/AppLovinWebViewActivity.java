// Stand-in for the AppLovin SDK: only what the project calls.
package com.applovin.sdk;

import android.app.Activity;

public class AppLovinWebViewActivity extends Activity {
    public interface EventListener {
        void onReceivedEvent(String event);
    }
}
