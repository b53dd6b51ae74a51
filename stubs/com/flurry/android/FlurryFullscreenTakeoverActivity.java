// Stand-in for the Flurry SDK: only what the project calls.
package com.flurry.android;

import android.app.Activity;

public class FlurryFullscreenTakeoverActivity extends Activity {
}
