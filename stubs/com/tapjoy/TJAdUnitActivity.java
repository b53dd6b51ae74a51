// Stand-in for the Tapjoy SDK: only what the project calls.
package com.tapjoy;

import android.app.Activity;

public class TJAdUnitActivity extends Activity {
}
