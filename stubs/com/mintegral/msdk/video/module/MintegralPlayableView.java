// Stand-in for the Mintegral SDK: only what the project calls.
package com.mintegral.msdk.video.module;

import android.content.Context;
import android.view.View;

public class MintegralPlayableView extends View {
    public MintegralPlayableView(Context context) {
        super(context);
    }
}
