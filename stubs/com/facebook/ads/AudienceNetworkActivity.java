// Stand-in for the Facebook Audience Network SDK: only what the project calls.
package com.facebook.ads;

import android.app.Activity;

public class AudienceNetworkActivity extends Activity {
}
