// Stand-in for the Mintegral SDK: only what the project calls.
package com.mintegral.msdk.activity;

import android.app.Activity;

public class MTGCommonActivity extends Activity {
}
