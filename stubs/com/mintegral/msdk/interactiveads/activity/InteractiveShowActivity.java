// Stand-in for the Mintegral SDK: only what the project calls.
package com.mintegral.msdk.interactiveads.activity;

import android.app.Activity;

public class InteractiveShowActivity extends Activity {
}
