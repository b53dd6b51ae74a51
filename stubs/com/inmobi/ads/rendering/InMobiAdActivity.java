// Stand-in for the InMobi SDK: only what the project calls.
package com.inmobi.ads.rendering;

import android.app.Activity;

public class InMobiAdActivity extends Activity {
}
