// Stand-in for the Ogury Presage SDK: only what the project calls.
package io.presage.interstitial;

import android.app.Activity;

public class InterstitialActivity extends Activity {
}
