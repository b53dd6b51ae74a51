// Stand-in for the Mintegral SDK: only what the project calls.
package com.mintegral.msdk.interstitial.view;

import android.app.Activity;

public class MTGInterstitialActivity extends Activity {
}
