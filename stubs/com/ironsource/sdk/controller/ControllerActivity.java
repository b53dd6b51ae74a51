// Stand-in for the ironSource SDK: only what the project calls.
package com.ironsource.sdk.controller;

import android.app.Activity;

public class ControllerActivity extends Activity {
}
