// Stand-in for the Fyber Marketplace SDK: only what the project calls.
package com.fyber.inneractive.sdk.activities;

import android.app.Activity;
import android.view.ViewGroup;

public class InneractiveFullscreenAdActivity extends Activity {
    public ViewGroup getLayout() {
        return null;
    }
}
