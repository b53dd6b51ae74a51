// Stand-in for the Vungle SDK: only what the project calls.
package com.vungle.publisher;

import android.app.Activity;

public class MraidFullScreenAdActivity extends Activity {
}
