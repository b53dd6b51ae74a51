// Stand-in for the Mintegral SDK: only what the project calls.
package com.mintegral.msdk.video.module;

import android.content.Context;
import android.view.View;

public class MintegralContainerView extends View {
    public MintegralContainerView(Context context) {
        super(context);
    }
}
