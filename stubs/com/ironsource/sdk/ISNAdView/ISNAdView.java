// Stand-in for the ironSource SDK: only what the project calls.
package com.ironsource.sdk.ISNAdView;

import android.content.Context;
import android.view.View;

public class ISNAdView extends View {
    public ISNAdView(Context context) {
        super(context);
    }
}
