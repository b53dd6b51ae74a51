// Stand-in for the Unity Ads SDK: only what the project calls.
package com.unity3d.ads.adunit;

import android.app.Activity;

public class AdUnitActivity extends Activity {
}
