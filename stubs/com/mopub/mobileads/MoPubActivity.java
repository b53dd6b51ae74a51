// Stand-in for the MoPub SDK: only what the project calls.
package com.mopub.mobileads;

import android.app.Activity;

public class MoPubActivity extends Activity {
}
