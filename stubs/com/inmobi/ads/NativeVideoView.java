// Stand-in for the InMobi SDK: only what the project calls.
package com.inmobi.ads;

import android.content.Context;
import android.view.View;

public class NativeVideoView extends View {
    public NativeVideoView(Context context) {
        super(context);
    }
}
