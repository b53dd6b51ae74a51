// Stand-in for the Mintegral SDK: only what the project calls.
package com.mintegral.msdk.shell;

import android.app.Activity;

public class MTGActivity extends Activity {
}
