// Stand-in for the Fyber Marketplace SDK: only what the project calls.
package com.fyber.inneractive.sdk.activities;

import android.app.Activity;

public class InneractiveRichMediaVideoPlayerActivityCore extends Activity {
}
