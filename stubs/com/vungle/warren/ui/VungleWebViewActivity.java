// Stand-in for the Vungle SDK: only what the project calls.
package com.vungle.warren.ui;

import android.app.Activity;

public class VungleWebViewActivity extends Activity {
}
