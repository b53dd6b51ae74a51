// Stand-in for the Mintegral SDK: only what the project calls.
package com.mintegral.msdk.mtgjscommon.authority.activity;

import android.app.Activity;

public class MTGAuthorityActivity extends Activity {
}
