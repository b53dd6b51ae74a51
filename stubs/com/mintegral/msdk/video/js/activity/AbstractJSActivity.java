// Stand-in for the Mintegral SDK: only what the project calls.
package com.mintegral.msdk.video.js.activity;

import android.app.Activity;

public class AbstractJSActivity extends Activity {
}
