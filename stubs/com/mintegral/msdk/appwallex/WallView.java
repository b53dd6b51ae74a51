// Stand-in for the Mintegral SDK: only what the project calls.
package com.mintegral.msdk.appwallex;

import android.content.Context;
import android.view.View;

public class WallView extends View {
    public WallView(Context context) {
        super(context);
    }
}
