// Stand-in for the Snap Audience Network SDK: only what the project calls.
package com.snap.openview.viewgroup;

import android.content.Context;
import android.widget.FrameLayout;

public class OpenLayout extends FrameLayout {
    public OpenLayout(Context context) {
        super(context);
    }
}
