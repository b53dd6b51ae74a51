// Stand-in for the Mintegral SDK: only what the project calls.
package com.mintegral.msdk.appwall;

import android.content.Context;
import android.view.View;

public class BottomRefreshListView extends View {
    public BottomRefreshListView(Context context) {
        super(context);
    }
}
