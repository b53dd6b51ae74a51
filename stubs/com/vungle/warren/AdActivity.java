// Stand-in for the Vungle SDK: only what the project calls.
package com.vungle.warren;

import android.app.Activity;

public class AdActivity extends Activity {
}
