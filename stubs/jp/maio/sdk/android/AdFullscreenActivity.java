// Stand-in for the maio SDK: only what the project calls.
package jp.maio.sdk.android;

import android.app.Activity;

public class AdFullscreenActivity extends Activity {
}
