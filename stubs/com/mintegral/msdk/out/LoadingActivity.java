// Stand-in for the Mintegral SDK: only what the project calls.
package com.mintegral.msdk.out;

import android.app.Activity;

public class LoadingActivity extends Activity {
}
